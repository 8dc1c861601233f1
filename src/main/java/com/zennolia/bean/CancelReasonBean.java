/*
 * Holds a status string, a message string and a list of reason entries, each a ShortText, Category
 * and Value triple that prints as its ShortText.
 */
package com.zennolia.bean;

import java.util.ArrayList;

public class CancelReasonBean {

	private ArrayList<Result> Result;
	private String Status;
	private String Message;

	public ArrayList<Result> getResult() {
		return Result;
	}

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

	/**
	 * A non-static inner class, so each entry needs an enclosing CancelReasonBean, as in outer.new
	 * Result().
	 */
	public class Result {

		private String ShortText;
		private String Category;
		private String Value;

		public String getValue() {
			return Value;
		}

		public void setValue(String value) {
			Value = value;
		}

		public String getCategory() {
			return Category;
		}

		public void setCategory(String category) {
			this.Category = category;
		}

		public String getShortText() {
			return ShortText;
		}

		public void setShortText(String shortText) {
			this.ShortText = shortText;
		}

		/**
		 * Returns ShortText alone, so a list shown in string form shows only short texts; an entry
		 * with no ShortText gives null.
		 */
		@Override
		public String toString() {
			return ShortText;
		}

	}
}
