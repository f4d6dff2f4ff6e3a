package com.api.repository;

import com.api.model.contract.ContractList;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

/**
 * MyBatis mapper for contracts and their deliveries; every statement takes a ContractList as its
 * parameter object.
 */
@Mapper
@Repository
public interface ContractListRepository {

	public List<ContractList> getContractList(ContractList contractData); //계약서조회

	/**
	 * Expects at most one row; MyBatis throws when a single-result select matches more than one.
	 */
	public ContractList getContract(ContractList contractData); // 계약정보

	public List<ContractList> getContractProduct(ContractList contractData); // 계약 제품 및 딜리버리 주소 정보

	/**
	 * Returns the affected row count, so zero means no contract matched.
	 */
	public int updateContractTermination(ContractList contractData); // 계약해지

	public int updateContractSuspend(ContractList contractData); // 계약 일시 중지

	public List<ContractList> getAddressId(ContractList contractData); //계약 받는분 조회ID 주소맵핑

	/**
	 * Registers a new recipient address when the recipient changes; the delivery detail insert
	 * below then uses it.
	 */
	public int insertAddress(ContractList contractData); //계약 받는분 변경(새로운 주소 등록)

	public int insertDeliveryDetail(ContractList contractData); // 계약 받는분 변경 제품

	public List<ContractList> getContractDeliveryList(ContractList contractData); //고객정보 + 딜리버리 정보

	public ContractList getConctractAddress(ContractList contractData); // 계약정보에 받는분(주소)

	public ContractList getDeliveryAddress(ContractList contractData); // 딜리버리 정보에 받는분(주소)

	public List<ContractList> getDeliveryList(ContractList contractData); // 월별 배송정보조회

	public List<ContractList> getDeliveryDate(ContractList contractData); // 딜리버리 예상날자

	public List<ContractList> getDeliveryDetailExcel(ContractList contractData);

	public int updateDeliveryDetailDate(ContractList contractData); // 딜리버리 변경(날자)

	public int updateDeliveryDetail(ContractList contractData); // 배송주기 변경

	public int updateDeliveryDetailState(ContractList contractData); //배송 재개 및 미리 받기

	public int updateContractState(ContractList contractData); //배송재개

	public List<ContractList> getContractSearch(ContractList contractData);

	public int updateContractDelivery(ContractList contractData);

	public int updateContractDeliveryDetail(ContractList contractData);

	/**
	 * Single-row result; MyBatis throws if the query matches several rows.
	 */
	public ContractList getDeliveryRemainCount(ContractList contractList); // 남은딜리버리수 + 1건

	public ContractList getDeliveryProductCount(ContractList contractList); // 남은딜리버리수 + 모든건

	public List<ContractList> getContractAddition(ContractList contractData); // 등록된 결제수단

	/**
	 * Deletes the stored payment methods before the new ones are inserted, so both calls belong in
	 * one transaction.
	 */
	public int deleteContractAddition(ContractList contractData); // 기존 결제수단 삭제

	public int insertContractAddition(ContractList contractData); // 결제수단 등록

	public int insertDeliveryDetailBatch(ContractList contractData);

	// 날짜만 변경(재계산 없이)
	public int updateDeliveryDetailOnlyDate(ContractList contractData);

	// 채널 계약 변경 신청
	public int insertChannelContractChange(ContractList contractData);

	// 채널 상품 변경 요청 (프로세스 중)
	public int updateChannelContractChangeProcess(ContractList contractData);

	// 채널 상품 변경 계약 수정
	public int updateContractChannelState(ContractList contractData);

	// 채널 상품 변경 완료
	public int updateChannelContractChangeDone(ContractList contractData);

}
