/*
 * Wraps a list of schemes together with a status and a message. Each row carries the scheme id and
 * name, description, amount, state, branch, unit and town ids, validity dates, gift and form ids,
 * a from/to number range and an active status, all as text. toString returns the scheme name, so a
 * row converted to text shows that name.
 */
package com.zennolia.bean;

import java.util.ArrayList;

public class SchemeBean {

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

	/**
	 * Non-static inner class; code outside SchemeBean must create rows as bean.new Result().
	 */
	public class Result {
		private String Scheme_Id;
		private String Scheme_Name;
		private String Description;
		private String Amount;
		private String State_Id;
		private String Branch_Id;
		private String Unit_id;
		private String Town_Id;
		/**
		 * Valid_From and Valid_To have no format fixed here, and nothing checks that one comes
		 * before the other.
		 */
		private String Valid_From;
		private String Valid_To;
		private String Gift_Id;
		private String Form_Id;
		/**
		 * FromNumber and ToNumber are strings, so comparing them as text puts "9" after "10";
		 * range checks need numeric conversion first.
		 */
		private String FromNumber;
		private String ToNumber;
		private String Active_Status;
		
		
		/**
		 * Returns Scheme_Name directly, which is null if no name was set; string concatenation
		 * then shows "null", while a direct call returns null.
		 */
		@Override
		public String toString() {
			return Scheme_Name;
		}
		public String getScheme_Id() {
			return Scheme_Id;
		}
		public void setScheme_Id(String scheme_Id) {
			Scheme_Id = scheme_Id;
		}
		public String getScheme_Name() {
			return Scheme_Name;
		}
		public void setScheme_Name(String scheme_Name) {
			Scheme_Name = scheme_Name;
		}
		public String getDescription() {
			return Description;
		}
		public void setDescription(String description) {
			Description = description;
		}
		public String getAmount() {
			return Amount;
		}
		public void setAmount(String amount) {
			Amount = amount;
		}
		public String getState_Id() {
			return State_Id;
		}
		public void setState_Id(String state_Id) {
			State_Id = state_Id;
		}
		public String getBranch_Id() {
			return Branch_Id;
		}
		public void setBranch_Id(String branch_Id) {
			Branch_Id = branch_Id;
		}
		public String getUnit_id() {
			return Unit_id;
		}
		public void setUnit_id(String unit_id) {
			Unit_id = unit_id;
		}
		public String getTown_Id() {
			return Town_Id;
		}
		public void setTown_Id(String town_Id) {
			Town_Id = town_Id;
		}
		public String getValid_From() {
			return Valid_From;
		}
		public void setValid_From(String valid_From) {
			Valid_From = valid_From;
		}
		public String getValid_To() {
			return Valid_To;
		}
		public void setValid_To(String valid_To) {
			Valid_To = valid_To;
		}
		public String getGift_Id() {
			return Gift_Id;
		}
		public void setGift_Id(String gift_Id) {
			Gift_Id = gift_Id;
		}
		public String getForm_Id() {
			return Form_Id;
		}
		public void setForm_Id(String form_Id) {
			Form_Id = form_Id;
		}
		public String getFromNumber() {
			return FromNumber;
		}
		public void setFromNumber(String fromNumber) {
			FromNumber = fromNumber;
		}
		public String getToNumber() {
			return ToNumber;
		}
		public void setToNumber(String toNumber) {
			ToNumber = toNumber;
		}
		public String getActive_Status() {
			return Active_Status;
		}
		public void setActive_Status(String active_Status) {
			Active_Status = active_Status;
		}
		
		
	}

}
