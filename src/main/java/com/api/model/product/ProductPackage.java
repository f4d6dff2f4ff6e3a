/*
 * Bean for one entry of a product package: a package id, the main product id, one composition
 * product id with its productCount, the provider number, a packageModiFlag and the auditId. It has
 * no paging and no logic.
 */
package com.api.model.product;

public class ProductPackage {
	private String packageId;
	private String mainProductId;
	private String compositionProductId;
	private int providerNumber;
	/**
	 * productCount is a primitive int, so an unset count reads 0; no lower bound is enforced here.
	 */
	private int productCount;
	/**
	 * packageModiFlag is a plain string this class does not interpret.
	 */
	private String packageModiFlag;
	private String auditId;

	public String getPackageId() {
		return packageId;
	}
	public void setPackageId(String packageId) {
		this.packageId = packageId;
	}

	public String getMainProductId() {
		return mainProductId;
	}
	public void setMainProductId(String mainProductId) {
		this.mainProductId = mainProductId;
	}

	public String getCompositionProductId() {
		return compositionProductId;
	}
	public void setCompositionProductId(String compositionProductId) {
		this.compositionProductId = compositionProductId;
	}

	public int getProviderNumber() {
		return providerNumber;
	}
	public void setProviderNumber(int providerNumber) {
		this.providerNumber = providerNumber;
	}

	public int getProductCount() {
		return productCount;
	}
	public void setProductCount(int productCount) {
		this.productCount = productCount;
	}

	public String getPackageModiFlag() {
		return packageModiFlag;
	}
	public void setPackageModiFlag(String packageModiFlag) {
		this.packageModiFlag = packageModiFlag;
	}

	public String getAuditId() {
		return auditId;
	}
	public void setAuditId(String auditId) {
		this.auditId = auditId;
	}
}
