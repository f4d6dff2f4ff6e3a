/*
 * Carries one account as Spring Security's UserDetails, alongside the employee's name, business
 * and provider number for the rest of the application. The four status flags are stored as strings
 * and turned into booleans only when Spring asks. getUserName and getUsername both return the same
 * login id, one for bean-style readers and one for the interface.
 */
package com.api.model;

import java.util.Collection;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;

/**
 * A login with its employee and business; the four account flags hold '1' (true) or '0' (false).
 */
public class User implements UserDetails {
	private String userName;
	private String password;
	private String name;
	private String businessName;
	private String businessRegistrationNumber;
	private String adminYn;
	private String managerYn;
	private int providerNumber;
	/**
	 * These status flags have setters but no string getters; they are read only through the
	 * boolean methods below.
	 */
	private String isAccountNonExpired;
	private String isAccountNonLocked;
	private String isCredentialsNonExpired;
	private String isEnabled;
	private Collection<? extends GrantedAuthority> authorities;

	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	@Override
	public String getUsername() {
		return userName;
	}
	@Override
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getBusinessName() {
		return businessName;
	}
	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}
	public String getBusinessRegistrationNumber() {
		return businessRegistrationNumber;
	}
	public void setBusinessRegistrationNumber(String businessRegistrationNumber) {
		this.businessRegistrationNumber = businessRegistrationNumber;
	}
	public String getAdminYn() {
		return adminYn;
	}
	public void setAdminYn(String adminYn) {
		this.adminYn = adminYn;
	}
	public String getManagerYn() {
		return managerYn;
	}
	public void setManagerYn(String managerYn) {
		this.managerYn = managerYn;
	}
	public int getProviderNumber() {
		return providerNumber;
	}
	public void setProviderNumber(int providerNumber) {
		this.providerNumber = providerNumber;
	}
	public void setIsAccountNonExpired(String isAccountNonExpired) {
		this.isAccountNonExpired = isAccountNonExpired;
	}
	public void setIsAccountNonLocked(String isAccountNonLocked) {
		this.isAccountNonLocked = isAccountNonLocked;
	}
	public void setIsCredentialsNonExpired(String isCredentialsNonExpired) {
		this.isCredentialsNonExpired = isCredentialsNonExpired;
	}
	public void setIsEnabled(String isEnabled) {
		this.isEnabled = isEnabled;
	}
	@Override
	public boolean isAccountNonExpired() {
		// Only the exact string "1" counts as true; null, "0", "Y" or " 1" all read as false, so a
		// row with an unset flag is refused at login.
		return "1".equals(isAccountNonExpired);
	}
	@Override
	public boolean isAccountNonLocked() {
		return "1".equals(isAccountNonLocked);
	}
	@Override
	public boolean isCredentialsNonExpired() {
		return "1".equals(isCredentialsNonExpired);
	}
	@Override
	public boolean isEnabled() {
		return "1".equals(isEnabled);
	}
	@Override
	public Collection<? extends GrantedAuthority> getAuthorities() {
		// Returns whatever setAuthorities stored, or null if it was never called; this class does
		// not turn adminYn or managerYn into authorities.
		return authorities;
	}
	public void setAuthorities(Collection<? extends GrantedAuthority> authorities) {
		this.authorities = authorities;
	}
}
