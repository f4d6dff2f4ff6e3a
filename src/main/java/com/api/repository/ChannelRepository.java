/*
 * Declares the MyBatis mapper for channel billing information, channel payment methods and channel
 * PG information. MyBatis builds the implementation from the mapped statements, and Spring injects
 * it as a bean. ChannelService declares the same operations and adds overloads that take a channel
 * id and a provider number.
 */
package com.api.repository;

import com.api.model.billing.ChannelBillingInformation;
import com.api.model.billing.ChannelPGInformation;
import com.api.model.billing.ChannelPaymentMethod;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

/**
 * MyBatis mapper for the billing information, payment methods and PG information of channels.
 */
@Mapper
@Repository
public interface ChannelRepository {

	/**
	 * Returns one row, or null when none matches; with MyBatis, more than one matching row makes
	 * the call fail rather than pick one.
	 */
	public ChannelBillingInformation selectChannelBillingInformation(ChannelBillingInformation inputObj);

	public ChannelBillingInformation selectChannelBillingInforByConnumber(int conNumber);

	/**
	 * The list variant takes the same query object and returns an empty list when no row matches.
	 */
	public List<ChannelBillingInformation> selectChannelBillingInformationList(ChannelBillingInformation inputObj);

	/**
	 * Each insert and update returns the number of rows the statement changed.
	 */
	public int insertChannelBillingInformation(ChannelBillingInformation inputObj);

	public int updateChannelBillingInformation(ChannelBillingInformation inputObj);

	public List<ChannelPaymentMethod> selectChannelPaymentMethodList(ChannelPaymentMethod inputObj);

	public int insertChannelPaymentMethod(ChannelPaymentMethod inputObj);

	public int updateChannelPaymentMethod(ChannelPaymentMethod inputObj);

	public List<ChannelPGInformation> selectChannelPGInformationList(ChannelPGInformation inputObj);

	public List<ChannelPGInformation> selectContractPGInformationList(ChannelPGInformation inputObj);

	public int insertChannelPGInformationList(ChannelPGInformation inputObj);

	public int updateChannelPGInformationList(ChannelPGInformation inputObj);
}
