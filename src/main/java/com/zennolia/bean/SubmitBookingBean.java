/*
 * Holds the values of one booking form as plain strings, to be filled in through setters and read
 * back through getters. Every accessor copies a reference straight in or out, with no parsing,
 * trimming, defaulting or validation. The class declares no constructor, so each field stays null
 * until something sets it. Most fields are package-private and can be changed without their
 * setter. The location, closing and image fields are private and can only be reached through their
 * accessors.
 */
package com.zennolia.bean;

/**
 * No constructor is declared, so the implicit no-argument one leaves all fields null. Any caller
 * that builds a submission must set each value it wants present, because nothing here fills a
 * default.
 */
public class SubmitBookingBean {

    /**
     * Fields without a modifier are package-private, so other classes in com.zennolia.bean
     * can read or write them directly without going through the accessors.
     */
    String BMREUser_ID;
    String FirstName;
    String LastName;
    String Branch_Id;
    /**
     * Longitude and latitude are held as text rather than numbers, so no range or format is
     * checked here. Whatever string the caller stores, including an empty one, is exactly what
     * getLongitude and getLatitude return.
     */
    private String longitude;
    private String latitude;
    String Area_Id;
    String ScaningStatus;
    String ScaningID;
    String NameofReader;
    String Address1;
    String Address2;
    String Address3;
    String MobileNo;
    String Alternate_Number;
    String Pincode;
    String SubArea_Id;
    String Gender;
    /**
     * DOB and AnniversaryDate are free text. No date pattern is enforced, so the format a caller
     * writes is the format every reader receives.
     */
    String DOB;
    String AnniversaryDate;
    String AgeGroup;
    /**
     * NP through OT form a group of single strings, each with its own getter and setter. Of these,
     * only OT, GS, SD and DB have a matching Closed_ field below. NP, AK, NGS and KM have none.
     */
    String NP;
    String SD;
    String GS;
    String DB;
    String AK;
    String NGS;
    String KM;
    String OT;
    String Town_Id;
    String Unit_Id;
    String Hawker_Id;
    /**
     * TotalRoom is a string, not an int, so a non-numeric or negative value passes through
     * unchanged.
     */
    String TotalRoom;
    String CancelReason;
    String Scheme_Id;
    String FormNumber;
    String ComeLaterDate;

    /**
     * These five closing fields are private, unlike the group above, so code elsewhere in the
     * package must use the accessors to change them.
     */
    private String CloseDuration;
    private String Closed_OT;
    private String Closed_GS;
    private String Closed_SD;
    private String Closed_DB;

    public String getClosed_OT() {
        return Closed_OT;
    }
    /**
     * The parameter name differs in case from the field, so the bare assignment reaches the field
     * without needing this.
     */
    public void setClosed_OT(String closed_OT) {
        Closed_OT = closed_OT;
    }

    public String getCloseDuration() {
        return CloseDuration;
    }
    public void setCloseDuration(String closeDuration) {
        CloseDuration = closeDuration;
    }

    public String getClosed_GS() {
        return Closed_GS;
    }
    public void setClosed_GS(String closed_GS) {
        Closed_GS = closed_GS;
    }

    public String getClosed_SD() {
        return Closed_SD;
    }
    public void setClosed_SD(String closed_SD) {
        Closed_SD = closed_SD;
    }

    public String getClosed_DB() {
        return Closed_DB;
    }
    public void setClosed_DB(String closed_DB) {
        Closed_DB = closed_DB;
    }

    /**
     * The image is kept as a single string, and its encoding or content is not checked.
     */
    private String image;

    public String getImage() {
        return image;
    }
    public void setImage(String image) {
        this.image = image;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        this.FirstName = firstName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        this.LastName = lastName;
    }

    public String getBranch_Id() {
        return Branch_Id;
    }

    public void setBranch_Id(String branch_Id) {
        this.Branch_Id = branch_Id;
    }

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

    public String getArea_Id() {
        return Area_Id;
    }

    public void setArea_Id(String area_Id) {
        this.Area_Id = area_Id;
    }

    public String getScaningStatus() {
        return ScaningStatus;
    }

    public void setScaningStatus(String scaningStatus) {
        this.ScaningStatus = scaningStatus;
    }

    public String getScaningID() {
        return ScaningID;
    }

    public void setScaningID(String scaningID) {
        this.ScaningID = scaningID;
    }

    public String getNameofReader() {
        return NameofReader;
    }

    public void setNameofReader(String nameofReader) {
        this.NameofReader = nameofReader;
    }

    public String getAddress1() {
        return Address1;
    }

    public void setAddress1(String address1) {
        this.Address1 = address1;
    }

    public String getAddress2() {
        return Address2;
    }
    public void setAddress2(String address2) {
        this.Address2 = address2;
    }
    public String getAddress3() {
        return Address3;
    }

    public void setAddress3(String address3) {
        this.Address3 = address3;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.MobileNo = mobileNo;
    }

    public String getAlternate_Number() {
        return Alternate_Number;
    }

    public void setAlternate_Number(String alternate_Number) {
        this.Alternate_Number = alternate_Number;
    }

    public String getPincode() {
        return Pincode;
    }

    public void setPincode(String pincode) {
        this.Pincode = pincode;
    }

    public String getSubArea_Id() {
        return SubArea_Id;
    }

    public void setSubArea_Id(String subArea_Id) {
        this.SubArea_Id = subArea_Id;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        this.Gender = gender;
    }

    public String getDOB() {
        return DOB;
    }

    /**
     * The parameter has exactly the same name as the field, so this. is required here. Without it,
     * the parameter would be assigned to itself and the field would stay null. The same holds for
     * setNP, setSD, setGS, setDB, setAK, setNGS, setKM, setOT and setBMREUser_ID.
     */
    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getAnniversaryDate() {
        return AnniversaryDate;
    }

    public void setAnniversaryDate(String anniversaryDate) {
        this.AnniversaryDate = anniversaryDate;
    }

    public String getAgeGroup() {
        return AgeGroup;
    }

    public void setAgeGroup(String ageGroup) {
        this.AgeGroup = ageGroup;
    }

    public String getNP() {
        return NP;
    }

    public void setNP(String NP) {
        this.NP = NP;
    }

    public String getSD() {
        return SD;
    }

    public void setSD(String SD) {
        this.SD = SD;
    }

    public String getGS() {
        return GS;
    }

    public void setGS(String GS) {
        this.GS = GS;
    }

    public String getDB() {
        return DB;
    }

    public void setDB(String DB) {
        this.DB = DB;
    }

    public String getAK() {
        return AK;
    }

    public void setAK(String AK) {
        this.AK = AK;
    }

    public String getNGS() {
        return NGS;
    }

    public void setNGS(String NGS) {
        this.NGS = NGS;
    }

    public String getKM() {
        return KM;
    }

    public void setKM(String KM) {
        this.KM = KM;
    }

    public String getOT() {
        return OT;
    }

    public void setOT(String OT) {
        this.OT = OT;
    }

    public String getTown_Id() {
        return Town_Id;
    }

    public void setTown_Id(String town_Id) {
        this.Town_Id = town_Id;
    }

    public String getUnit_Id() {
        return Unit_Id;
    }

    public void setUnit_Id(String unit_Id) {
        this.Unit_Id = unit_Id;
    }

    public String getHawker_Id() {
        return Hawker_Id;
    }

    public void setHawker_Id(String hawker_Id) {
        this.Hawker_Id = hawker_Id;
    }

    public String getTotalRoom() {
        return TotalRoom;
    }

    public void setTotalRoom(String totalRoom) {
        this.TotalRoom = totalRoom;
    }

    public String getCancelReason() {
        return CancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.CancelReason = cancelReason;
    }

    public String getScheme_Id() {
        return Scheme_Id;
    }

    public void setScheme_Id(String scheme_Id) {
        this.Scheme_Id = scheme_Id;
    }

    public String getFormNumber() {
        return FormNumber;
    }

    public void setFormNumber(String formNumber) {
        this.FormNumber = formNumber;
    }


    public String getComeLaterDate() {
        return ComeLaterDate;
    }

    public void setComeLaterDate(String comeLaterDate) {
        this.ComeLaterDate = comeLaterDate;
    }

    /**
     * The accessors for BMREUser_ID are placed last, although the field is declared first. Order
     * has no effect on behaviour.
     */
    public String getBMREUser_ID() {
        return BMREUser_ID;
    }

    public void setBMREUser_ID(String BMREUser_ID) {
        this.BMREUser_ID = BMREUser_ID;
    }
}
