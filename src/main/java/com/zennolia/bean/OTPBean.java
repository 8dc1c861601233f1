/*
 * Holds a status, a message, a result and a mobile number, all as text with plain accessors; every
 * field is null until set.
 */
package com.zennolia.bean;

public class OTPBean {
	private String Status;
	private String Message;
	private String Result;
	private String Mobile;

	public String getMobile() {
		return Mobile;
	}

	public void setMobile(String mobile) {
		Mobile = mobile;
	}

	public String getResult() {
		return Result;
	}

	public void setResult(String result) {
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

}
