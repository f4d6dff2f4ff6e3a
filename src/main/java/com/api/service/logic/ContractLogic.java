/*
 * Implements ContractService by passing each call to ContractRepository and returning its result.
 * getAddressid gives back a ContractInsert, or null with no match, and createDeliveryAddress
 * returns the number of rows inserted. No validation or transaction is set up in this class.
 */
package com.api.service.logic;

import com.api.model.contract.ContractInsert;
import com.api.repository.ContractRepository;
import com.api.service.ContractService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ContractLogic implements ContractService {

	@Autowired
	private ContractRepository contractRepository;

	@Override
	public ContractInsert getAddressid(ContractInsert productData) {
		ContractInsert result = contractRepository.getAddressid(productData);
		return result;
	}

	@Override
	public int createDeliveryAddress(ContractInsert deliveyAddressData) {
		int result = contractRepository.createDeliveryAddress(deliveyAddressData);
		return result;
	}
}
