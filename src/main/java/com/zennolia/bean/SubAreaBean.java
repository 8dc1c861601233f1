/*
 * Wraps a list of sub-areas along with a status and a message. Each row holds its own id, its
 * parent area id and a name, and converts to text as that name.
 */
package com.zennolia.bean;

import java.util.ArrayList;

public class SubAreaBean {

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
		private String SubArea_Id;
		private String Area_Id;
		private String SubArea_Name;
		
		
		
		
		public String getSubArea_Id() {
			return SubArea_Id;
		}
		public void setSubArea_Id(String subArea_Id) {
			SubArea_Id = subArea_Id;
		}
		public String getArea_Id() {
			return Area_Id;
		}
		public void setArea_Id(String area_Id) {
			Area_Id = area_Id;
		}
		public String getSubArea_Name() {
			return SubArea_Name;
		}
		public void setSubArea_Name(String subArea_Name) {
			SubArea_Name = subArea_Name;
		}
		/**
		 * Returns the name so that a row shown through its string form displays the sub-area name;
		 * the result is null if the name was never set.
		 */
		@Override
		public String toString() {
			return SubArea_Name;
		}
		
		
	}
}
