/*
 * Bean for one discount and for searching discounts, paged through the Criteria it extends. The
 * coded discountType sits next to a discountTypeName string, the value is an int in discountValue,
 * and two date-time strings bound the subscribe window. None of these is checked or derived here.
 */
package com.api.model.product;

import com.api.model.Criteria;

public class Discount extends Criteria {
	private String discountId;
	/**
	 * providerNumber is a primitive int and reads 0 until set.
	 */
	private int providerNumber;
	private String discountName;
	private String discountType;
	private String discountTypeName;
	/**
	 * discountValue is a primitive int, so an unset value reads 0; this class does not tie its
	 * meaning to discountType.
	 */
	private int discountValue;
	/**
	 * discountState and discountTarget are strings stored as given.
	 */
	private String discountState;
	private String discountTarget;
	/**
	 * Both ends of the subscribe window are plain strings; no ordering between start and end is
	 * enforced.
	 */
	private String subscribeStartDateTime;
	private String subscribeEndDateTime;
	private String discountDescription;
	private String auditId;
	private String auditDateTime;
	/**
	 * As in Counselling and Customer, totalCount is only stored; PageMaker computes page numbers
	 * from its own count.
	 */
	private int totalCount;

	public String getDiscountId() {
		return discountId;
	}
	public void setDiscountId(String discountId) {
		this.discountId = discountId;
	}

	public int getProviderNumber() {
		return providerNumber;
	}
	public void setProviderNumber(int providerNumber) {
		this.providerNumber = providerNumber;
	}

	public String getDiscountName() {
		return discountName;
	}
	public void setDiscountName(String discountName) {
		this.discountName = discountName;
	}

	public String getDiscountType() {
		return discountType;
	}
	public void setDiscountType(String discountType) {
		this.discountType = discountType;
	}

	public String getDiscountTypeName() {
		return discountTypeName;
	}
	public void setDiscountTypeName(String discountTypeName) {
		this.discountTypeName = discountTypeName;
	}

	public int getDiscountValue() {
		return discountValue;
	}
	public void setDiscountValue(int discountValue) {
		this.discountValue = discountValue;
	}

	public String getDiscountState() {
		return discountState;
	}
	public void setDiscountState(String discountState) {
		this.discountState = discountState;
	}

	public String getDiscountTarget() {
		return discountTarget;
	}
	public void setDiscountTarget(String discountTarget) {
		this.discountTarget = discountTarget;
	}

	public String getSubscribeStartDateTime() {
		return subscribeStartDateTime;
	}
	public void setSubscribeStartDateTime(String subscribeStartDateTime) {
		this.subscribeStartDateTime = subscribeStartDateTime;
	}

	public String getSubscribeEndDateTime() {
		return subscribeEndDateTime;
	}
	public void setSubscribeEndDateTime(String subscribeEndDateTime) {
		this.subscribeEndDateTime = subscribeEndDateTime;
	}

	public String getDiscountDescription() {
		return discountDescription;
	}
	public void setDiscountDescription(String discountDescription) {
		this.discountDescription = discountDescription;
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

	public int getTotalCount() {
		return totalCount;
	}
	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}
}
