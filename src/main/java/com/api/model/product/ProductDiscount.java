/*
 * Bean linking a product id to a discount id for one provider, with a useYn string, a
 * productDiscountModiFlag and the auditId. It does not extend Criteria, so it carries no paging.
 */
package com.api.model.product;

public class ProductDiscount {
	private String productId;
	private String discountId;
	/**
	 * Primitive int, 0 until set.
	 */
	private int providerNumber;
	private String useYn;
	/**
	 * productDiscountModiFlag is a plain string whose values this class does not interpret.
	 */
	private String productDiscountModiFlag;
	private String auditId;

	public String getProductId() {
		return productId;
	}
	public void setProductId(String productId) {
		this.productId = productId;
	}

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

	public String getUseYn() {
		return useYn;
	}
	public void setUseYn(String useYn) {
		this.useYn = useYn;
	}

	public String getProductDiscountModiFlag() {
		return productDiscountModiFlag;
	}
	public void setProductDiscountModiFlag(String productDiscountModiFlag) {
		this.productDiscountModiFlag = productDiscountModiFlag;
	}

	public String getAuditId() {
		return auditId;
	}
	public void setAuditId(String auditId) {
		this.auditId = auditId;
	}
}
