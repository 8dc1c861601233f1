/*
 * Keeps text values in memory for other code to fill and read. There is an outer object with two
 * String properties, and seven inner record types that each declare the same 48 private String
 * fields, every one paired with a public getter and a public setter. No method validates,
 * converts, derives or combines values: a setter stores the reference it receives, and the
 * matching getter returns that same reference. The seven record types are non-static inner
 * classes, so every record is tied to one enclosing DashboardListBean and must be created through
 * it, as in outer.new AllBooking(). No call order is required, and a getter called before its
 * setter returns null.
 */
package com.zennolia.bean;

/**
 * The outer object owns only Status and Message. None of its shown members holds or lists
 * instances of the nested types, so records created through it are referenced only by whoever
 * created them. It declares no constructor, so Java supplies a public no-argument one, and
 * reflective creation through getDeclaredConstructor() works for this outer type. Neither equals
 * nor hashCode is overridden, so two objects with identical Status and Message compare unequal and
 * a HashSet keeps both.
 */
public class DashboardListBean {

    /**
     * Starts as null and changes only through setStatus. No list of allowed values is enforced, so
     * null, "", " " and any other text are stored exactly as passed. Under JavaBeans naming, the
     * property behind getStatus and setStatus is status with a lower-case s, while reflection on
     * declared fields reports Status. Tools that match on field names and tools that match on
     * accessors therefore see different keys for this one value.
     */
    private String Status;
    /**
     * Follows the same rules as Status: no trimming, no length limit and no null check. The two
     * fields are not linked, so a message may be present while the status is null, or the other
     * way round.
     */
    private String Message;

    /**
     * A fresh object returns null here. A caller comparing the result should call equals on the
     * expected value, as in expected.equals(bean.getStatus()), which yields false on null instead
     * of throwing a NullPointerException.
     */
    public String getStatus() {
        return Status;
    }

    /**
     * The parameter has the same name as the field and hides it inside this method, which is why
     * the assignment goes through this. Written as Status = Status, it would copy the parameter
     * onto itself and leave the field unchanged.
     */
    public void setStatus(String Status) {
        this.Status = Status;
    }

    /**
     * No copy is made and none is needed. String is immutable, so a caller holding the returned
     * reference cannot change the stored text; it can only replace it through setMessage.
     */
    public String getMessage() {
        return Message;
    }

    /**
     * Each call replaces the earlier value outright. Calling it with "a" and then with null leaves
     * null, so the last call wins and no earlier message is kept anywhere.
     */
    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * As a non-static inner class, its implicit constructor takes the enclosing DashboardListBean
     * as a hidden first argument. new TodayBooking() compiles only inside instance code of the
     * outer class; elsewhere it must be written outer.new TodayBooking(). Reflection finds
     * getDeclaredConstructor(DashboardListBean.class) but no constructor without parameters.
     * Holding a TodayBooking also keeps its outer object reachable, so that object cannot be
     * garbage-collected while the record is in use.
     */
    public class TodayBooking {

        /**
         * Every one of these 48 fields is a String with no initializer, so a new record has all of
         * them null. Nothing ties one field to another, so any mix of set and unset values is an
         * accepted state, including a record where only one field was ever set.
         */
        private String NameofReader;
        private String OT;
        private String SD;
        private String TellecallingIP;
        private String Gender;
        private String AnniversaryDate;
        private String BMREUser_ID;
        private String MREUser_ID;
        private String ScaningStatus;
        /**
         * Kept as plain text with no parsing, so the getter returns whatever format the producer
         * wrote. Comparing two such values with compareTo orders them character by character. That
         * matches calendar order only when the text puts the largest unit first and uses
         * fixed-width digits.
         */
        private String DOB;
        private String Hawker_Id;
        /**
         * Stored as text, so counting or adding needs Integer.parseInt first. "3" parses to 3,
         * while null, "" and " 3" each throw NumberFormatException. A caller summing this value
         * across several records must handle those cases itself.
         */
        private String NoOfRoom;
        private String GS;
        private String ComeLaterDate;
        private String TellecallingDate;
        private String Scheme_Id;
        private String Area_Id;
        private String BranchUpdateDate;
        private String CreateDate;
        private String ZIUser_ID;
        private String BranchCopyStatus;
        private String CancelReason;
        private String SubArea_Id;
        private String KM;
        private String Address3;
        /**
         * Text keeps leading zeros: "012" is returned as "012", whereas storing it as an int would
         * turn it into 12 and drop the first digit.
         */
        private String Pincode;
        private String ScaningDate;
        private String AgeGroup;
        private String Address2;
        private String BranchUpdateBy;
        private String NP;
        private String VisitDate;
        private String BranchUser_ID;
        private String Alternate_Number;
        private String FormNumber;
        private String BranchUpdateIP;
        private String AK;
        /**
         * Independent of NoOfRoom. Nothing here derives one from the other or checks that they
         * agree, so a record may hold "2" here and "5" there, or either may be null.
         */
        private String TotalRoom;
        private String Address1;
        private String BallocateDate;
        private String Unit_Id;
        private String ScaningID;
        private String TellecallingBy;
        private String Town_Id;
        private String BookingvisitDate;
        private String NGS;
        private String DB;
        /**
         * Held as text, so a leading + or 0 survives, where a numeric type would drop it. No
         * length or digit check is made.
         */
        private String MobileNo;

        /**
         * The accessors follow a different order from the field declarations. Order has no effect
         * on behaviour, since Java and JavaBeans introspection both look members up by name.
         */
        public String getBranchUpdateDate() {
            return BranchUpdateDate;
        }

        public void setBranchUpdateDate(String BranchUpdateDate) {
            this.BranchUpdateDate = BranchUpdateDate;
        }

        /**
         * JavaBeans decapitalization lowers only the first letter, so this pair forms a property
         * named branchUser_ID, with its underscore kept.
         */
        public String getBranchUser_ID() {
            return BranchUser_ID;
        }

        public void setBranchUser_ID(String BranchUser_ID) {
            this.BranchUser_ID = BranchUser_ID;
        }

        /**
         * JavaBeans decapitalization leaves a name unchanged when its first two letters are both
         * upper case, so this property is DOB, not dOB. The same holds for NP, SD, KM, OT, DB, GS,
         * AK, NGS, BMREUser_ID, MREUser_ID and ZIUser_ID, while NameofReader becomes nameofReader.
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

        /**
         * Returns the text as stored. Nothing enforces uniqueness, so two records may carry the
         * same form number. Because equals is not overridden either, a Set keeps both.
         */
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

        /**
         * No normalization is applied: spaces, dashes or a prefix are stored as given. The same
         * number written two ways therefore yields two strings that equals treats as different.
         */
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

        /**
         * An empty string is stored as it is and stays distinct from null. A reader must test for
         * both, for example value == null || value.isEmpty(), to treat "never set" and "set to
         * nothing" alike.
         */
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
         * Null until set, whatever the other fields hold. Nothing ties its presence to
         * ScaningStatus, BranchCopyStatus or any other value in the same record.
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

        /**
         * Like every setter in these types it returns void, so calls cannot be chained, and
         * filling a record takes one statement per property.
         */
        public void setNameofReader(String NameofReader) {
            this.NameofReader = NameofReader;
        }
    }

    /**
     * Declares exactly the same 48 fields and accessors as TodayBooking, yet it is a separate type
     * whose only shared supertype is Object. A TodayBooking cannot be cast to it, so turning one
     * into the other means calling each setter with the matching getter. A field added to one
     * nested type appears in none of the others.
     */
    public class TodayAssignCount {

        /**
         * As in each nested type here, every field below has exactly one getter and one setter and
         * is read or written by no other shown code.
         */
        private String NameofReader;
        private String OT;
        private String SD;
        private String TellecallingIP;
        /**
         * Free text with no fixed set of values. "M", "m" and "Male" are each stored as given and
         * compare unequal with equals, so grouping records by this field depends on the producer
         * using one spelling.
         */
        private String Gender;
        private String AnniversaryDate;
        private String BMREUser_ID;
        private String MREUser_ID;
        private String ScaningStatus;
        private String DOB;
        private String Hawker_Id;
        private String NoOfRoom;
        private String GS;
        private String ComeLaterDate;
        private String TellecallingDate;
        private String Scheme_Id;
        private String Area_Id;
        private String BranchUpdateDate;
        private String CreateDate;
        private String ZIUser_ID;
        private String BranchCopyStatus;
        private String CancelReason;
        private String SubArea_Id;
        private String KM;
        private String Address3;
        private String Pincode;
        private String ScaningDate;
        /**
         * Held as a label, not a number, so no range is checked and sorting is alphabetical. For
         * example, "9-18" sorts after "19-30" because the character 9 follows the character 1.
         */
        private String AgeGroup;
        private String Address2;
        private String BranchUpdateBy;
        private String NP;
        private String VisitDate;
        private String BranchUser_ID;
        /**
         * Not compared with MobileNo. Both may hold the same text, or this one may be set while
         * MobileNo stays null.
         */
        private String Alternate_Number;
        private String FormNumber;
        private String BranchUpdateIP;
        private String AK;
        private String TotalRoom;
        private String Address1;
        private String BallocateDate;
        private String Unit_Id;
        private String ScaningID;
        private String TellecallingBy;
        private String Town_Id;
        private String BookingvisitDate;
        private String NGS;
        private String DB;
        private String MobileNo;

        /**
         * Two records are equal only when they are the same object, because equals and hashCode
         * come from Object. Matching records by content means comparing the getters one by one.
         */
        public String getBranchUpdateDate() {
            return BranchUpdateDate;
        }

        public void setBranchUpdateDate(String BranchUpdateDate) {
            this.BranchUpdateDate = BranchUpdateDate;
        }

        public String getBranchUser_ID() {
            return BranchUser_ID;
        }

        public void setBranchUser_ID(String BranchUser_ID) {
            this.BranchUser_ID = BranchUser_ID;
        }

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

        /**
         * Nothing fills this at construction, since the implicit constructor assigns no field. It
         * stays null until setCreateDate runs, however long the record has existed.
         */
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

        /**
         * Accepts a value already used by another record without complaint. Keeping form numbers
         * unique, if required, is up to whoever builds the collection.
         */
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

        /**
         * The three address lines are separate fields with no ordering rule, so Address3 may be
         * set while Address1 and Address2 are null. String concatenation turns null into the text
         * null, so Address1 "A" joined with a null Address2 by a space gives "A null" unless the
         * caller skips nulls.
         */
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

        /**
         * Accepts the same value as MobileNo; nothing detects or removes the duplicate.
         */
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

        /**
         * Returns null until set. String.valueOf or concatenation on that result prints the word
         * null instead of failing, which can hide a missing value in output.
         */
        public String getNameofReader() {
            return NameofReader;
        }

        public void setNameofReader(String NameofReader) {
            this.NameofReader = NameofReader;
        }
    }

    /**
     * Carries the same 48 String properties as its siblings and computes nothing. Any count is
     * produced outside it, for example as the size of a List of these records, which is 0 for an
     * empty list.
     */
    public class TodayScheduleCount {

        /**
         * A record that is created and never filled has every field null, and each getter then
         * returns null, never a default text.
         */
        private String NameofReader;
        private String OT;
        private String SD;
        private String TellecallingIP;
        private String Gender;
        private String AnniversaryDate;
        private String BMREUser_ID;
        private String MREUser_ID;
        /**
         * Not kept in step with ScaningDate or ScaningID. Setting one leaves the other two as they
         * were, so a record may show a status with no date, or an id with no status.
         */
        private String ScaningStatus;
        private String DOB;
        private String Hawker_Id;
        private String NoOfRoom;
        private String GS;
        private String ComeLaterDate;
        private String TellecallingDate;
        private String Scheme_Id;
        private String Area_Id;
        private String BranchUpdateDate;
        private String CreateDate;
        private String ZIUser_ID;
        /**
         * Free text with no allowed set. Values that differ only in case or surrounding spaces
         * count as different strings.
         */
        private String BranchCopyStatus;
        private String CancelReason;
        private String SubArea_Id;
        private String KM;
        private String Address3;
        private String Pincode;
        private String ScaningDate;
        private String AgeGroup;
        private String Address2;
        private String BranchUpdateBy;
        private String NP;
        private String VisitDate;
        private String BranchUser_ID;
        private String Alternate_Number;
        private String FormNumber;
        private String BranchUpdateIP;
        private String AK;
        private String TotalRoom;
        private String Address1;
        private String BallocateDate;
        private String Unit_Id;
        private String ScaningID;
        private String TellecallingBy;
        private String Town_Id;
        private String BookingvisitDate;
        private String NGS;
        private String DB;
        private String MobileNo;

        /**
         * The setters write plain non-volatile fields without locking. A record filled on one
         * thread is reliably visible to another only after a synchronizing hand-off, such as a
         * concurrent queue or a synchronized block around both the writes and the reads.
         */
        public String getBranchUpdateDate() {
            return BranchUpdateDate;
        }

        public void setBranchUpdateDate(String BranchUpdateDate) {
            this.BranchUpdateDate = BranchUpdateDate;
        }

        public String getBranchUser_ID() {
            return BranchUser_ID;
        }

        public void setBranchUser_ID(String BranchUser_ID) {
            this.BranchUser_ID = BranchUser_ID;
        }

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

        /**
         * An id held as text, so "007" and "7" are different keys here. A lookup by this value
         * must use exactly the spelling the producer stored.
         */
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

        /**
         * Three states are possible and all differ: null when never set, "" when set empty, and
         * any other text. Code treating missing ids alike must check both null and empty.
         */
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

        /**
         * Independent of BookingvisitDate and ComeLaterDate. Nothing compares the three, so any
         * one may be set without the others.
         */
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

        public String getCancelReason() {
            return CancelReason;
        }

        /**
         * Storing a reason changes no other field in the record. Code that wants a status field to
         * agree with it must set that field in a separate call.
         */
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

        /**
         * Stores the given reference as it is; a later call with null erases the earlier name,
         * because the setter has no guard against null.
         */
        public void setNameofReader(String NameofReader) {
            this.NameofReader = NameofReader;
        }

    }

    /**
     * Has the same field set again. Its toString comes from Object, so logging an instance prints
     * the binary name DashboardListBean$AllScheduleCount, an @ sign and the identity hash in hex,
     * not its field values.
     */
    public class AllScheduleCount {

        /**
         * Neither this type nor its enclosing class implements Serializable, so handing an
         * instance to ObjectOutputStream.writeObject throws NotSerializableException.
         */
        private String NameofReader;
        private String OT;
        private String SD;
        private String TellecallingIP;
        private String Gender;
        private String AnniversaryDate;
        private String BMREUser_ID;
        private String MREUser_ID;
        private String ScaningStatus;
        private String DOB;
        private String Hawker_Id;
        private String NoOfRoom;
        private String GS;
        private String ComeLaterDate;
        private String TellecallingDate;
        private String Scheme_Id;
        /**
         * No hierarchy is checked. Area_Id, SubArea_Id, Town_Id and Unit_Id are set independently,
         * so nothing here guarantees that a sub-area value belongs with the area value in the same
         * record.
         */
        private String Area_Id;
        private String BranchUpdateDate;
        private String CreateDate;
        private String ZIUser_ID;
        private String BranchCopyStatus;
        private String CancelReason;
        private String SubArea_Id;
        private String KM;
        private String Address3;
        private String Pincode;
        private String ScaningDate;
        private String AgeGroup;
        private String Address2;
        private String BranchUpdateBy;
        private String NP;
        private String VisitDate;
        private String BranchUser_ID;
        private String Alternate_Number;
        private String FormNumber;
        private String BranchUpdateIP;
        private String AK;
        private String TotalRoom;
        private String Address1;
        private String BallocateDate;
        private String Unit_Id;
        private String ScaningID;
        private String TellecallingBy;
        private String Town_Id;
        private String BookingvisitDate;
        private String NGS;
        private String DB;
        private String MobileNo;

        public String getBranchUpdateDate() {
            return BranchUpdateDate;
        }

        public void setBranchUpdateDate(String BranchUpdateDate) {
            this.BranchUpdateDate = BranchUpdateDate;
        }

        public String getBranchUser_ID() {
            return BranchUser_ID;
        }

        public void setBranchUser_ID(String BranchUser_ID) {
            this.BranchUser_ID = BranchUser_ID;
        }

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

        /**
         * Reflection over declared fields sees Pincode with a capital P, while the JavaBeans
         * property derived from this getter is pincode. A mapper reading fields and a mapper using
         * accessors therefore emit differently cased keys for the same value.
         */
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

        /**
         * Compared by content only through String.equals. A stored "12 " with a trailing space
         * does not match "12", because no trimming happens on the way in or out.
         */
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

        /**
         * Returns whatever was last passed to setArea_Id, with no lookup or validation against any
         * list of areas.
         */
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

        /**
         * Stored without parsing, so an unparseable text is accepted here. The error surfaces only
         * when some caller tries to parse it.
         */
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

        /**
         * Accepted even if it is textually earlier or later than VisitDate or BookingvisitDate; no
         * comparison between date fields happens anywhere in this type.
         */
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

    /**
     * Holds the same 48 properties as AllScheduleCount, but the two are unrelated types. A method
     * declared to take one cannot accept the other without an explicit field-by-field copy.
     */
    public class AllAssignCount {

        private String NameofReader;
        private String OT;
        private String SD;
        private String TellecallingIP;
        private String Gender;
        private String AnniversaryDate;
        /**
         * The four user id fields here, BMREUser_ID, MREUser_ID, ZIUser_ID and BranchUser_ID, are
         * independent. The same id may appear in several of them, or all four may be null.
         */
        private String BMREUser_ID;
        private String MREUser_ID;
        private String ScaningStatus;
        private String DOB;
        private String Hawker_Id;
        private String NoOfRoom;
        private String GS;
        private String ComeLaterDate;
        private String TellecallingDate;
        private String Scheme_Id;
        private String Area_Id;
        private String BranchUpdateDate;
        private String CreateDate;
        private String ZIUser_ID;
        private String BranchCopyStatus;
        private String CancelReason;
        private String SubArea_Id;
        private String KM;
        private String Address3;
        private String Pincode;
        private String ScaningDate;
        private String AgeGroup;
        private String Address2;
        private String BranchUpdateBy;
        private String NP;
        private String VisitDate;
        private String BranchUser_ID;
        private String Alternate_Number;
        private String FormNumber;
        private String BranchUpdateIP;
        private String AK;
        private String TotalRoom;
        private String Address1;
        private String BallocateDate;
        private String Unit_Id;
        private String ScaningID;
        private String TellecallingBy;
        private String Town_Id;
        private String BookingvisitDate;
        private String NGS;
        private String DB;
        private String MobileNo;

        public String getBranchUpdateDate() {
            return BranchUpdateDate;
        }

        public void setBranchUpdateDate(String BranchUpdateDate) {
            this.BranchUpdateDate = BranchUpdateDate;
        }

        /**
         * Before setBranchUser_ID runs this returns null. A caller that switches on the result
         * must handle null first, because a switch on a null String throws NullPointerException.
         */
        public String getBranchUser_ID() {
            return BranchUser_ID;
        }

        public void setBranchUser_ID(String BranchUser_ID) {
            this.BranchUser_ID = BranchUser_ID;
        }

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

        /**
         * Calling this never fills a missing value; the getter only reads, so repeated calls
         * return the same reference until a setter changes it.
         */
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

        /**
         * Setting this id leaves MREUser_ID, ZIUser_ID and BranchUser_ID untouched, and an empty
         * string is stored just like any other value.
         */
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

        /**
         * Returns the stored reference, or null if the setter was never called or was last called
         * with null.
         */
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

        /**
         * Last member of this type. As elsewhere, the whole class is this set of fields and
         * accessors, with no constructor, validation or derived values.
         */
        public void setNameofReader(String NameofReader) {
            this.NameofReader = NameofReader;
        }

    }

    /**
     * Holds one record per instance, like the other nested types. It keeps no registry of
     * instances, so a collection of these records is whatever List or array the caller builds and
     * keeps.
     */
    public class AllBooking {

        private String NameofReader;
        private String OT;
        private String SD;
        /**
         * Any text is accepted, with no format check, and "" is stored as it is, distinct from
         * null.
         */
        private String TellecallingIP;
        private String Gender;
        private String AnniversaryDate;
        private String BMREUser_ID;
        private String MREUser_ID;
        private String ScaningStatus;
        private String DOB;
        private String Hawker_Id;
        private String NoOfRoom;
        private String GS;
        private String ComeLaterDate;
        private String TellecallingDate;
        private String Scheme_Id;
        private String Area_Id;
        private String BranchUpdateDate;
        private String CreateDate;
        private String ZIUser_ID;
        private String BranchCopyStatus;
        private String CancelReason;
        private String SubArea_Id;
        private String KM;
        private String Address3;
        private String Pincode;
        private String ScaningDate;
        private String AgeGroup;
        private String Address2;
        private String BranchUpdateBy;
        private String NP;
        private String VisitDate;
        private String BranchUser_ID;
        private String Alternate_Number;
        private String FormNumber;
        /**
         * Written only through setBranchUpdateIP. Nothing updates it when BranchUpdateDate or
         * BranchUpdateBy change.
         */
        private String BranchUpdateIP;
        private String AK;
        private String TotalRoom;
        private String Address1;
        private String BallocateDate;
        private String Unit_Id;
        private String ScaningID;
        private String TellecallingBy;
        private String Town_Id;
        private String BookingvisitDate;
        private String NGS;
        private String DB;
        private String MobileNo;

        public String getBranchUpdateDate() {
            return BranchUpdateDate;
        }

        /**
         * BranchUpdateDate, BranchUpdateBy and BranchUpdateIP are set by three separate calls. A
         * caller changing one must set the others itself, or they keep their older values and the
         * record describes two different updates.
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

        /**
         * Can be overwritten any number of times; nothing freezes the value after the first call.
         */
        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getNP() {
            return NP;
        }

        public void setNP(String NP) {
            this.NP = NP;
        }

        /**
         * Returns the stored text; a record with a null form number is as valid here as one with a
         * value.
         */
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

        /**
         * No mapping from a birth date is made. AgeGroup and DOB are set separately, so the two
         * may disagree or either may be missing.
         */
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

        /**
         * Returns exactly the text that was set, case included, so comparisons should decide
         * explicitly whether to use equals or equalsIgnoreCase.
         */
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

    /**
     * Last of the seven nested types, with the same fields as the rest. Nothing in it selects or
     * filters by date, so which records end up as this type depends entirely on the code that
     * creates and fills them.
     */
    public class TomrrowScheduleCount {

        private String NameofReader;
        private String OT;
        private String SD;
        private String TellecallingIP;
        private String Gender;
        private String AnniversaryDate;
        private String BMREUser_ID;
        private String MREUser_ID;
        private String ScaningStatus;
        private String DOB;
        private String Hawker_Id;
        /**
         * Kept as text like the other numeric-looking fields. Adding this value to TotalRoom with
         * + concatenates: "2" + "3" gives "23", not 5, unless both are parsed first.
         */
        private String NoOfRoom;
        private String GS;
        /**
         * Not derived from VisitDate or any other field, and not cleared when they change.
         */
        private String ComeLaterDate;
        private String TellecallingDate;
        private String Scheme_Id;
        private String Area_Id;
        private String BranchUpdateDate;
        private String CreateDate;
        private String ZIUser_ID;
        private String BranchCopyStatus;
        private String CancelReason;
        private String SubArea_Id;
        private String KM;
        private String Address3;
        private String Pincode;
        private String ScaningDate;
        private String AgeGroup;
        private String Address2;
        private String BranchUpdateBy;
        private String NP;
        private String VisitDate;
        private String BranchUser_ID;
        private String Alternate_Number;
        private String FormNumber;
        private String BranchUpdateIP;
        private String AK;
        private String TotalRoom;
        private String Address1;
        private String BallocateDate;
        private String Unit_Id;
        private String ScaningID;
        private String TellecallingBy;
        private String Town_Id;
        private String BookingvisitDate;
        private String NGS;
        private String DB;
        private String MobileNo;

        public String getBranchUpdateDate() {
            return BranchUpdateDate;
        }

        public void setBranchUpdateDate(String BranchUpdateDate) {
            this.BranchUpdateDate = BranchUpdateDate;
        }

        public String getBranchUser_ID() {
            return BranchUser_ID;
        }

        public void setBranchUser_ID(String BranchUser_ID) {
            this.BranchUser_ID = BranchUser_ID;
        }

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

        /**
         * No date arithmetic exists here. Working out the day after a stored value means parsing
         * the text into a date type first, and the format of that text is whatever the producer
         * used.
         */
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

        /**
         * Returns the stored text unchanged. Two records holding the same day in different formats
         * compare unequal with equals.
         */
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

        /**
         * Null when never set, whether or not any other date field in this record holds a value.
         */
        public String getComeLaterDate() {
            return ComeLaterDate;
        }

        public void setComeLaterDate(String ComeLaterDate) {
            this.ComeLaterDate = ComeLaterDate;
        }

        public String getNameofReader() {
            return NameofReader;
        }

        /**
         * Final setter in the type. Like every setter in this file, it stores the argument
         * reference directly, performs no check, and leaves every other field in the record
         * unchanged.
         */
        public void setNameofReader(String NameofReader) {
            this.NameofReader = NameofReader;
        }

    }

}
