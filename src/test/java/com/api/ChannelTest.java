/*
 * Exercises the channel and common services directly against the database: billing flags, PG
 * information, payment methods and system properties. Each test starts from a fresh channel id
 * made by newId, so rows left by other tests never match its queries. The billing test then writes
 * a contract row through JDBC so that the lookup by contract number can reach the billing row
 * stored earlier. Order matters there: the prepayment flag is updated before the contract lookup,
 * which is why that lookup expects "Y".
 */
package com.api;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import com.api.model.billing.ChannelBillingInformation;
import com.api.model.billing.ChannelPGInformation;
import com.api.model.billing.ChannelPaymentMethod;
import com.api.service.ChannelService;
import com.api.service.CommonService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class ChannelTest extends ApiTest {
	@Autowired
	ChannelService channelService;
	@Autowired
	CommonService commonService;

	@Test
	void billingFlagsReadNWithoutARowOrAFlag() {
		String channel = newId("c");
		// With no billing row at all for the channel, the flag still reads "N" rather than null.
		assertThat(channelService.selectPrePaymentYn(channel, 1)).isEqualTo("N");
		ChannelBillingInformation billing = new ChannelBillingInformation();
		billing.setChannelId(channel);
		billing.setProviderNumber(1);
		billing.setPayableYn("Y");
		assertThat(channelService.insertChannelBillingInformation(billing)).isEqualTo(1);
		// The row now exists but prePaymentYn was never set, so it still reads "N". payableYn
		// gives the stored "Y" only for provider 1, and "N" for provider 2, which has no row.
		assertThat(channelService.selectPrePaymentYn(channel, 1)).isEqualTo("N");
		assertThat(channelService.selectPayableYn(channel, 1)).isEqualTo("Y");
		assertThat(channelService.selectPayableYn(channel, 2)).isEqualTo("N");
		billing.setPrePaymentYn("Y");
		// The same object is reused, so channel id and provider number pick the row to update.
		channelService.updateChannelBillingInformation(billing);
		assertThat(channelService.selectChannelBillingInformation(channel, 1).getPrePaymentYn()).isEqualTo("Y");
		ChannelBillingInformation search = new ChannelBillingInformation();
		search.setChannelId(channel);
		// A search holding only the channel id lists the single row, for provider 1.
		assertThat(channelService.selectChannelBillingInformationList(search)).extracting("providerNumber").containsExactly(1);

		jdbc.update("INSERT INTO contract (provider_number, channel_id) VALUES (1, ?)", channel);
		// con_number is produced by the database, so it is read back as the largest number for
		// this channel.
		int contract = jdbc.queryForObject("SELECT MAX(con_number) FROM contract WHERE channel_id = ?", Integer.class, channel);
		// The contract's provider 1 and channel lead to the billing row updated above, hence "Y".
		assertThat(channelService.selectChannelBillingInforByConnumber(contract).getPrePaymentYn()).isEqualTo("Y");

		ChannelPGInformation pg = new ChannelPGInformation();
		pg.setChannelId(channel);
		pg.setPgCode("INI");
		pg.setMerchantId("m1");
		channelService.insertChannelPGInformationList(pg);
		pg.setMerchantId("m2");
		channelService.updateChannelPGInformationList(pg);
		// Insert then update with the same channel and PG code leaves one row holding m2, so the
		// update replaced the merchant id instead of adding a row.
		assertThat(channelService.selectChannelPGInformationList(pg)).extracting("merchantId").containsExactly("m2");
		pg.setConNumber(contract);
		// With conNumber set, the channel's PG row comes back tagged with that contract number.
		assertThat(channelService.selectContractPGInformationList(pg)).extracting("pgCode", "conNumber").containsExactly(tuple("INI", contract));
	}

	@Test
	void paymentMethodsAreFilteredByUseYn() {
		String channel = newId("c");
		for (String method : new String[] {"CARD", "BANK"}) {
			ChannelPaymentMethod row = new ChannelPaymentMethod();
			row.setChannelId(channel);
			row.setPaymentMethod(method);
			// Only CARD is in use, so each useYn value has exactly one row.
			row.setUseYn("CARD".equals(method) ? "Y" : "N");
			channelService.insertChannelPaymentMethod(row);
		}
		assertThat(channelService.selectChannelPaymentMethodList(channel, "Y")).extracting("paymentMethod").containsExactly("CARD");
		// A null useYn applies no filter and returns both rows.
		assertThat(channelService.selectChannelPaymentMethodList(channel, null)).hasSize(2);
		// The only "N" row is BANK; after its update both rows are listed under "Y".
		ChannelPaymentMethod bank = channelService.selectChannelPaymentMethodList(channel, "N").get(0);
		bank.setUseYn("Y");
		channelService.updateChannelPaymentMethod(bank);
		assertThat(channelService.selectChannelPaymentMethodList(channel, "Y")).hasSize(2);
	}

	@Test
	void systemPropertyIsReadByItsKey() {
		String key = newId("key");
		jdbc.update("INSERT INTO system_properties VALUES (?, 'on')", key);
		assertThat(commonService.selectSystemProperties(key)).isEqualTo("on");
		// An unknown key gives null, not an exception.
		assertThat(commonService.selectSystemProperties(key + "x")).isNull();
	}
}
