/*
 * Bean tying a payment method string to a channel id, with a useYn flag. Every field is a string
 * stored as given, with no checks or defaults.
 */
package com.api.model.billing;

public class ChannelPaymentMethod {
	private String channelId;
	private String paymentMethod;
	private String useYn;

	public String getChannelId() {
		return channelId;
	}
	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public String getPaymentMethod() {
		return paymentMethod;
	}
	public void setPaymentMethod(String paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public String getUseYn() {
		return useYn;
	}
	public void setUseYn(String useYn) {
		this.useYn = useYn;
	}
}
