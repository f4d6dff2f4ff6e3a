/*
 * Extends Spring Security's UserDetailsService, so an implementation must also supply
 * loadUserByUsername, alongside reads of a user and its authorities by name and the
 * PasswordEncoder used for passwords.
 */
package com.api.service;

import com.api.model.User;

import java.util.Collection;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.crypto.password.PasswordEncoder;

public interface UserService extends UserDetailsService {
	public Collection<GrantedAuthority> getAuthorities(String userName);

	public User readUser(String userName);

	public PasswordEncoder passwordEncoder();
}
