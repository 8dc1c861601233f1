/*
 * Holds one booking record as private String fields, each with a getter and setter that only read
 * or write that field. Every value, including dates, coordinates, room counts and phone numbers,
 * is stored as text, so nothing here parses, validates or formats it. A field stays null until its
 * setter runs. No accessor depends on another, so they can be called in any order and any subset
 * may be left unset. Accessor names follow the field names exactly, including capitals and
 * underscores, as in getBranchUser_ID or getAlternate_Number.
 */
package com.zennolia.bean;

public class AddBookingBean {

    /**
     * BranchUser_ID, BranchUpdateDate, BranchUpdateBy, BranchUpdateIP and BranchCopyStatus are
     * separate strings. Nothing links them, so setting one leaves the others unchanged.
     */
    private String BranchUser_ID;
    private String BranchUpdateDate;
    private String Unit_Id;
    private String NP;
    private String MREUser_ID;
    /**
     * TellecallingIP, TellecallingDate and TellecallingBy are spread through the declaration list.
     * Declaration order has no effect on behavior here.
     */
    private String TellecallingIP;
    /**
     * Dates such as AnniversaryDate, DOB, VisitDate and ScaningDate have no enforced format.
     * Whatever text is set is returned unchanged by the getter.
     */
    private String AnniversaryDate;
    /**
     * Alternate_Number and MobileNo are strings, so leading zeros or a leading plus sign are kept
     * exactly as given, which a numeric type would lose.
     */
    private String Alternate_Number;
    private String ScaningID;
    private String DOB;
    private String BallocateDate;
    private String Area_Id;
    private String SD;
    /**
     * NoOfRoom and TotalRoom are counts held as text. Code that adds or compares them must parse
     * them and handle null or non-numeric values itself.
     */
    private String NoOfRoom;
    private String DB;
    private String TellecallingDate;
    private String NGS;
    private String SubArea_Id;
    private String Town_Id;
    /**
     * Free text with no length or content limit applied here.
     */
    private String CancelReason;
    private String AK;
    /**
     * latitude and longitude are stored as text, so their precision is whatever string was set.
     * For example "12.3456789" comes back exactly, with no rounding.
     */
    private String latitude;
    private String VisitDate;
    /**
     * Gender and AgeGroup accept any string. No allowed set of values is checked here.
     */
    private String Gender;
    private String TotalRoom;
    private String FormNumber;
    private String KM;
    private String AgeGroup;
    private String longitude;
    private String GS;
    private String Hawker_Id;
    private String ScaningDate;
    /**
     * ScaningStatus, like BranchCopyStatus, is an unchecked status string. Any text, or null, is
     * stored.
     */
    private String ScaningStatus;
    private String CreateDate;
    private String Scheme_Id;
    private String BranchCopyStatus;
    private String BranchUpdateBy;
    private String ComeLaterDate;
    private String ZIUser_ID;
    private String BookingvisitDate;
    private String BranchUpdateIP;
    private String MobileNo;
    /**
     * Kept as a string so a code with leading zeros keeps them.
     */
    private String Pincode;
    private String OT;
    private String BMREUser_ID;
    private String Address3;
    private String Address2;
    private String Address1;
    private String NameofReader;
    private String TellecallingBy;

    /**
     * The accessors are not in field order. longitude and latitude come first, and the rest follow
     * their own order.
     */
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

    /**
     * The parameter has the same name as the field, so this. is needed. Without it the assignment
     * would write the parameter to itself and leave the field null.
     */
    public void setBranchUpdateDate(String BranchUpdateDate) {
        this.BranchUpdateDate = BranchUpdateDate;
    }

    public String getBranchUser_ID() {
        return BranchUser_ID;
    }

    public void setBranchUser_ID(String BranchUser_ID) {
        this.BranchUser_ID = BranchUser_ID;
    }

    /**
     * Getters return the stored reference. Strings are immutable, so a caller cannot change the
     * bean through the returned value.
     */
    public String getDOB() {
        return DOB;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }
    public String getTellecallingIP() {
        return TellecallingIP;
    }

    public void setTellecallingIP(String TellecallingIP) {
        this.TellecallingIP = TellecallingIP;
    }

    public String getBookingvisitDate() {
        return BookingvisitDate;
    }

    public void setBookingvisitDate(String BookingvisitDate) {
        this.BookingvisitDate = BookingvisitDate;
    }

    public String getPincode() {
        return Pincode;
    }

    public void setPincode(String Pincode) {
        this.Pincode = Pincode;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public String getNP() {
        return NP;
    }

    public void setNP(String NP) {
        this.NP = NP;
    }

    public String getFormNumber() {
        return FormNumber;
    }

    public void setFormNumber(String FormNumber) {
        this.FormNumber = FormNumber;
    }

    public String getTotalRoom() {
        return TotalRoom;
    }

    public void setTotalRoom(String TotalRoom) {
        this.TotalRoom = TotalRoom;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String MobileNo) {
        this.MobileNo = MobileNo;
    }

    public String getHawker_Id() {
        return Hawker_Id;
    }

    public void setHawker_Id(String Hawker_Id) {
        this.Hawker_Id = Hawker_Id;
    }

    public String getScheme_Id() {
        return Scheme_Id;
    }

    public void setScheme_Id(String Scheme_Id) {
        this.Scheme_Id = Scheme_Id;
    }

    public String getBranchUpdateBy() {
        return BranchUpdateBy;
    }

    public void setBranchUpdateBy(String BranchUpdateBy) {
        this.BranchUpdateBy = BranchUpdateBy;
    }

    public String getAddress3() {
        return Address3;
    }

    public void setAddress3(String Address3) {
        this.Address3 = Address3;
    }

    public String getAddress2() {
        return Address2;
    }

    public void setAddress2(String Address2) {
        this.Address2 = Address2;
    }

    public String getScaningStatus() {
        return ScaningStatus;
    }

    public void setScaningStatus(String ScaningStatus) {
        this.ScaningStatus = ScaningStatus;
    }

    public String getNoOfRoom() {
        return NoOfRoom;
    }

    public void setNoOfRoom(String NoOfRoom) {
        this.NoOfRoom = NoOfRoom;
    }

    public String getAddress1() {
        return Address1;
    }

    public void setAddress1(String Address1) {
        this.Address1 = Address1;
    }

    public String getBallocateDate() {
        return BallocateDate;
    }

    public void setBallocateDate(String BallocateDate) {
        this.BallocateDate = BallocateDate;
    }

    public String getAlternate_Number() {
        return Alternate_Number;
    }

    public void setAlternate_Number(String Alternate_Number) {
        this.Alternate_Number = Alternate_Number;
    }

    public String getScaningID() {
        return ScaningID;
    }

    public void setScaningID(String ScaningID) {
        this.ScaningID = ScaningID;
    }

    public String getSD() {
        return SD;
    }

    public void setSD(String SD) {
        this.SD = SD;
    }

    public String getArea_Id() {
        return Area_Id;
    }

    public void setArea_Id(String Area_Id) {
        this.Area_Id = Area_Id;
    }

    public String getUnit_Id() {
        return Unit_Id;
    }

    public void setUnit_Id(String Unit_Id) {
        this.Unit_Id = Unit_Id;
    }

    public String getAnniversaryDate() {
        return AnniversaryDate;
    }

    public void setAnniversaryDate(String AnniversaryDate) {
        this.AnniversaryDate = AnniversaryDate;
    }

    public String getSubArea_Id() {
        return SubArea_Id;
    }

    public void setSubArea_Id(String SubArea_Id) {
        this.SubArea_Id = SubArea_Id;
    }

    public String getScaningDate() {
        return ScaningDate;
    }

    public void setScaningDate(String ScaningDate) {
        this.ScaningDate = ScaningDate;
    }

    public String getBranchCopyStatus() {
        return BranchCopyStatus;
    }

    public void setBranchCopyStatus(String BranchCopyStatus) {
        this.BranchCopyStatus = BranchCopyStatus;
    }

    public String getBMREUser_ID() {
        return BMREUser_ID;
    }

    public void setBMREUser_ID(String BMREUser_ID) {
        this.BMREUser_ID = BMREUser_ID;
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

    public String getDB() {
        return DB;
    }

    public void setDB(String DB) {
        this.DB = DB;
    }

    public String getNGS() {
        return NGS;
    }

    public void setNGS(String NGS) {
        this.NGS = NGS;
    }

    public String getVisitDate() {
        return VisitDate;
    }

    public void setVisitDate(String VisitDate) {
        this.VisitDate = VisitDate;
    }

    public String getAgeGroup() {
        return AgeGroup;
    }

    public void setAgeGroup(String AgeGroup) {
        this.AgeGroup = AgeGroup;
    }

    public String getBranchUpdateIP() {
        return BranchUpdateIP;
    }

    public void setBranchUpdateIP(String BranchUpdateIP) {
        this.BranchUpdateIP = BranchUpdateIP;
    }

    public String getZIUser_ID() {
        return ZIUser_ID;
    }

    public void setZIUser_ID(String ZIUser_ID) {
        this.ZIUser_ID = ZIUser_ID;
    }

    public String getMREUser_ID() {
        return MREUser_ID;
    }

    public void setMREUser_ID(String MREUser_ID) {
        this.MREUser_ID = MREUser_ID;
    }

    public String getGS() {
        return GS;
    }

    public void setGS(String GS) {
        this.GS = GS;
    }

    public String getTellecallingDate() {
        return TellecallingDate;
    }

    public void setTellecallingDate(String TellecallingDate) {
        this.TellecallingDate = TellecallingDate;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String Gender) {
        this.Gender = Gender;
    }

    public String getAK() {
        return AK;
    }

    public void setAK(String AK) {
        this.AK = AK;
    }

    /**
     * Returns null unless setCancelReason was called. Callers reading it without a null check can
     * fail on records that were never cancelled.
     */
    public String getCancelReason() {
        return CancelReason;
    }

    public void setCancelReason(String CancelReason) {
        this.CancelReason = CancelReason;
    }

    public String getTown_Id() {
        return Town_Id;
    }

    public void setTown_Id(String Town_Id) {
        this.Town_Id = Town_Id;
    }

    public String getTellecallingBy() {
        return TellecallingBy;
    }

    public void setTellecallingBy(String TellecallingBy) {
        this.TellecallingBy = TellecallingBy;
    }

    public String getComeLaterDate() {
        return ComeLaterDate;
    }

    public void setComeLaterDate(String ComeLaterDate) {
        this.ComeLaterDate = ComeLaterDate;
    }

    public String getNameofReader() {
        return NameofReader;
    }

    public void setNameofReader(String NameofReader) {
        this.NameofReader = NameofReader;
    }
}
