/*
 * Input bean gathering, in one flat object, a business, its address, its provider, a login with
 * current and new password, contact details, an admin flag, and the same four status flag strings
 * that User turns into booleans. Every field is set and read only through plain accessors. The
 * class checks nothing.
 */
package com.api.model.biz;

public class BusinessInput {
	private String businessRegistrationNumber;
	private String businessName;
	/**
	 * businessAddressId and addressId are two separate strings; setting one leaves the other
	 * untouched.
	 */
	private String businessAddressId;
	private String managerId;
	private String addressId;
	private String zipCode;
	private String baseAddress;
	private String detailAddress;
	/**
	 * Primitive int, so an unset provider number reads 0 rather than null.
	 */
	private int providerNumber;
	private String providerName;
	private String loginId;
	/**
	 * passWord keeps its capital W in the accessor names (getPassWord, setPassWord), so binders
	 * and mappers must use that spelling rather than password.
	 */
	private String passWord;
	/**
	 * A second password field, separate from passWord, so one object can hold two passwords at
	 * once.
	 */
	private String newPassWord;
	private String name;
	private String email;
	private String phoneNumber;
	private String adminYn;
	/**
	 * These flags are strings, as in User; User reads only "1" as true, so a value such as "Y"
	 * stored here would later read as false.
	 */
	private String isAccountNonExpired;
	private String isAccountNonLocked;
	private String isCredentialsNonExpired;
	private String isEnabled;
	/**
	 * adminViewYn is its own string beside adminYn; nothing in this class derives one from the
	 * other.
	 */
	private String adminViewYn;
	private String auditId;
	/**
	 * errMsg is a plain string slot that this class never fills itself.
	 */
	private String errMsg;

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

	public String getBusinessAddressId() {
		return businessAddressId;
	}
	public void setBusinessAddressId(String businessAddressId) {
		this.businessAddressId = businessAddressId;
	}

	public String getManagerId() {
		return managerId;
	}
	public void setManagerId(String managerId) {
		this.managerId = managerId;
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

	public int getProviderNumber() {
		return providerNumber;
	}
	public void setProviderNumber(int providerNumber) {
		this.providerNumber = providerNumber;
	}

	public String getProviderName() {
		return providerName;
	}
	public void setProviderName(String providerName) {
		this.providerName = providerName;
	}

	public String getLoginId() {
		return loginId;
	}
	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	public String getPassWord() {
		return passWord;
	}
	public void setPassWord(String passWord) {
		this.passWord = passWord;
	}

	public String getNewPassWord() {
		return newPassWord;
	}
	public void setNewPassWord(String newPassWord) {
		this.newPassWord = newPassWord;
	}

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}

	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}
	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getAdminYn() {
		return adminYn;
	}
	public void setAdminYn(String adminYn) {
		this.adminYn = adminYn;
	}

	public String getIsAccountNonExpired() {
		return isAccountNonExpired;
	}
	public void setIsAccountNonExpired(String isAccountNonExpired) {
		this.isAccountNonExpired = isAccountNonExpired;
	}

	public String getIsAccountNonLocked() {
		return isAccountNonLocked;
	}
	public void setIsAccountNonLocked(String isAccountNonLocked) {
		this.isAccountNonLocked = isAccountNonLocked;
	}

	public String getIsCredentialsNonExpired() {
		return isCredentialsNonExpired;
	}
	public void setIsCredentialsNonExpired(String isCredentialsNonExpired) {
		this.isCredentialsNonExpired = isCredentialsNonExpired;
	}

	public String getIsEnabled() {
		return isEnabled;
	}
	public void setIsEnabled(String isEnabled) {
		this.isEnabled = isEnabled;
	}

	public String getAdminViewYn() {
		return adminViewYn;
	}
	public void setAdminViewYn(String adminViewYn) {
		this.adminViewYn = adminViewYn;
	}

	public String getAuditId() {
		return auditId;
	}
	public void setAuditId(String auditId) {
		this.auditId = auditId;
	}

	public String getErrMsg() {
		return errMsg;
	}
	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}
}
