/*
 * MyBatis mapper for businesses, their addresses, providers, employees and login accounts. Each
 * method takes a parameter object whose properties feed the SQL statement bound to it. Each
 * insert, update or delete returns the number of affected rows.
 */
package com.api.repository;

import com.api.model.biz.Business;
import com.api.model.biz.BusinessInput;
import com.api.model.biz.Employee;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface BusinessRepository {

	public int insertBusiness(BusinessInput businessInput);

	public int updateBusiness(BusinessInput businessInput);

	public int deleteBusiness(BusinessInput businessInput);

	public int insertAddress(BusinessInput businessInput);

	public String selectAddressId(BusinessInput businessInput);

	public int updateAddress(BusinessInput businessInput);

	/**
	 * A single-object result is null when no row matches, and MyBatis throws if the statement
	 * returns more than one row.
	 */
	public Business selectBusiness(BusinessInput businessInput);

	public BusinessInput selectBusinessDetail(String businessId);

	// provider
	public int insertProvider(BusinessInput businessInput);

	public int updateProvider(BusinessInput businessInput);

	// employee
	public int insertEmployee(BusinessInput businessInput);

	public List<Employee> selectEmployeeList(Employee employee);

	/**
	 * Takes the same Employee type as selectEmployeeList, so a paging caller can use one filter
	 * object for both the page rows and the total count.
	 */
	public int selectEmployeeListTotalCnt(Employee employee);

	public int updateEmployee(BusinessInput businessInput);

	public BusinessInput selectEmployeeDetail(String employeeId);

	// login
	public int insertLogin(BusinessInput businessInput);

	public int updateLogin(BusinessInput businessInput);

	public int updateLoginPassword(BusinessInput businessInput);

	public int selectEmailDupCount(BusinessInput businessInput);

	public int selectIIdDupCount(BusinessInput businessInput);

}
