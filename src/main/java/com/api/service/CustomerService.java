/*
 * Searches, lists, reads, inserts and updates customers, each call taking a Customer as its query
 * or data; getCustomerNumber returns a list, not one number.
 */
package com.api.service;

import com.api.model.customer.Customer;

import java.util.List;

public interface CustomerService {
	public List<Customer> getCustomerSearch(Customer customer);

	public List<Customer> getCustomerList(Customer customer);

	public Customer getCustomer(Customer customer);

	public int insertCustomer(Customer customer);

	public int updateCustomer(Customer customer);

	public List<Customer> getCustomerNumber(Customer customer);
}
