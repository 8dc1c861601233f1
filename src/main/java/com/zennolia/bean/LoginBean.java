/*
 * Holds a status, a message and one Result describing a user: identifiers, name, type, branch and
 * town ids, contact details, dates and a booking flag. Every property is a String with a plain
 * accessor pair and no validation, so each reads back as null until set.
 */
package com.zennolia.bean;

public class LoginBean {

	private Result Result;
	private String Status;
	private String Message;

	public Result getResult() {
		return Result;
	}

	public void setResult(Result result) {
		this.Result = result;
	}

	public String getStatus() {
		return Status;
	}

	public void setStatus(String status) {
		this.Status = status;
	}

	public String getMessage() {
		return Message;
	}

	public void setMessage(String message) {
		this.Message = message;
	}

	/**
	 * Non-static inner class, so a Result can exist only alongside an enclosing LoginBean
	 * instance.
	 */
	public class Result {

		/**
		 * DOJ and DOB are kept as unparsed strings, so the caller does any date format check or
		 * comparison.
		 */
		private String DOJ;
		private String Address;
		private String User_Type;
		private String User_ID;
		private String TownID;
		private String User_Name;
		private String BranchID;
		/**
		 * bookingFlag is a String, not a boolean, so callers test its text and must allow for null
		 * when it was never set.
		 */
		private String bookingFlag;
		private String WorkType;
		private String SuperviserID;
		private String MobileNo;
		private String DOB;

		public String getBookingFlag() {
			return bookingFlag;
		}

		public void setBookingFlag(String bookingFlag) {
			this.bookingFlag = bookingFlag;
		}

		public String getUser_ID() {
			return User_ID;
		}

		public void setUser_ID(String user_ID) {
			this.User_ID = user_ID;
		}

		public String getSuperviserID() {
			return SuperviserID;
		}

		public void setSuperviserID(String superviserID) {
			this.SuperviserID = superviserID;
		}

		public String getDOB() {
			return DOB;
		}

		public void setDOB(String dob) {
			this.DOB = dob;
		}

		public String getAddress() {
			return Address;
		}

		public void setAddress(String address) {
			this.Address = address;
		}

		public String getUser_Name() {
			return User_Name;
		}

		public void setUser_Name(String user_Name) {
			this.User_Name = user_Name;
		}

		public String getBranchID() {
			return BranchID;
		}

		public void setBranchID(String branchID) {
			this.BranchID = branchID;
		}

		public String getTownID() {
			return TownID;
		}

		public void setTownID(String townID) {
			this.TownID = townID;
		}

		public String getWorkType() {
			return WorkType;
		}

		public void setWorkType(String workType) {
			this.WorkType = workType;
		}

		public String getDOJ() {
			return DOJ;
		}

		public void setDOJ(String doj) {
			this.DOJ = doj;
		}

		public String getMobileNo() {
			return MobileNo;
		}

		public void setMobileNo(String mobileNo) {
			this.MobileNo = mobileNo;
		}

		/**
		 * User_Type is plain text, so any branching on user type compares strings, and a null type
		 * reaches the caller unchanged.
		 */
		public String getUser_Type() {

			return User_Type;
		}

		public void setUser_Type(String user_Type) {
			this.User_Type = user_Type;
		}
	}
}
