/*
 * Declares the business, provider, address, employee and login operations used by
 * BusinessController. BusinessLogic implements each one by forwarding it to BusinessRepository.
 * The int returned by each insert and update method is a changed-row count. The tests read the
 * login-id and email duplicate checks as 0 for a free value and 1 once it is taken.
 */
package com.api.service;

import com.api.model.biz.Business;
import com.api.model.biz.BusinessInput;
import com.api.model.biz.Employee;

import java.util.List;

public interface BusinessService {
	public BusinessInput selectBusinessDetail(String businessId);

	public int selectIIdDupCount(BusinessInput businessInput);

	public int selectEmailDupCount(BusinessInput businessInput);

	public Business selectBusiness(BusinessInput businessInput);

	public String selectAddressId(BusinessInput businessInput);

	public int insertAddress(BusinessInput businessInput);

	public int updateAddress(BusinessInput businessInput);

	public int insertBusiness(BusinessInput businessInput);

	public int updateBusiness(BusinessInput businessInput);

	public int insertProvider(BusinessInput businessInput);

	public int updateProvider(BusinessInput businessInput);

	public int insertEmployee(BusinessInput businessInput);

	public int updateEmployee(BusinessInput businessInput);

	public BusinessInput selectEmployeeDetail(String employeeId);

	public List<Employee> selectEmployeeList(Employee employee);

	public int selectEmployeeListTotalCnt(Employee employee);

	public int insertLogin(BusinessInput businessInput);

	public int updateLogin(BusinessInput businessInput);

	public int updateLoginPassword(BusinessInput businessInput);
}
