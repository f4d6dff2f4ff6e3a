package com.api.repository;

import com.api.model.billing.BatchRegularPayment;
import com.api.model.billing.BillKeyHistory;
import com.api.model.billing.BillingSendHistory;
import com.api.model.billing.ContractInfoDetail;
import com.api.model.billing.IniPayInfo;
import com.api.model.billing.Invoice;
import com.api.model.billing.InvoiceAdjust;
import com.api.model.billing.InvoiceAdjustInput;
import com.api.model.billing.InvoiceCalculationInput;
import com.api.model.billing.InvoiceDetail;
import com.api.model.billing.InvoiceDetailCustomerInfo;
import com.api.model.billing.InvoiceDetailInput;
import com.api.model.billing.InvoiceDetailProductInfo;
import com.api.model.billing.InvoiceSearch;
import com.api.model.billing.InvoiceTaxItemInfo;
import com.api.model.billing.PaymentHistory;
import com.api.model.billing.PaymentHistoryInput;
import com.api.model.billing.TrancelateInvoice;
import com.api.model.contract.ContractInsert;
import com.api.model.contract.ContractList;
import com.api.model.contract.PaymentInformation;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

/**
 * MyBatis mapper for invoice calculation, payment, refund and batch billing statements.
 */
@Mapper
@Repository
public interface InvoiceDetailRepository {
	
	public ContractInsert getContractAndProduct(ContractInsert contractInputData); // 딜리버리 할부 정보

	public List<ContractInsert> getContractAndProductList(ContractInsert contractInputData);

	public int updateDeliveryDetailByInvoiceNumber(ContractInsert contractInputData); // 함부에 딜리버리 등록

	/**
	 * A value above zero means the contract already has an invoice.
	 */
	public int getInvoiceCount(InvoiceCalculationInput InputData); //계약서 아이디로 기등록된 인보이스 유무 (송장번호생성)

	// invoice calculation
	public int insertInvoiceCalculation(InvoiceCalculationInput invoiceCalData); // 송장번호 생성

	public int setInvoiceCalculationDiscountRate(InvoiceCalculationInput invoiceCalData); // 할인율 데이터

	public int setInvoiceCalculationDiscountAmount(InvoiceCalculationInput invoiceCalData); //실제 할인금액

	public List<InvoiceCalculationInput> selectContractDiscountList(InvoiceCalculationInput invoiceCalData); //계약서 할인율 정보

	public int setInvoiceDetail(InvoiceCalculationInput invoiceCalData); 	 // 딜리버리 영수증 제품별 상세 정보

	public int updateInvoiceDetail(InvoiceCalculationInput invoiceCalData); 	 // 딜리버리 영수증 업데이트

	public int updateInvoiceCalculation(InvoiceCalculationInput invoiceCalData);

	public int setInvoice(InvoiceCalculationInput invoiceCalData);

	/**
	 * Returns null when the contract has no invoice yet.
	 */
	public  InvoiceCalculationInput getInvoiceNumberByOne(ContractInsert contractInputData); // 해당계약서에 영수증 발행되었는지(결제테이블 등록전)

	/**
	 * Counts invoices whose payment state is closed; zero means none has been paid.
	 */
	public int getInvoicePaymentCloseCount(ContractInsert contractInputData); //invoice 결제 진행 되었나 확인 (paymentstate = close;)

	public List<InvoiceDetail> getInvoiceDetail(InvoiceDetailInput invoiceDetailData); // invoicedetail 정보 리스트

	public InvoiceDetailCustomerInfo getInvoiceDetailCustomerInfo(InvoiceDetailInput invoiceDetailData);

	public List<InvoiceDetailProductInfo> getInvoiceDetailProductInfo(InvoiceDetailInput invoiceDetailData);

	public InvoiceTaxItemInfo getInvoiceTaxItemAmount(InvoiceDetailInput invoiceDetailData);

	/**
	 * The invoice number is passed as a bare int, so it is the only statement parameter.
	 */
	public ContractInfoDetail getContractInfoDetail(int invoiceNumber);

	public ContractInfoDetail getContractInfo(int invoiceNumber);

	public int updatePaymentInformation(PaymentInformation paymentInputData); //카드 재 요청 결제수단 기본결제 수단 변경(contract/Payment info)

	// ini pay
	public IniPayInfo getIniPayInfo(IniPayInfo iniPayInfo);

	/**
	 * Records the payment; the colinvoice and delivery state updates that follow depend on this
	 * history row.
	 */
	public int setPaymentHistory(PaymentHistoryInput paymentHistoryInputData); //결제내역 등록

	public int updateColInvoice(PaymentHistoryInput paymentHistoryInputData); //colinvoice 등록(완납시)

	public int updateColInvoiceSendInfo(PaymentHistoryInput paymentHistoryInputData); //colin voice 보낸 송장번호 유무(paymentstate->prepaid)

	public int updateColInvoiceDetail(PaymentHistoryInput paymentHistoryInputData);

	public int updateDeliverydetailByDeliverystate(PaymentHistoryInput paymentHistoryInputData);	//deliverystate 완납시 접수처로 등록 (from 접수 전)

	// 베이퍼차지시 여부 수정업데이트(ini)
	public int updateInvoicePrepayYn(InvoiceCalculationInput invoiceInputData);
	public int updateInvoicecalculationPrepayYn(InvoiceCalculationInput invoiceInputData);
	public int updateInvoicedetailPrepayYn(InvoiceCalculationInput invoiceInputData);

	// 결제실패시 해당딜리버리 홀드
	public int updateContractContractstate(ContractInsert contractInputData);

	// 결제 성공후 퓨처 존재 여부
	public int getDelivaeryCntNotBefore(PaymentHistoryInput paymentHistoryInputData);

	//환불 history
	//결제내역
	public PaymentHistoryInput getPaymentHistoryInfo(PaymentHistoryInput paymentHistoryInputData);

	//환불(refund) 결제 내역 등록
	public int setRefundHistory(PaymentHistoryInput paymentHistoryInputData);

	//결제 테이블 업데이트(전액환불)
	public int updaterefundColInvoice(PaymentHistoryInput paymentHistoryInputData);

	//할인상태 업데이트
	public int updaterefundColInvoiceDetail(PaymentHistoryInput paymentHistoryInputData);

	// batch 자동 정기 결제 진행
    public int insertBatchReqularPayment(BatchRegularPayment batchRegularPayment); //등록

    /**
     * Batch regular payments share one model object for insert, select and update.
     */
    public List<BatchRegularPayment> getBatchReqularPayment(BatchRegularPayment batchRegularPayment); //조회

    public int updateBatchReqularPayment(BatchRegularPayment batchRegularPayment); //수정

    //invoice 조정
    public List<InvoiceAdjust> getInvoiceAdjust(InvoiceDetailInput invoiceDetailInputData);

    public int setInvoiceAdjust(InvoiceAdjustInput invoiceAdjustData);

    /**
     * Returns a count; use it to choose between setInvoiceAdjust and updateInvoiceAdjust.
     */
    public int checkInvoiceAdjust(InvoiceAdjustInput data); //체크

    public int updateInvoiceAdjust(InvoiceAdjustInput data); //업데이트

    public int setInvoiceAdjustInvoiceDetail(InvoiceAdjustInput data); // invoice detail insert

    public int updateInvoiceAdjustInvoiceDetail(InvoiceAdjustInput data); // invoicedetail 업데이트

    public int updateInvoiceAdjustAply(InvoiceAdjustInput data);

    public List<Invoice> getInvoicePaymentList(InvoiceSearch invoiceSearch); //리스트 형태

    public List<Invoice> getInvoicePaymentListExcel(InvoiceSearch invoiceSearch); //엑셀 리스트 형태

    /**
     * Total row count for paging the list; it must use the same search filters as the list query.
     */
    public int getInvoicePaymentListTotalCnt(InvoiceSearch invoiceSearch); //리스트 토탈카운트

    public Invoice getInvoicePaymentDetail(InvoiceSearch invoiceSearch); //인보이스 한항목 상세 검색

    public List<PaymentHistory> getPaymentHistoryList(InvoiceSearch invoiceSearch);

    //BillKey history 등록
    public int insertBillKeyHistory(BillKeyHistory paymentHistoryInput);

    public List<BillKeyHistory> selectBillKeyHistory(BillKeyHistory invoiceSearch); //리스트 형태

    /**
     * A value above zero means the bill key is already stored.
     */
    public int getBillKeyCount(String billKey);

    // colinvoice 에 마지막 거번호 조회(autoincreatement)
    public Invoice getLastInvoiceInfo(int invoiceNumber);

    // batch 완납 가능한 계약서 목록
    public List<ContractList> getBatchBillableTargetList();

    public List<TrancelateInvoice> selectTrancelateInvoiceList(TrancelateInvoice invoiceSearch);

    // 빌링 이메일 발송 히스토리 등록
    public int insertBillingSendHistory(BillingSendHistory data);
}
