/*
 * Declares the channel billing, payment method and PG information operations, one for each method
 * of ChannelRepository. Several of them also have overloads that take a channel id, a provider
 * number or a use flag instead of a filled query object. selectPrePaymentYn and selectPayableYn
 * return a flag string for one channel and provider pair.
 */
package com.api.service;

import com.api.model.billing.ChannelBillingInformation;
import com.api.model.billing.ChannelPGInformation;
import com.api.model.billing.ChannelPaymentMethod;

import java.util.List;

public interface ChannelService {
	public ChannelBillingInformation selectChannelBillingInformation(ChannelBillingInformation inputObj);

	public ChannelBillingInformation selectChannelBillingInformation(String channelId, int providerNumber);

	/**
	 * Looks the billing information up by conNumber alone.
	 */
	public ChannelBillingInformation selectChannelBillingInforByConnumber(int conNumber);

	public List<ChannelBillingInformation> selectChannelBillingInformationList(ChannelBillingInformation inputObj);

	public String selectPrePaymentYn(String channelId, int providerNumber);

	public String selectPayableYn(String channelId, int providerNumber);

	public int insertChannelBillingInformation(ChannelBillingInformation inputObj);

	public int updateChannelBillingInformation(ChannelBillingInformation inputObj);

	public List<ChannelPaymentMethod> selectChannelPaymentMethodList(ChannelPaymentMethod inputObj);

	public List<ChannelPaymentMethod> selectChannelPaymentMethodList(String channelId, String useYn);

	public int insertChannelPaymentMethod(ChannelPaymentMethod inputObj);

	public int updateChannelPaymentMethod(ChannelPaymentMethod inputObj);

	public List<ChannelPGInformation> selectChannelPGInformationList(ChannelPGInformation inputObj);

	public List<ChannelPGInformation> selectContractPGInformationList(ChannelPGInformation inputObj);

	public int insertChannelPGInformationList(ChannelPGInformation inputObj);

	public int updateChannelPGInformationList(ChannelPGInformation inputObj);
}
