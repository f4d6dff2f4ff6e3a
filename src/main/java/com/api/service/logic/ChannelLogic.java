/*
 * Spring service that reads and writes channel billing settings, payment methods and PG records,
 * each by forwarding to ChannelRepository and returning its result unchanged. Overloads that take
 * plain ids pack them into a new model object and reuse the object-based overload, so both paths
 * run one query. selectPrePaymentYn and selectPayableYn build on the billing lookup and turn a
 * missing row or flag into "N".
 */
package com.api.service.logic;

import com.api.model.billing.ChannelBillingInformation;
import com.api.model.billing.ChannelPGInformation;
import com.api.model.billing.ChannelPaymentMethod;
import com.api.repository.ChannelRepository;
import com.api.service.ChannelService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Class-level, so every public method runs in a Spring transaction; by Spring's default a runtime
 * exception from the repository rolls back that call's work.
 */
@Service
@Transactional
public class ChannelLogic implements ChannelService {

	/**
	 * Field-injected and shared by all methods; the class keeps no other state.
	 */
	@Autowired
	private ChannelRepository channelRepository;
	
	@Override
	public ChannelBillingInformation selectChannelBillingInformation(ChannelBillingInformation inputObj) {
		ChannelBillingInformation resultObj = channelRepository.selectChannelBillingInformation(inputObj);
		return resultObj;
	}
	
	@Override
	public ChannelBillingInformation selectChannelBillingInformation(String channelId, int providerNumber) {
		// Only channelId and providerNumber are set, so the query receives just these two keys.
		// The self-call to the object overload below runs inside the caller's transaction.
		ChannelBillingInformation inputObj = new ChannelBillingInformation();
		inputObj.setChannelId(channelId);
		inputObj.setProviderNumber(providerNumber);
		ChannelBillingInformation resultObj = selectChannelBillingInformation(inputObj);
		return resultObj;
	}
	
	@Override
	public ChannelBillingInformation selectChannelBillingInforByConnumber(int conNumber) {
		ChannelBillingInformation resultObj = channelRepository.selectChannelBillingInforByConnumber(conNumber);
		return resultObj;
	}

	@Override
	public List<ChannelBillingInformation> selectChannelBillingInformationList(ChannelBillingInformation inputObj) {
		List<ChannelBillingInformation> resultList = channelRepository.selectChannelBillingInformationList(inputObj);
		return resultList;
	}

	@Override
	public String selectPrePaymentYn(String channelId, int providerNumber) {
		// Fallback when no billing row is found or its flag is null: a null result gives "N", and
		// a row holding "Y" gives "Y". Non-null values are returned without checking that they are
		// Y or N.
		String prePaymentYn = "N";
		ChannelBillingInformation resultObj = selectChannelBillingInformation(channelId, providerNumber);
		if (resultObj != null && resultObj.getPrePaymentYn() != null) {
			prePaymentYn = resultObj.getPrePaymentYn();
		}
		return prePaymentYn;
	}

	@Override
	public String selectPayableYn(String channelId, int providerNumber) {
		// Same defaulting as selectPrePaymentYn, with one billing lookup per call.
		String payableYn = "N";
		ChannelBillingInformation resultObj = selectChannelBillingInformation(channelId, providerNumber);
		if (resultObj != null && resultObj.getPayableYn() != null) {
			payableYn = resultObj.getPayableYn();
		}
		return payableYn;
	}

	@Override
	public int insertChannelBillingInformation(ChannelBillingInformation inputObj) {
		int resultCnt = channelRepository.insertChannelBillingInformation(inputObj);
		return resultCnt;
	}

	@Override
	public int updateChannelBillingInformation(ChannelBillingInformation inputObj) {
		int resultCnt = channelRepository.updateChannelBillingInformation(inputObj);
		return resultCnt;
	}

	@Override
	public List<ChannelPaymentMethod> selectChannelPaymentMethodList(ChannelPaymentMethod inputObj) {
		List<ChannelPaymentMethod> returnObj = channelRepository.selectChannelPaymentMethodList(inputObj);
		return returnObj;
	}

	@Override
	public List<ChannelPaymentMethod> selectChannelPaymentMethodList(String channelId, String useYn) {
		// Filter holding only channelId and useYn; a null useYn is passed on as is.
		ChannelPaymentMethod inputObj = new ChannelPaymentMethod();
		inputObj.setChannelId(channelId);
		inputObj.setUseYn(useYn);
		List<ChannelPaymentMethod> returnObj = selectChannelPaymentMethodList(inputObj);
		return returnObj;
	}

	@Override
	public int insertChannelPaymentMethod(ChannelPaymentMethod inputObj) {
		int resultCnt = channelRepository.insertChannelPaymentMethod(inputObj);
		return resultCnt;
	}

	@Override
	public int updateChannelPaymentMethod(ChannelPaymentMethod inputObj) {
		int resultCnt = channelRepository.updateChannelPaymentMethod(inputObj);
		return resultCnt;
	}

	@Override
	public List<ChannelPGInformation> selectChannelPGInformationList(ChannelPGInformation inputObj) {
		List<ChannelPGInformation> returnObj = channelRepository.selectChannelPGInformationList(inputObj);
		return returnObj;
	}

	@Override
	public List<ChannelPGInformation> selectContractPGInformationList(ChannelPGInformation inputObj) {
		List<ChannelPGInformation> returnObj = channelRepository.selectContractPGInformationList(inputObj);
		return returnObj;
	}

	@Override
	public int insertChannelPGInformationList(ChannelPGInformation inputObj) {
		int resultCnt = channelRepository.insertChannelPGInformationList(inputObj);
		return resultCnt;
	}

	@Override
	public int updateChannelPGInformationList(ChannelPGInformation inputObj) {
		int resultCnt = channelRepository.updateChannelPGInformationList(inputObj);
		return resultCnt;
	}

}
