/*
 * Backs Spring Security login by loading a user from LoginRepository and attaching the authority
 * names read from it for the same user name. It also hands out a single BCrypt password encoder.
 */
package com.api.service.logic;

import com.api.model.User;
import com.api.repository.LoginRepository;
import com.api.service.UserService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.stereotype.Service;

@Service
public class UserServiceImpl implements UserService{

	@Autowired
	LoginRepository loginrepository;
	
	 /**
	  * One encoder per service instance, returned by passwordEncoder() so that hashing and
	  * matching use the same setup.
	  */
	 private PasswordEncoder passwordEncoder = new BCryptPasswordEncoder();
	
	/**
	 * Makes two repository reads, one for the user and one for the authorities. The returned User
	 * is the object that receives the authorities.
	 */
	@Override
	public UserDetails loadUserByUsername(String userName) throws UsernameNotFoundException{
		User user= loginrepository.readUser(userName);
		user.setAuthorities(getAuthorities(userName));
		return user;
	}
	
	
	@Override
	public Collection<GrantedAuthority> getAuthorities(String userName){
		// Each string becomes one authority, in repository order; an empty list gives a user with
		// no authorities.
		List<String> string_authorities =  loginrepository.readAuthority(userName);
		List<GrantedAuthority> authorities = new ArrayList<>();
		
		for(String authority :string_authorities) {
		    authorities.add(new SimpleGrantedAuthority(authority));
		}
		// GrantedAuthority 型で返す、ログインユーザの権限一覧
		return authorities;
		
	}
	/**
	 * Unlike loadUserByUsername, this does not set authorities on the returned user.
	 */
	@Override
	public User readUser(String userName) {
		User user= loginrepository.readUser(userName);
		return user;
	}
	
	@Override
	public PasswordEncoder passwordEncoder() {
		return this.passwordEncoder;
	}
}
