/*
 * Bean holding one address: an address id, zip code, base address and detail address, all strings
 * stored as given. The same four fields also appear in BusinessInput and Customer.
 */
package com.api.model.contract;

public class ContractInsert {
	private String addressId;
	private String zipCode;
	private String baseAddress;
	private String detailAddress;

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
}
