package com.api.repository;

import com.api.model.contract.ContractInsert;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

/**
 * MyBatis mapper for creating contracts, customers and delivery schedules.
 */
@Mapper
@Repository
public interface ContractRepository {

	public List<ContractInsert> getProductList(ContractInsert productData); // 제품 리스트 조회

	public List<ContractInsert> getProductListByGroup(ContractInsert productData); //묶음 제품 리스트 조회

	public List<ContractInsert> getDiscountList(ContractInsert productData); //할인율 리스트 조회

	public List<ContractInsert> getProduct(ContractInsert productData); //주문서 제품 정보 조회

	/**
	 * Returns null when no delivery address matches.
	 */
	public ContractInsert getAddressid(ContractInsert productData); // 딜리버리 어드레스 ID 조회

	public int createDeliveryAddress(ContractInsert deliveyAddressData); // 딜리버리 어드레스 생성

	public List<ContractInsert> getCustomerNumber(ContractInsert deliveyAddressData); // 고객번호 조회 (채널 정보)

	public int insertCustomer(ContractInsert deliveyAddressData); // 고객 등록

	public int insertDeliveryCustomer(ContractInsert deliveyAddressData); // 받는 사람 고객 등록

	public List<ContractInsert> getContractDone(ContractInsert contractData); // 해당 주문건에 계약서가 작성되어있는지 계약서 조회

	public List<ContractInsert> getContractList(ContractInsert contractData); // 계약서 조회(해당 컨보드키를 가진 계약서)

	public List<ContractInsert> getDeliveryList(ContractInsert contractData); // 딜리버리 정보에 주주명 조회(전화번호)

	public List<ContractInsert> getInvoiceList(ContractInsert contractData); // 송장번호 + 송장번호 상세 조회(전화번호)

	public int paymentInfoInsert(ContractInsert contractData); // 결제정보 등록

	/**
	 * The date, count and insert statements come in matching pairs per schedule type, so the count
	 * and insert for a type should use the same variant as its date query.
	 */
	public ContractInsert getDeliveryDate(ContractInsert contractData); // 딜리버리 데이트(월1일)

	public ContractInsert getDeliveryDate1(ContractInsert contractData); // 딜리버리 데이트(월15일)

	public ContractInsert getDeliveryDate2(ContractInsert contractData); // 딜리버리 데이트(월초일자)

	public ContractInsert getDeliveryCount1(ContractInsert contractData); // 딜리버리 카운트(월1일)

	public ContractInsert getDeliveryCount2(ContractInsert contractData); // 딜리버리 카운트(월초일자)

	public ContractInsert getDeliveryDateWeek1(ContractInsert contractData); // 딜리버리 데이트(월 첫 주 배송)

	public ContractInsert getDeliveryDateWeek2(ContractInsert contractData); // 딜리버리 데이트(월 첫,셋 주 배송)

	public ContractInsert getDeliveryWeekCount1(ContractInsert contractData); // 딜리버리 카운트(첫주)

	public ContractInsert getDeliveryWeekCount2(ContractInsert contractData); // 딜리버리 카운트(첫,셋 주)

	/**
	 * The suffix selects the schedule type; keep it aligned with the date and count queries used
	 * before it.
	 */
	public int insertDeliveryDetail(ContractInsert contractData); // 딜리버리 데이터 등록(월1일)

	public int insertDeliveryDetail1(ContractInsert contractData); // 딜리버리 데이터 등록(월15일)

	public int insertDeliveryDetail2(ContractInsert contractData); // 딜리버리 데이터 등록(월초일자)

	public int insertDeliveryDetailWeek1(ContractInsert contractData); // 딜리버리 데이터 등록(월 첫주)

	public int insertDeliveryDetailWeek2(ContractInsert contractData); // 딜리버리 데이터 등록(월 첫,셋주)

	public int createContract(ContractInsert contractData);

	public int createContractProduct(ContractInsert contractData); // 주문서 제품

	public int createContractDiscount(ContractInsert contractData); // 계약서 할인 정보

	public List<ContractInsert> getDeliveryChargeAmount(ContractInsert deliveryChargeData); // 배송료정보

	/**
	 * An empty list means no customer holds this channel customer number yet.
	 */
	public List<ContractInsert> getCustomerByChannelCustomerNumber(ContractInsert customerInputData); // 고객 유무 조회

	public List<ContractInsert> getDeliveryDateByDeliverySeq(ContractInsert contractInputData); //딜리버리일자 조회

	public int insertDeliveryDetailByDeliveryDay(ContractInsert contractInputData); //딜리버리 정보등록 (계약서에서)

	public int insertContractAddition(ContractInsert contractInputData); // 계약서 부가 정보 (등록페이지 관련)

	public int updateCustomerEmail(ContractInsert customerInputData);

	public List<ContractInsert> getProviderTerms(ContractInsert contractInputData); // 포로바이더 이용 약관 정보

	public List<ContractInsert> getContractByChannelOrderNumber(ContractInsert contractData); //채널주문번호 및 계약번호 조회
}
