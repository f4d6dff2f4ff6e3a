/*
 * Bean linking a channel id to a pgCode, a merchant id and a conNumber. All values are stored as
 * given, and the int fields default to 0 when never set.
 */
package com.api.model.billing;

public class ChannelPGInformation {
	private String channelId;
	private String pgCode;
	private String merchantId;
	private int conNumber;

	public String getChannelId() {
		return channelId;
	}
	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public String getPgCode() {
		return pgCode;
	}
	public void setPgCode(String pgCode) {
		this.pgCode = pgCode;
	}

	public String getMerchantId() {
		return merchantId;
	}
	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public int getConNumber() {
		return conNumber;
	}
	public void setConNumber(int conNumber) {
		this.conNumber = conNumber;
	}
}
