/*
 * Spring service for customer records that passes each Customer argument straight to the matching
 * CustomerRepository method and returns its result without changes, so filtering and matching are
 * defined by the repository queries.
 */
package com.api.service.logic;

import com.api.model.customer.Customer;
import com.api.repository.CustomerRepository;
import com.api.service.CustomerService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CustomerLogic implements CustomerService{

	@Autowired
	private CustomerRepository customerRepository;
	
	/**
	 * getCustomerSearch and getCustomerList take the same filter type but call different
	 * repository queries.
	 */
	@Override
	public List<Customer> getCustomerSearch(Customer customer) {

		List<Customer> list = customerRepository.getCustomerSearch(customer);

		return list;
	}

	@Override
	public List<Customer> getCustomerList(Customer customer) {
		List<Customer> list = customerRepository.getCustomerList(customer);
		return list;
	}

	@Override
	public Customer getCustomer(Customer customer) {
		Customer result = customerRepository.getCustomer(customer);
		return result;
	}
	
	@Override
	public int insertCustomer(Customer customer) {
		int result = customerRepository.insertCustomer(customer);
		return result;
	}

	@Override
	public int updateCustomer(Customer customer) {
		int result = customerRepository.updateCustomer(customer);
		return result;
	}

	/**
	 * Returns a list of Customer objects, not a single number, exactly as the repository gives it.
	 */
	@Override
	public List<Customer> getCustomerNumber(Customer customer) {
		List<Customer> list = customerRepository.getCustomerNumber(customer);
		return list;
	}

}
