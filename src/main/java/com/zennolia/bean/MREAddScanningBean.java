/*
 * Holds one scanning record as a flat set of text fields, each with a plain getter and setter and
 * no validation, defaults or derived values. Every value is stored as a String, including dates,
 * identifiers, counts, phone numbers and coordinates, so any parsing or formatting happens in the
 * code that fills or reads the bean. A new instance has every field null, and each getter returns
 * null until its setter has been called.
 */
package com.zennolia.bean;

/**
 * Mutable and unsynchronised, with only the implicit no-argument constructor, so all state arrives
 * through the setters one field at a time.
 */
public class MREAddScanningBean {

	/**
	 * Identifier and date of the scanning entry; the same names, spelled as here, are used by the
	 * list rows of MREScanningDataBean.
	 */
	private String ScaningID;
	private String ScaningDate;
	private String SD;
	/**
	 * Area, unit, sub-area, hawker and town identifiers are held as text, so an id such as 12 is
	 * stored as "12" and must be compared with equals rather than ==.
	 */
	private String Area_Id;
	private String Unit_Id;
	private String SubArea_Id;
	private String Hawker_Id;
	private String Town_Id;
	private String AK;
	/**
	 * Date fields have no format fixed here; the getter returns exactly the text the setter
	 * received.
	 */
	private String AnniversaryDate;
	private String BallocateDate;
	private String CreateDate;
	private String DB;
	private String DOB;
	private String Gender;
	private String AgeGroup;
	private String GS;
	private String KM;
	/**
	 * The three user ids are separate fields, so setting one never changes the others.
	 */
	private String ZIUser_ID;
	private String MREUser_ID;
	private String BranchUser_ID;
	/**
	 * Phone numbers are text, so leading zeros or a plus sign survive, and no length or digit
	 * check is applied.
	 */
	private String MobileNo;
	private String Alternate_Number;
	private String NameofReader;
	private String NGS;
	/**
	 * NoOfRoom and TotalRoom are independent strings; nothing here keeps them consistent or
	 * converts either to a number.
	 */
	private String NoOfRoom;
	private String NP;
	private String OT;
	/**
	 * The address is split over three free-text lines; none is required, and an unset line reads
	 * back as null.
	 */
	private String Address1;
	private String Address2;
	private String Address3;
	private String BookingvisitDate;
	private String Pincode;
	private String BranchCopyStatus;
	private String ScaningStatus;
	/**
	 * Date, user and IP of the branch update are set by separate calls, so a record can carry any
	 * subset of them.
	 */
	private String BranchUpdateDate;
	private String BranchUpdateBy;
	private String BranchUpdateIP;
	private String TotalRoom;
	private String VisitDate;
	/**
	 * Coordinates are strings, so their precision is exactly the text supplied, and
	 * Double.parseDouble fails on an unset (null) or non-numeric value.
	 */
	private String longitude;
	private String latitude;
	

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getBranchUpdateDate() {
		return BranchUpdateDate;
	}

	public void setBranchUpdateDate(String branchUpdateDate) {
		// Unlike setLongitude and setLatitude, this setter and the others below assign without
		// this., which works only because the parameter name starts in lower case; a parameter
		// named BranchUpdateDate would shadow the field and the assignment would change nothing.
		BranchUpdateDate = branchUpdateDate;
	}

	public String getBranchUser_ID() {
		return BranchUser_ID;
	}

	public void setBranchUser_ID(String branchUser_ID) {
		BranchUser_ID = branchUser_ID;
	}

	public String getDOB() {
		return DOB;
	}

	public void setDOB(String dOB) {
		DOB = dOB;
	}

	public String getBookingvisitDate() {
		return BookingvisitDate;
	}

	public void setBookingvisitDate(String bookingvisitDate) {
		BookingvisitDate = bookingvisitDate;
	}

	public String getPincode() {
		return Pincode;
	}

	public void setPincode(String pincode) {
		Pincode = pincode;
	}

	public String getCreateDate() {
		return CreateDate;
	}

	public void setCreateDate(String createDate) {
		CreateDate = createDate;
	}

	public String getNP() {
		return NP;
	}

	public void setNP(String nP) {
		NP = nP;
	}

	public String getTotalRoom() {
		return TotalRoom;
	}

	public void setTotalRoom(String totalRoom) {
		TotalRoom = totalRoom;
	}

	public String getMobileNo() {
		return MobileNo;
	}

	public void setMobileNo(String mobileNo) {
		MobileNo = mobileNo;
	}

	public String getHawker_Id() {
		return Hawker_Id;
	}

	public void setHawker_Id(String hawker_Id) {
		Hawker_Id = hawker_Id;
	}

	public String getBranchUpdateBy() {
		return BranchUpdateBy;
	}

	public void setBranchUpdateBy(String branchUpdateBy) {
		BranchUpdateBy = branchUpdateBy;
	}

	public String getAddress3() {
		return Address3;
	}

	public void setAddress3(String address3) {
		Address3 = address3;
	}

	public String getAddress2() {
		return Address2;
	}

	public void setAddress2(String address2) {
		Address2 = address2;
	}

	public String getScaningStatus() {
		return ScaningStatus;
	}

	public void setScaningStatus(String scaningStatus) {
		ScaningStatus = scaningStatus;
	}

	public String getNoOfRoom() {
		return NoOfRoom;
	}

	public void setNoOfRoom(String noOfRoom) {
		NoOfRoom = noOfRoom;
	}

	public String getAddress1() {
		return Address1;
	}

	public void setAddress1(String address1) {
		Address1 = address1;
	}

	public String getBallocateDate() {
		return BallocateDate;
	}

	public void setBallocateDate(String ballocateDate) {
		BallocateDate = ballocateDate;
	}

	public String getAlternate_Number() {
		return Alternate_Number;
	}

	public void setAlternate_Number(String alternate_Number) {
		Alternate_Number = alternate_Number;
	}

	public String getScaningID() {
		return ScaningID;
	}

	public void setScaningID(String scaningID) {
		ScaningID = scaningID;
	}

	public String getSD() {
		return SD;
	}

	public void setSD(String sD) {
		SD = sD;
	}

	public String getArea_Id() {
		return Area_Id;
	}

	public void setArea_Id(String area_Id) {
		Area_Id = area_Id;
	}

	public String getUnit_Id() {
		return Unit_Id;
	}

	public void setUnit_Id(String unit_Id) {
		Unit_Id = unit_Id;
	}

	public String getAnniversaryDate() {
		return AnniversaryDate;
	}

	public void setAnniversaryDate(String anniversaryDate) {
		AnniversaryDate = anniversaryDate;
	}

	public String getSubArea_Id() {
		return SubArea_Id;
	}

	public void setSubArea_Id(String subArea_Id) {
		SubArea_Id = subArea_Id;
	}

	public String getScaningDate() {
		return ScaningDate;
	}

	public void setScaningDate(String scaningDate) {
		ScaningDate = scaningDate;
	}

	public String getBranchCopyStatus() {
		return BranchCopyStatus;
	}

	public void setBranchCopyStatus(String branchCopyStatus) {
		BranchCopyStatus = branchCopyStatus;
	}

	public String getKM() {
		return KM;
	}

	public void setKM(String kM) {
		KM = kM;
	}

	public String getOT() {
		return OT;
	}

	public void setOT(String oT) {
		OT = oT;
	}

	public String getDB() {
		return DB;
	}

	public void setDB(String dB) {
		DB = dB;
	}

	public String getNGS() {
		return NGS;
	}

	public void setNGS(String nGS) {
		NGS = nGS;
	}

	public String getVisitDate() {
		return VisitDate;
	}

	public void setVisitDate(String visitDate) {
		VisitDate = visitDate;
	}

	public String getAgeGroup() {
		return AgeGroup;
	}

	public void setAgeGroup(String ageGroup) {
		AgeGroup = ageGroup;
	}

	public String getBranchUpdateIP() {
		return BranchUpdateIP;
	}

	public void setBranchUpdateIP(String branchUpdateIP) {
		BranchUpdateIP = branchUpdateIP;
	}

	public String getZIUser_ID() {
		return ZIUser_ID;
	}

	public void setZIUser_ID(String zIUser_ID) {
		ZIUser_ID = zIUser_ID;
	}

	public String getMREUser_ID() {
		return MREUser_ID;
	}

	public void setMREUser_ID(String mREUser_ID) {
		MREUser_ID = mREUser_ID;
	}

	public String getGS() {
		return GS;
	}

	public void setGS(String gS) {
		GS = gS;
	}

	public String getGender() {
		return Gender;
	}

	public void setGender(String gender) {
		Gender = gender;
	}

	public String getAK() {
		return AK;
	}

	public void setAK(String aK) {
		AK = aK;
	}

	public String getTown_Id() {
		return Town_Id;
	}

	public void setTown_Id(String town_Id) {
		Town_Id = town_Id;
	}

	public String getNameofReader() {
		return NameofReader;
	}

	public void setNameofReader(String nameofReader) {
		NameofReader = nameofReader;
	}

}
