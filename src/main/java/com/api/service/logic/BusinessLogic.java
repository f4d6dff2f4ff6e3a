/*
 * Implements BusinessService as a Spring service in which every method makes exactly one call to
 * the BusinessRepository method of the same name and returns its result unchanged. No check,
 * default value or conversion happens here, so each rule about what may be written lives in the
 * caller or in the mapped SQL.
 */
package com.api.service.logic;

import com.api.model.biz.Business;
import com.api.model.biz.BusinessInput;
import com.api.model.biz.Employee;
import com.api.repository.BusinessRepository;
import com.api.service.BusinessService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Pass-through business service; the handlers of BusinessController hold the transaction.
 */
@Service
public class BusinessLogic implements BusinessService {

	/**
	 * The injected MyBatis mapper, shared by all methods; the class keeps no other state.
	 */
	@Autowired
	private BusinessRepository businessRepository;

	@Override
	public BusinessInput selectBusinessDetail(String businessId) {
		return businessRepository.selectBusinessDetail(businessId);
	}

	@Override
	public int selectIIdDupCount(BusinessInput businessInput) {
		return businessRepository.selectIIdDupCount(businessInput);
	}

	@Override
	public int selectEmailDupCount(BusinessInput businessInput) {
		return businessRepository.selectEmailDupCount(businessInput);
	}

	@Override
	public Business selectBusiness(BusinessInput businessInput) {
		// Returns null when no row matches, as MyBatis does for a single-object select.
		return businessRepository.selectBusiness(businessInput);
	}

	@Override
	public String selectAddressId(BusinessInput businessInput) {
		// The address id comes back as a string, or null when no address matches.
		return businessRepository.selectAddressId(businessInput);
	}

	@Override
	public int insertAddress(BusinessInput businessInput) {
		// The ints returned by the insert and update methods are MyBatis changed-row counts. A
		// result of 0 means nothing was written, and this class does not turn it into an error,
		// unlike DiscountLogic.saveDiscount.
		return businessRepository.insertAddress(businessInput);
	}

	@Override
	public int updateAddress(BusinessInput businessInput) {
		return businessRepository.updateAddress(businessInput);
	}

	@Override
	public int insertBusiness(BusinessInput businessInput) {
		return businessRepository.insertBusiness(businessInput);
	}

	@Override
	public int updateBusiness(BusinessInput businessInput) {
		return businessRepository.updateBusiness(businessInput);
	}

	@Override
	public int insertProvider(BusinessInput businessInput) {
		return businessRepository.insertProvider(businessInput);
	}

	@Override
	public int updateProvider(BusinessInput businessInput) {
		return businessRepository.updateProvider(businessInput);
	}

	@Override
	public int insertEmployee(BusinessInput businessInput) {
		return businessRepository.insertEmployee(businessInput);
	}

	@Override
	public int updateEmployee(BusinessInput businessInput) {
		return businessRepository.updateEmployee(businessInput);
	}

	@Override
	public BusinessInput selectEmployeeDetail(String employeeId) {
		// The employee comes back as a BusinessInput, the same type the insert and update methods
		// take.
		return businessRepository.selectEmployeeDetail(employeeId);
	}

	@Override
	public List<Employee> selectEmployeeList(Employee employee) {
		// selectEmployeeList and selectEmployeeListTotalCnt take the same Employee, so a page of
		// rows and its total are read with one filter.
		return businessRepository.selectEmployeeList(employee);
	}

	@Override
	public int selectEmployeeListTotalCnt(Employee employee) {
		return businessRepository.selectEmployeeListTotalCnt(employee);
	}

	@Override
	public int insertLogin(BusinessInput businessInput) {
		// The login methods pass the password exactly as the BusinessInput holds it; no encoding
		// happens in this class.
		return businessRepository.insertLogin(businessInput);
	}

	@Override
	public int updateLogin(BusinessInput businessInput) {
		return businessRepository.updateLogin(businessInput);
	}

	@Override
	public int updateLoginPassword(BusinessInput businessInput) {
		return businessRepository.updateLoginPassword(businessInput);
	}
}
