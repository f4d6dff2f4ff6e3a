/*
 * MyBatis mapper for customer search, listing, detail lookup, insert and update. Insert and update
 * return the number of affected rows.
 */
package com.api.repository;

import com.api.model.customer.Customer;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface CustomerRepository {

	public List<Customer> getCustomerSearch(Customer customer); //검색 조회

	public List<Customer> getCustomerList(Customer customer); //테이블 조회

	/**
	 * Returns null when no customer matches the given fields.
	 */
	public Customer getCustomer(Customer customer); // 상세 조회

	public int insertCustomer(Customer customerData); // 등록

	public int updateCustomer(Customer customerData); // 수정

	public List<Customer> getCustomerNumber(Customer customerData); //고객번호 조회
}
