/*
 * MyBatis mapper that reads one system property value by its key name.
 */
package com.api.repository;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface CommonRepository {
	public String selectSystemProperties(String keyName);
}
