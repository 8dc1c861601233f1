/*
 * Carries a status, a message and a list of newspaper rows. Each row has state, paper, code,
 * branch and name as text, plus a selected flag and an enabled flag.
 */
package com.zennolia.bean;

import java.util.ArrayList;

public class NewspaperBean {
	private String Status;
	private String Message;
	/**
	 * Null until set; the getter returns this same list object, not a copy.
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

	public class Result {
		private String State_ID;
		private String Paper_ID;
		private String PaperCode;
		private String Branch_ID;
		private String PaperName;
		

		/**
		 * A fresh row starts unselected but enabled. The flags have package access, so code in
		 * com.zennolia.bean can read or change them without going through the accessors.
		 */
		boolean isSelected=false,isEnabled=true;
		
		public boolean isSelected() {
			return isSelected;
		}
		public void setSelected(boolean isSelected) {
			this.isSelected = isSelected;
		}
		
		public boolean isEnabled() {
			return isEnabled;
		}
		public void setEnabled(boolean isEnabled) {
			this.isEnabled = isEnabled;
		}
		
		public String getBranch_ID() {
			return Branch_ID;
		}
		public void setBranch_ID(String branch_ID) {
			Branch_ID = branch_ID;
		}
		public String getState_ID() {
			return State_ID;
		}
		public void setState_ID(String state_ID) {
			State_ID = state_ID;
		}
		public String getPaperName() {
			return PaperName;
		}
		public void setPaperName(String paperName) {
			PaperName = paperName;
		}
		public String getPaper_ID() {
			return Paper_ID;
		}
		public void setPaper_ID(String paper_ID) {
			Paper_ID = paper_ID;
		}
		public String getPaperCode() {
			return PaperCode;
		}
		public void setPaperCode(String paperCode) {
			PaperCode = paperCode;
		}
	}
}
