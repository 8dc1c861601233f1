/*
 * Holds one reader's contact details alongside the MRE name, as plain strings with accessors and
 * no logic.
 */
package com.zennolia.bean;

import java.io.Serializable;

/**
 * Implementing Serializable lets Java serialization write an instance, and every field here is a
 * String, which is serializable too. No serialVersionUID is declared, so the JVM derives one from
 * the class structure, and adding or removing a field changes it, which stops data written earlier
 * from being read back.
 */
public class ScanningDataZiScanningBean implements Serializable{

	
	private String MreName;
	private String NameofReader;
	private String MobileNo;
	private String Address1;
	private String Address2;
	private String Address3;
	public String getNameofReader() {
		return NameofReader;
	}
	public void setNameofReader(String nameofReader) {
		NameofReader = nameofReader;
	}
	public String getMobileNo() {
		return MobileNo;
	}
	public void setMobileNo(String mobileNo) {
		MobileNo = mobileNo;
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
	public String getMreName() {
		return MreName;
	}
	public void setMreName(String mreName) {
		MreName = mreName;
	}
}
