/*
 * MyBatis mapper that loads a user, and that user's authority strings, by username.
 */
package com.api.repository;

import com.api.model.User;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface LoginRepository {
	public User readUser(String username);
	public List<String> readAuthority(String username);
}
