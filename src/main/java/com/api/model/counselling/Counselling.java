/*
 * Bean for one counselling entry and for searches over them. It extends Criteria for paging, so
 * the same object can carry a record's fields, the filter dates and the page being asked for.
 * Coded fields such as category and state sit next to a matching Name string (categoryName,
 * stateName). The customer's name and phone and the employee's name are carried along with the
 * record.
 */
package com.api.model.counselling;

import com.api.model.Criteria;

public class Counselling extends Criteria {
	/**
	 * Numeric keys are primitive ints, so an unset customer, provider or conNumber reads 0, not
	 * null.
	 */
	private int customerNumber;
	private int providerNumber;
	/**
	 * Date and time are held as separate strings, in whatever format the caller supplies.
	 */
	private String counsellingDate;
	private String counsellingTime;
	private String category;
	private String categoryName;
	private String state;
	private String stateName;
	private String inboundPath;
	private String title;
	private String content;
	private int conNumber;
	private String customerName;
	private String phoneNumber;
	/**
	 * auditId and auditDateTime are plain strings that this class never fills in itself.
	 */
	private String auditId;
	private String auditDateTime;
	private String employeeName;
	/**
	 * startDate and endDate are held apart from counsellingDate; nothing here compares or checks
	 * them.
	 */
	private String startDate;
	private String endDate;
	/**
	 * saveFlag is a plain string; the class attaches no meaning to its values.
	 */
	private String saveFlag;
	/**
	 * totalCount is its own field, separate from any PageMaker. Setting it here computes nothing,
	 * unlike PageMaker.setTotalCount, which derives the page range.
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

	public String getCounsellingDate() {
		return counsellingDate;
	}
	public void setCounsellingDate(String counsellingDate) {
		this.counsellingDate = counsellingDate;
	}

	public String getCounsellingTime() {
		return counsellingTime;
	}
	public void setCounsellingTime(String counsellingTime) {
		this.counsellingTime = counsellingTime;
	}

	public String getCategory() {
		return category;
	}
	public void setCategory(String category) {
		this.category = category;
	}

	public String getCategoryName() {
		return categoryName;
	}
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}

	public String getStateName() {
		return stateName;
	}
	public void setStateName(String stateName) {
		this.stateName = stateName;
	}

	public String getInboundPath() {
		return inboundPath;
	}
	public void setInboundPath(String inboundPath) {
		this.inboundPath = inboundPath;
	}

	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}

	public int getConNumber() {
		return conNumber;
	}
	public void setConNumber(int conNumber) {
		this.conNumber = conNumber;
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
