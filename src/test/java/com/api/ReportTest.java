/*
 * Builds a fixed set of contracts, deliveries and payments for a fresh provider before each test,
 * then checks the ReportService queries and the main dashboard against hand-computed totals. Dates
 * are taken relative to today, so expected months are built with the same yyyyMM pattern. Another
 * provider gets a 99999 payment on the same product and channel, which must never appear in any
 * total.
 */
package com.api;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;
import static org.hamcrest.Matchers.containsString;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.user;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.request;

import com.api.model.report.Report;
import com.api.service.ReportService;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class ReportTest extends ApiTest {
	@Autowired
	ReportService reportService;
	String id;
	/**
	 * Shared report filter; setup sets its provider number before each test.
	 */
	Report report = new Report();
	LocalDate today = LocalDate.now();
	String thisMonth = month(today);
	String lastMonth = month(today.minusMonths(1));

	static String month(LocalDate date) {
		return date.format(DateTimeFormatter.ofPattern("yyyyMM"));
	}

	int contract(int provider, String product, String channel, String state, LocalDate created) {
		// Links the contract to the provider's latest customer through INSERT ... SELECT MAX,
		// stores the date as yyyyMMdd and returns the generated contract number.
		jdbc.update("INSERT INTO contract (provider_number, customer_number, product_id, channel_id, contract_state, create_date)"
				+ " SELECT ?, MAX(customer_number), ?, ?, ?, ? FROM customer WHERE provider_number = ?",
				provider, product, channel, state, created.format(DateTimeFormatter.BASIC_ISO_DATE), provider);
		return jdbc.queryForObject("SELECT MAX(con_number) FROM contract WHERE provider_number = ?", Integer.class, provider);
	}

	void payment(int contract, LocalDate date, int amount, String type) {
		jdbc.update("INSERT INTO payment (con_number, payment_date, payment_amount, payment_type) VALUES (?, ?, ?, ?)",
				contract, date.format(DateTimeFormatter.BASIC_ISO_DATE), amount, type);
	}

	/** Three contracts with deliveries and payments, and another provider's contract that no report may count. */
	@BeforeEach
	void contracts() throws Exception {
		id = newLogin();
		int provider = provider(id);
		report.setProviderNumber(provider);
		// The customer is saved through the web endpoint, so it carries the base address used by
		// the area report.
		mvc.perform(post("/customer/savecustomer").with(user(id)).param("saveFlag", "I").param("customerName", "최고객")
				.param("phoneNumber", "010").param("baseAddress", "서울 마포구"));
		jdbc.update("INSERT INTO product (product_id, provider_number, product_name) VALUES (?, ?, '우유'), (?, ?, '치즈')", id, provider, id + "b", provider);
		jdbc.update("INSERT INTO channel VALUES (?, '나중채널'), (?, '먼저채널')", id + "1", id + "2");
		int active = contract(provider, id, id + "1", "ACTIVE", today);
		int held = contract(provider, id, id + "2", "HOLD", today);
		// The terminated contract is two months old, on the second product, with no channel.
		int terminated = contract(provider, id + "b", null, "TERMINATE", today.minusMonths(2));
		jdbc.update("INSERT INTO delivery VALUES (?, ?, 'READY'), (?, ?, 'DONE')", active, today.format(DateTimeFormatter.BASIC_ISO_DATE),
				held, today.minusMonths(1).format(DateTimeFormatter.BASIC_ISO_DATE));
		payment(active, today, 12999, "CARD");
		payment(active, today.minusMonths(1), 10000, "CARD");
		payment(held, today, 5000, "BANK");
		// This payment is 13 months old and lies outside the monthly reports below.
		payment(terminated, today.minusMonths(13), 7000, "CARD");
		int other = provider(newLogin());
		payment(contract(other, id, id + "1", "ACTIVE", today), today, 99999, "CARD");
	}

	@Test
	void mainShowsTheDashboardOfTheUsersProvider() throws Exception {
		// The main page fills the session from the login and shows 17999, the sum of this month's
		// payments 12999 + 5000.
		mvc.perform(get("/main").with(user(id))).andExpect(request().sessionAttribute("loginId", id))
				.andExpect(request().sessionAttribute("businessName", "테스트상사")).andExpect(request().sessionAttribute("adminYn", "Y"))
				.andExpect(model().attribute("contractCount", Matchers.hasProperty("totalCount", Matchers.is(3))))
				.andExpect(content().string(containsString("최고객"))).andExpect(content().string(containsString("17999")));
	}

	@Test
	void reportsCountTheProvidersContractsAndPayments() {
		// Only one of the two deliveries is listed, the READY one of the active contract.
		assertThat(reportService.getDeliveryList(report)).extracting("customerName", "productName", "deliveryState")
				.containsExactly(tuple("최고객", "우유", "READY"));
		assertThat(reportService.getContractCount(report)).extracting("totalCount", "activeCount", "holdCount", "terminateCount")
				.containsExactly(3, 1, 1, 1);
		assertThat(reportService.getProductList(report)).extracting("productName", "contractCount").containsExactly(tuple("우유", 1), tuple("치즈", 0));
		// The week number is (day - 1) / 7 + 1; on the 15th that is 14 / 7 + 1 = 3. Its count 2
		// covers the two contracts made today.
		assertThat(reportService.getWeekContractCount(report)).extracting("week", "contractCount")
				.containsExactly(tuple(String.valueOf((today.getDayOfMonth() - 1) / 7 + 1), 2));
		// Last month holds 10000; this month 12999 + 5000 = 17999. The 7000 payment 13 months back
		// and the other provider's 99999 are not counted.
		assertThat(reportService.getMonthlyAmount(report)).extracting("paymentMonth", "paymentAmount")
				.containsExactly(tuple(lastMonth, 10000), tuple(thisMonth, 17999));
		assertThat(reportService.getMonthlyAmountList(report)).extracting("paymentMonth", "productName", "paymentAmount")
				.containsExactly(tuple(lastMonth, "우유", 10000), tuple(thisMonth, "우유", 17999));
		// The first month has no earlier month to compare, so null; 80.0 matches a rise from 10000
		// to 17999, that is 79.99 percent rounded to one decimal.
		assertThat(reportService.getMonthlyRate(report)).extracting(row -> String.valueOf(row.get("rate"))).containsExactly("null", "80.0");
		// The area is the first word of the base address "서울 마포구".
		assertThat(reportService.getMonthlyAreaAmountList(report)).extracting(row -> row.get("area")).containsExactly("서울");
		assertThat(reportService.getMonthlyPaymentTrend(report)).extracting(row -> String.valueOf(row.get("paymentAmount"))).containsExactly("17999");
		assertThat(reportService.getMonthlyPaymentWeek(report)).hasSize(1);
		// CARD carries more of the payments than BANK and ranks first.
		assertThat(reportService.getMonthlyPaymentTypeRank(report)).extracting(row -> row.get("paymentType")).containsExactly("CARD", "BANK");
	}

	@Test
	void channelPaymentTableHasAZeroForEachChannelWithoutPaymentInTheMonth() {
		List<List<Object>> table = reportService.getMonthlyChannelPaymentList(report);
		// The first row holds "year" and the channel names; amounts are in thousands, so 12999
		// becomes 12.999. A channel without payment in a month gets 0.0, and the contract without
		// a channel adds no column.
		assertThat(table).containsExactly(List.of("year", "나중채널", "먼저채널"), List.of(lastMonth, 10.0, 0.0), List.of(thisMonth, 12.999, 5.0));
	}
}
