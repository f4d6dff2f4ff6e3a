/*
 * Bean pairing a channel id with a provider number and two flag strings, prePaymentYn and
 * payableYn. It has no logic, and the flags are stored exactly as given, unchecked and without
 * defaults.
 */
package com.api.model.billing;

public class ChannelBillingInformation {
	private String channelId;
	private int providerNumber;
	private String prePaymentYn;
	private String payableYn;

	public String getChannelId() {
		return channelId;
	}
	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public int getProviderNumber() {
		return providerNumber;
	}
	public void setProviderNumber(int providerNumber) {
		this.providerNumber = providerNumber;
	}

	public String getPrePaymentYn() {
		return prePaymentYn;
	}
	public void setPrePaymentYn(String prePaymentYn) {
		this.prePaymentYn = prePaymentYn;
	}

	public String getPayableYn() {
		return payableYn;
	}
	public void setPayableYn(String payableYn) {
		this.payableYn = payableYn;
	}
}
