/*
 * Holds a status, a message and a list of hawker entries, each with Hawker_Id, Hawker_Name,
 * Hawker_Number and SubArea_Id, and each printing as its name.
 */
package com.zennolia.bean;

import java.util.ArrayList;

public class HawkerBean {

	private ArrayList<Result> Result;
	private String Status;
	private String Message;

	public ArrayList<Result> getResult() {
		return Result;
	}

	/**
	 * Stores the given list reference itself, so later changes the caller makes to that list show
	 * up in this bean.
	 */
	public void setResult(ArrayList<Result> list) {
		this.Result = list;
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

	public class Result {

		private String Hawker_Id;
		private String Hawker_Name;
		private String Hawker_Number;
		private String SubArea_Id;

		public String getHawker_Id() {
			return Hawker_Id;
		}

		public void setHawker_Id(String hawker_Id) {
			Hawker_Id = hawker_Id;
		}

		public String getSubArea_Id() {
			return SubArea_Id;
		}

		public void setSubArea_Id(String subArea_Id) {
			SubArea_Id = subArea_Id;
		}

		public String getHawker_Name() {
			return Hawker_Name;
		}

		public void setHawker_Name(String hawker_Name) {
			this.Hawker_Name = hawker_Name;
		}

		public String getHawker_Number() {
			return Hawker_Number;
		}

		public void setHawker_Number(String hawker_Number) {
			this.Hawker_Number = hawker_Number;
		}

		/**
		 * Returns Hawker_Name only, so entries rendered with toString show names, and an entry
		 * with no name gives null.
		 */
		@Override
		public String toString() {
			return Hawker_Name;
		}

	}
}
