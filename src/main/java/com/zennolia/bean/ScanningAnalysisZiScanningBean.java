/*
 * Carries a per-user scanning summary list along with a status and a message. Each row holds a
 * user id and name, a scanning count, a performance count and counts broken down by number of
 * rooms. All of these are strings, so totals or comparisons need parsing first.
 */
package com.zennolia.bean;

import java.util.ArrayList;

public class ScanningAnalysisZiScanningBean {


	private String Message;

	private String Status;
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
	 * Non-static inner class; rows must be created through an enclosing bean instance.
	 */
	public class Result {
		private String User_ID;
		private String User_Name;
		private String Scanning_Count;
		private String Performance_Count;
		public String getUser_ID() {
			return User_ID;
		}
		public void setUser_ID(String user_ID) {
			User_ID = user_ID;
		}
		public String getUser_Name() {
			return User_Name;
		}
		public void setUser_Name(String user_Name) {
			User_Name = user_Name;
		}
		public String getScanning_Count() {
			return Scanning_Count;
		}
		public void setScanning_Count(String scanning_Count) {
			Scanning_Count = scanning_Count;
		}
		public String getPerformance_Count() {
			return Performance_Count;
		}
		public void setPerformance_Count(String performance_Count) {
			Performance_Count = performance_Count;
		}

		/**
		 * Counts for one, two and three rooms; no sum or link to Scanning_Count is enforced here.
		 */
		private String room1Count;
		private String room2Count;
		private String room3Count;
		private String room4AboveCount;
		public String getRoom1Count() {
			return room1Count;
		}
		public void setRoom1Count(String room1Count) {
			this.room1Count = room1Count;
		}
		public String getRoom2Count() {
			return room2Count;
		}
		public void setRoom2Count(String room2Count) {
			this.room2Count = room2Count;
		}
		public String getRoom3Count() {
			return room3Count;
		}
		public void setRoom3Count(String room3Count) {
			this.room3Count = room3Count;
		}
		
		/**
		 * Room4Count and Room4AboveCount are separate fields with separate accessors, so setting
		 * one leaves the other unchanged; room4Count is declared after these accessors, which Java
		 * permits.
		 */
		public String getRoom4Count() {
			return room4Count;
		}
		public void setRoom4Count(String room4Count) {
			this.room4Count = room4Count;
		}
		public String getRoom4AboveCount() {
			return room4AboveCount;
		}
		public void setRoom4AboveCount(String room4AboveCount) {
			this.room4AboveCount = room4AboveCount;
		}
		private String room4Count;
	}
	
	
}
