/*
 * Carries one report row or one report query as plain mutable fields, each with a getter and a
 * setter and no other logic. Every ReportService method takes a Report as its argument, and
 * several return one Report or a list of them. Which fields a query reads or fills is decided by
 * its mapper, so any field may stay at its default.
 */
package com.api.model.report;

public class Report {
	private int providerNumber;
	/**
	 * The date, week and month values are held as strings, and this class checks no format on
	 * them.
	 */
	private String deliveryDate;
	private String customerName;
	private String productName;
	private String deliveryState;
	/**
	 * The counts are ints, so a count that is never set reads 0 and cannot be told apart from a
	 * real zero.
	 */
	private int totalCount;
	private int activeCount;
	private int holdCount;
	private int terminateCount;
	private int contractCount;
	private String week;
	private String paymentMonth;
	/**
	 * paymentAmount is an int as well, so an amount above 2147483647 cannot be held here.
	 */
	private int paymentAmount;

	public int getProviderNumber() {
		return providerNumber;
	}
	public void setProviderNumber(int providerNumber) {
		this.providerNumber = providerNumber;
	}

	public String getDeliveryDate() {
		return deliveryDate;
	}
	public void setDeliveryDate(String deliveryDate) {
		this.deliveryDate = deliveryDate;
	}

	public String getCustomerName() {
		return customerName;
	}
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getProductName() {
		return productName;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getDeliveryState() {
		return deliveryState;
	}
	public void setDeliveryState(String deliveryState) {
		this.deliveryState = deliveryState;
	}

	public int getTotalCount() {
		return totalCount;
	}
	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public int getActiveCount() {
		return activeCount;
	}
	public void setActiveCount(int activeCount) {
		this.activeCount = activeCount;
	}

	public int getHoldCount() {
		return holdCount;
	}
	public void setHoldCount(int holdCount) {
		this.holdCount = holdCount;
	}

	public int getTerminateCount() {
		return terminateCount;
	}
	public void setTerminateCount(int terminateCount) {
		this.terminateCount = terminateCount;
	}

	public int getContractCount() {
		return contractCount;
	}
	public void setContractCount(int contractCount) {
		this.contractCount = contractCount;
	}

	public String getWeek() {
		return week;
	}
	public void setWeek(String week) {
		this.week = week;
	}

	public String getPaymentMonth() {
		return paymentMonth;
	}
	public void setPaymentMonth(String paymentMonth) {
		this.paymentMonth = paymentMonth;
	}

	public int getPaymentAmount() {
		return paymentAmount;
	}
	public void setPaymentAmount(int paymentAmount) {
		this.paymentAmount = paymentAmount;
	}
}
