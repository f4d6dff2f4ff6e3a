/*
 * Bean holding a business's registration number and name, both plain strings; User carries the
 * same registration number field for the logged-in account.
 */
package com.api.model.biz;

public class Business {
	private String businessRegistrationNumber;
	private String businessName;

	public String getBusinessRegistrationNumber() {
		return businessRegistrationNumber;
	}
	public void setBusinessRegistrationNumber(String businessRegistrationNumber) {
		this.businessRegistrationNumber = businessRegistrationNumber;
	}

	public String getBusinessName() {
		return businessName;
	}
	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}
}
