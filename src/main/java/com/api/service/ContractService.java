/*
 * Finds an address id for contract data and inserts delivery addresses.
 */
package com.api.service;

import com.api.model.contract.ContractInsert;

public interface ContractService {
	public ContractInsert getAddressid(ContractInsert productData);

	public int createDeliveryAddress(ContractInsert deliveyAddressData);
}
