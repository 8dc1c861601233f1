/*
 * Wraps a list response made of a status string, a message string and a list of Result rows. Each
 * row carries a scanning entry's id, date, reader name, three address lines and two phone numbers
 * as text. The row fields are a subset of those in MREAddScanningBean and use the same names.
 */
package com.zennolia.bean;

import java.util.ArrayList;

public class MREScanningDataBean {

	
	private String Message;
	private String Status;
	/**
	 * Null until setResult is called; the getter hands back this same list object, so changes a
	 * caller makes to it are seen through the bean.
	 */
	private ArrayList<Result> Result;
	
	public ArrayList<Result> getResult() {
		return Result;
	}
	public void setResult(ArrayList<Result> result) {
		Result = result;
	}
	public String getStatus() {
		return Status;
	}
	public void setStatus(String status) {
		Status = status;
	}
	public String getMessage() {
		return Message;
	}
	public void setMessage(String message) {
		Message = message;
	}
	/**
	 * Result is a non-static inner class, so each row belongs to an enclosing MREScanningDataBean,
	 * and code outside the class must create one as outer.new Result().
	 */
	public class Result {
		private String ScaningID;
		private String ScaningDate;
		private String NameofReader;
		private String Address1;
		private String Address2;
		private String Address3;
		private String MobileNo;
		private String Pincode;
		private String Alternate_Number;
		public String getScaningID() {
			return ScaningID;
		}
		public void setScaningID(String scaningID) {
			ScaningID = scaningID;
		}
		public String getScaningDate() {
			return ScaningDate;
		}
		public void setScaningDate(String scaningDate) {
			ScaningDate = scaningDate;
		}
		public String getNameofReader() {
			return NameofReader;
		}
		public void setNameofReader(String nameofReader) {
			NameofReader = nameofReader;
		}
		public String getAddress1() {
			return Address1;
		}
		public void setAddress1(String address1) {
			Address1 = address1;
		}
		public String getAddress2() {
			return Address2;
		}
		public void setAddress2(String address2) {
			Address2 = address2;
		}
		public String getAddress3() {
			return Address3;
		}
		public void setAddress3(String address3) {
			Address3 = address3;
		}
		public String getMobileNo() {
			return MobileNo;
		}
		public void setMobileNo(String mobileNo) {
			MobileNo = mobileNo;
		}
		public String getPincode() {
			return Pincode;
		}
		public void setPincode(String pincode) {
			Pincode = pincode;
		}
		public String getAlternate_Number() {
			return Alternate_Number;
		}
		public void setAlternate_Number(String alternate_Number) {
			Alternate_Number = alternate_Number;
		}
		
		
	}
}
