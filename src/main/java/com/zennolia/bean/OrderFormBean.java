/*
 * Wraps a list of order-form rows together with a status and a message. Each row records a form
 * number, scheme, material, booking status, user, system date, user IP and an id, all as strings.
 * Rows are inner-class instances, so each one is bound to an outer bean.
 */
package com.zennolia.bean;

import java.util.ArrayList;

public class OrderFormBean {
	private String Status;
	private String Message;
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

	public class Result {
		private String FormNumber;
		private String Scheme_Id;
		/**
		 * Material_ID and its accessors sit between field declarations; Java allows members in any
		 * order, so the fields declared below are still ordinary fields of the same row.
		 */
		private String Material_ID ;

		
		public String getMaterial_ID() {
			return Material_ID;
		}

		public void setMaterial_ID(String material_ID) {
			Material_ID = material_ID;
		}

		private String Booking_Status;
		private String User_ID;
		private String SysDate;
		private String UserIP;
		/**
		 * This field is lower-case id, unlike the other fields, and setId needs this. because its
		 * parameter has the same name as the field.
		 */
		private String id;
		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getFormNumber() {
			return FormNumber;
		}

		public void setFormNumber(String formNumber) {
			FormNumber = formNumber;
		}

		public String getScheme_Id() {
			return Scheme_Id;
		}

		public void setScheme_Id(String scheme_Id) {
			Scheme_Id = scheme_Id;
		}

		public String getUser_ID() {
			return User_ID;
		}

		public void setUser_ID(String user_ID) {
			User_ID = user_ID;
		}

		public String getSysDate() {
			return SysDate;
		}

		public void setSysDate(String sysDate) {
			SysDate = sysDate;
		}

		public String getUserIP() {
			return UserIP;
		}

		public void setUserIP(String userIP) {
			UserIP = userIP;
		}

		public String getBooking_Status() {
			return Booking_Status;
		}

		public void setBooking_Status(String booking_Status) {
			Booking_Status = booking_Status;
		}

	}
}
