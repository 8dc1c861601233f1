/*
 * Carries one booking form as a flat set of String properties, each with a plain getter and setter
 * that neither validates nor converts. Dates, counts, identifiers and phone numbers are all kept
 * as text, so the code that fills or reads the bean does any parsing or formatting. The class is
 * Serializable and every field is a String, so an instance can be written out whole through Java
 * serialization. No call order is required, and a property that was never set reads back as null.
 */
package com.zennolia.bean;

import java.io.Serializable;

public class BookingDataBean implements Serializable {

	/**
	 * Kept as text, so a leading zero or plus sign stays exactly as entered; no length or digit
	 * check is made here.
	 */
	private String MobileNo;
	private String Alternate_Number;
	private String FormNumber;
	/**
	 * TotalRoom and NoOfRoom are separate strings that nothing here relates or parses; a caller
	 * needing arithmetic must parse them itself and handle null or non-numeric text.
	 */
	private String TotalRoom;
	/**
	 * Stored as a String, so a code such as 012345 keeps the leading zero that an int would drop.
	 */
	private String Pincode;
	/**
	 * The location identifiers below are independent strings; the bean does not check that a
	 * SubArea_Id belongs to the given Area_Id or Town_Id.
	 */
	private String Unit_Id;
	private String Area_Id;
	private String SubArea_Id;
	private String Town_Id;
	private String NoOfRoom;
	/**
	 * FirstName and LastName have no private modifier, so other classes in this package can read
	 * and write them directly without the accessors.
	 */
	String FirstName;
	String LastName;
	private String Gender;
	/**
	 * Address1, Address2 and Address3 are kept separately and never joined here; a caller building
	 * one address line must join them and skip null parts.
	 */
	private String Address1;
	private String Address2;
	private String Address3;
	private String NP;
	/**
	 * Date fields in this bean are plain strings with no enforced format, so two dates can only be
	 * compared after the caller parses them with an agreed pattern.
	 */
	private String AnniversaryDate;
	private String DOB;
	/**
	 * AgeGroup is stored apart from DOB and is not derived from it, so the two can disagree unless
	 * the caller keeps them in step.
	 */
	private String AgeGroup;
	/**
	 * ZIUser_ID, MREUser_ID, BMREUser_ID and BranchUser_ID are independent strings held side by
	 * side; the bean does not require any of them to be set.
	 */
	private String ZIUser_ID;
	private String MREUser_ID;
	private String BMREUser_ID;
	private String GS;
	private String NGS;
	private String DB;
	private String AK;
	private String SD;
	private String KM;
	private String OT;
	private String Branch_Id;
	private String Scheme_Id;
	private String ScaningID;
	private String VisitDate;
	private String BookingvisitDate;
	private String TellecallingDate;
	private String TellecallingIP;
	private String TellecallingBy;
	private String ScaningDate;
	private String ScaningStatus;
	private String BranchUpdateBy;
	private String BranchUpdateDate;
	private String CreateDate;
	private String BranchUser_ID;
	private String BallocateDate;
	private String BranchUpdateIP;
	private String BranchCopyStatus;
	private String Hawker_Id;
	/**
	 * CancelReason and ComeLaterDate are not cleared or checked against each other, so a bean can
	 * carry both at once; any rule between them lives outside this class.
	 */
	private String CancelReason;
	private String ComeLaterDate;
	private String NameofReader;

	public String getLastName() {
		return LastName;
	}

	/**
	 * The parameter differs from the field only by letter case, so the bare assignment writes the
	 * field; giving the parameter the field's exact name would make this a self-assignment that
	 * leaves the field unchanged.
	 */
	public void setLastName(String lastName) {
		LastName = lastName;
	}

	public String getFirstName() {
		return FirstName;
	}

	public void setFirstName(String firstName) {
		FirstName = firstName;
	}

	public String getBranch_Id() {
		return Branch_Id;
	}

	public void setBranch_Id(String branch_Id) {
		Branch_Id = branch_Id;
	}

	public String getBranchUpdateDate() {
		return BranchUpdateDate;
	}

	public void setBranchUpdateDate(String branchUpdateDate) {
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

	public void setDOB(String dob) {
		DOB = dob;
	}

	public String getTellecallingIP() {
		return TellecallingIP;
	}

	public void setTellecallingIP(String tellecallingIP) {
		TellecallingIP = tellecallingIP;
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

	public void setNP(String np) {
		NP = np;
	}

	public String getFormNumber() {
		return FormNumber;
	}

	public void setFormNumber(String formNumber) {
		FormNumber = formNumber;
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

	public String getScheme_Id() {
		return Scheme_Id;
	}

	public void setScheme_Id(String scheme_Id) {
		Scheme_Id = scheme_Id;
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

	public void setSD(String sd) {
		SD = sd;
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

	public String getBMREUser_ID() {
		return BMREUser_ID;
	}

	public void setBMREUser_ID(String bMREUser_ID) {
		BMREUser_ID = bMREUser_ID;
	}

	public String getKM() {
		return KM;
	}

	public void setKM(String km) {
		KM = km;
	}

	public String getOT() {
		return OT;
	}

	public void setOT(String ot) {
		OT = ot;
	}

	public String getDB() {
		return DB;
	}

	public void setDB(String db) {
		DB = db;
	}

	public String getNGS() {
		return NGS;
	}

	public void setNGS(String ngs) {
		NGS = ngs;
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

	public void setGS(String gs) {
		GS = gs;
	}

	public String getTellecallingDate() {
		return TellecallingDate;
	}

	public void setTellecallingDate(String tellecallingDate) {
		TellecallingDate = tellecallingDate;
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

	public void setAK(String ak) {
		AK = ak;
	}

	public String getCancelReason() {
		return CancelReason;
	}

	public void setCancelReason(String cancelReason) {
		CancelReason = cancelReason;
	}

	public String getTown_Id() {
		return Town_Id;
	}

	public void setTown_Id(String town_Id) {
		Town_Id = town_Id;
	}

	public String getTellecallingBy() {
		return TellecallingBy;
	}

	public void setTellecallingBy(String tellecallingBy) {
		TellecallingBy = tellecallingBy;
	}

	public String getComeLaterDate() {
		return ComeLaterDate;
	}

	public void setComeLaterDate(String comeLaterDate) {
		ComeLaterDate = comeLaterDate;
	}

	public String getNameofReader() {
		return NameofReader;
	}

	public void setNameofReader(String nameofReader) {
		// Like every setter here, this replaces the previous value outright, so passing null
		// clears the field.
		NameofReader = nameofReader;
	}

}
