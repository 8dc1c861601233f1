/*
 * Carries per-scheme stock figures along with a status and a message. Each row pairs a scheme id
 * and name with an order-form count and a gift count, both held as strings.
 */
package com.zennolia.bean;

import java.util.ArrayList;

public class SchemeStockBean {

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

	public class Result {
		private String SchemeId;
		private String SchemeName;
		/**
		 * The counts are text, so arithmetic needs Integer.parseInt, which throws
		 * NumberFormatException on null, empty or non-numeric values.
		 */
		private String OrderFormCount;
		private String GiftCount;
		public String getSchemeId() {
			return SchemeId;
		}
		public void setSchemeId(String schemeId) {
			SchemeId = schemeId;
		}
		public String getSchemeName() {
			return SchemeName;
		}
		public void setSchemeName(String schemeName) {
			SchemeName = schemeName;
		}
		public String getOrderFormCount() {
			return OrderFormCount;
		}
		public void setOrderFormCount(String orderFormCount) {
			OrderFormCount = orderFormCount;
		}
		public String getGiftCount() {
			return GiftCount;
		}
		public void setGiftCount(String giftCount) {
			GiftCount = giftCount;
		}
		
	
	}
}
