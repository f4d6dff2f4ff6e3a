/*
 * Bean for one customer and for searching customers. Extending Criteria gives it page and
 * perPageNum, so a single object can carry a customer's details, an address, date filters and the
 * page to read. It mirrors Counselling in its audit, employeeName, date range, saveFlag and
 * totalCount fields, and adds counsellingCount beside the customer's own data.
 */
package com.api.model.customer;

import com.api.model.Criteria;

public class Customer extends Criteria {
	/**
	 * customerNumber and providerNumber are primitive ints, so an unset one reads 0 rather than
	 * null.
	 */
	private int customerNumber;
	private int providerNumber;
	private String customerName;
	private String phoneNumber;
	private String sex;
	private String email;
	/**
	 * The four address fields match ContractInsert's and are stored as given, with no check that
	 * they form one address.
	 */
	private String addressId;
	private String zipCode;
	private String baseAddress;
	private String detailAddress;
	/**
	 * counsellingCount is just a stored int; the class does not count anything itself.
	 */
	private int counsellingCount;
	private String createDate;
	private String auditId;
	private String auditDateTime;
	private String employeeName;
	/**
	 * startDate and endDate are separate from createDate; nothing here compares them or checks
	 * their format.
	 */
	private String startDate;
	private String endDate;
	/**
	 * saveFlag is a plain string whose values this class does not interpret.
	 */
	private String saveFlag;
	/**
	 * Setting totalCount computes nothing; only PageMaker.setTotalCount derives page numbers from
	 * a count.
	 */
	private int totalCount;

	public int getCustomerNumber() {
		return customerNumber;
	}
	public void setCustomerNumber(int customerNumber) {
		this.customerNumber = customerNumber;
	}

	public int getProviderNumber() {
		return providerNumber;
	}
	public void setProviderNumber(int providerNumber) {
		this.providerNumber = providerNumber;
	}

	public String getCustomerName() {
		return customerName;
	}
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}
	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getSex() {
		return sex;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}

	public String getAddressId() {
		return addressId;
	}
	public void setAddressId(String addressId) {
		this.addressId = addressId;
	}

	public String getZipCode() {
		return zipCode;
	}
	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public String getBaseAddress() {
		return baseAddress;
	}
	public void setBaseAddress(String baseAddress) {
		this.baseAddress = baseAddress;
	}

	public String getDetailAddress() {
		return detailAddress;
	}
	public void setDetailAddress(String detailAddress) {
		this.detailAddress = detailAddress;
	}

	public int getCounsellingCount() {
		return counsellingCount;
	}
	public void setCounsellingCount(int counsellingCount) {
		this.counsellingCount = counsellingCount;
	}

	public String getCreateDate() {
		return createDate;
	}
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getAuditId() {
		return auditId;
	}
	public void setAuditId(String auditId) {
		this.auditId = auditId;
	}

	public String getAuditDateTime() {
		return auditDateTime;
	}
	public void setAuditDateTime(String auditDateTime) {
		this.auditDateTime = auditDateTime;
	}

	public String getEmployeeName() {
		return employeeName;
	}
	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
	}

	public String getStartDate() {
		return startDate;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getSaveFlag() {
		return saveFlag;
	}
	public void setSaveFlag(String saveFlag) {
		this.saveFlag = saveFlag;
	}

	public int getTotalCount() {
		return totalCount;
	}
	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}
}
