/*
 * Employee search and list bean. It extends Criteria, so besides the employee fields it carries
 * page and perPageNum and yields getPageStart for a paged list statement.
 */
package com.api.model.biz;

import com.api.model.Criteria;

public class Employee extends Criteria {
	private String loginId;
	private String name;
	private String email;
	private String phoneNumber;
	private String adminYn;
	/**
	 * providerNumber is a primitive int and reads 0 until set.
	 */
	private int providerNumber;
	/**
	 * Primitive boolean, false unless set. Its getter is named getExpiredSearchFlag, not
	 * isExpiredSearchFlag, so callers and templates must use that name.
	 */
	private boolean expiredSearchFlag;
	/**
	 * Only two of the status flags appear here, held as strings like in User.
	 */
	private String isAccountNonExpired;
	private String isEnabled;

	public String getLoginId() {
		return loginId;
	}
	public void setLoginId(String loginId) {
		this.loginId = loginId;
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

	public int getProviderNumber() {
		return providerNumber;
	}
	public void setProviderNumber(int providerNumber) {
		this.providerNumber = providerNumber;
	}

	public boolean getExpiredSearchFlag() {
		return expiredSearchFlag;
	}
	public void setExpiredSearchFlag(boolean expiredSearchFlag) {
		this.expiredSearchFlag = expiredSearchFlag;
	}

	public String getIsAccountNonExpired() {
		return isAccountNonExpired;
	}
	public void setIsAccountNonExpired(String isAccountNonExpired) {
		this.isAccountNonExpired = isAccountNonExpired;
	}

	public String getIsEnabled() {
		return isEnabled;
	}
	public void setIsEnabled(String isEnabled) {
		this.isEnabled = isEnabled;
	}
}
