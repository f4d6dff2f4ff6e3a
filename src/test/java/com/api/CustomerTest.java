/*
 * Drives the customer and counselling web endpoints through MockMvc as logged-in users, checking
 * JSON, rendered pages, database rows and exported Excel sheets. The helpers post forms and read
 * generated numbers back through JDBC, and byKey adds the three-part counselling key (customer
 * number, date, time) to any request. Each test starts with a fresh login so its customers belong
 * to its own provider. A second login then shows that reads, updates and deletes do not reach
 * across providers.
 */
package com.api;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.nullValue;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.user;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.io.ByteArrayInputStream;
import java.util.Map;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

class CustomerTest extends ApiTest {

	/**
	 * Posts the form, then returns the highest customer number of the user's provider: the row
	 * just inserted, or the existing customer when the save merged into it.
	 */
	int saveCustomer(String id, String saveFlag, String name, String email) throws Exception {
		mvc.perform(post("/customer/savecustomer").with(user(id)).param("saveFlag", saveFlag).param("customerName", name)
				.param("phoneNumber", "010-1234").param("email", email).param("zipCode", "100").param("baseAddress", "서울 중구"));
		return jdbc.queryForObject("SELECT MAX(customer_number) FROM customer WHERE provider_number = ?", Integer.class, provider(id));
	}

	void saveCounselling(String id, int customer, String state) throws Exception {
		mvc.perform(post("/counselling/savecounselling").with(user(id)).param("saveFlag", "I").param("customerNumber", "" + customer)
				.param("category", "DELIVERY").param("state", state).param("title", "배송 지연"));
	}

	MockHttpServletRequestBuilder byKey(MockHttpServletRequestBuilder request, String id, int customer, Map<String, Object> key) {
		// The casts rely on the date and time columns coming back from JDBC as strings.
		return request.with(user(id)).param("customerNumber", "" + customer).param("counsellingDate", (String) key.get("counselling_date"))
				.param("counsellingTime", (String) key.get("counselling_time"));
	}

	Sheet excel(MockHttpServletRequestBuilder request) throws Exception {
		// Reads the whole response body as an .xlsx workbook and returns only its first sheet.
		byte[] bytes = mvc.perform(request).andReturn().getResponse().getContentAsByteArray();
		return new XSSFWorkbook(new ByteArrayInputStream(bytes)).getSheetAt(0);
	}

	@Test
	void saveCustomerInsertsOnceAndStaysInItsProvider() throws Exception {
		String id = newLogin();
		int number = saveCustomer(id, "I", "홍길동", "a@test.com");
		// A second "I" save with the same name and phone returns the same number, and the lookup
		// shows the newer email, so no second row was added.
		assertThat(saveCustomer(id, "I", "홍길동", "b@test.com")).isEqualTo(number);
		mvc.perform(get("/customer/getcustomer").with(user(id)).param("customerNumber", "" + number))
				.andExpect(jsonPath("$.customer.email").value("b@test.com")).andExpect(jsonPath("$.customer.baseAddress").value("서울 중구"));
		// An update with saveFlag "U" sends only name and phone; the information page then shows
		// the new name.
		mvc.perform(post("/customer/savecustomer").with(user(id)).param("saveFlag", "U").param("customerNumber", "" + number)
				.param("customerName", "홍길순").param("phoneNumber", "010-9999"));
		mvc.perform(get("/customer/customerinformation/" + number).with(user(id))).andExpect(content().string(containsString("홍길순")));

		String other = newLogin();
		// A login of another provider gets a null customer in JSON and the "no customer
		// information" message on the page, not an error.
		mvc.perform(get("/customer/getcustomer").with(user(other)).param("customerNumber", "" + number)).andExpect(jsonPath("$.customer").value(nullValue()));
		mvc.perform(get("/customer/customerinformation/" + number).with(user(other))).andExpect(content().string(containsString("고객 정보가 없습니다.")));
	}

	@Test
	void customerListCountsOpenCounsellingAndExportsEveryRow() throws Exception {
		String id = newLogin();
		int first = saveCustomer(id, "I", "김하나", "");
		int second = saveCustomer(id, "I", "이둘", "");
		saveCounselling(id, first, "DONE");
		saveCounselling(id, second, "ING");
		// The list page carries code labels such as the female gender label and echoes the path
		// value TODAY.
		mvc.perform(get("/customer/customerlist/TODAY").with(user(id))).andExpect(content().string(containsString("여성")))
				.andExpect(content().string(containsString("TODAY")));
		// With one row per page, page 1 holds the later-saved customer. Its counsellingCount is 1
		// for its ING counselling, while the first customer's DONE counselling is not counted;
		// totalCount still covers both customers.
		mvc.perform(get("/customer/getcustomerlist").with(user(id)).param("page", "1").param("perPageNum", "1"))
				.andExpect(jsonPath("$.lists.length()").value(1)).andExpect(jsonPath("$.lists[0].customerName").value("이둘"))
				.andExpect(jsonPath("$.lists[0].counsellingCount").value(1)).andExpect(jsonPath("$.pageMaker.totalCount").value(2));
		// A date range in 2000 excludes customers saved today, so the list is empty.
		mvc.perform(get("/customer/getcustomerlist").with(user(id)).param("startDate", "2000-01-01").param("endDate", "2000-12-31"))
				.andExpect(jsonPath("$.lists.length()").value(0));
		// The partial name matches only the first customer.
		mvc.perform(get("/customer/getcustomersearch").with(user(id)).param("customerName", "하나"))
				.andExpect(jsonPath("$.lists[0].customerNumber").value(first)).andExpect(jsonPath("$.pageMaker.totalCount").value(1));

		Sheet sheet = excel(post("/customer/getcustomerlistexcel").with(user(id)).param("startDate", "2000-01-01").param("endDate", "2999-12-31"));
		// The last row index 2 means a header in row 0 plus two data rows.
		assertThat(sheet.getLastRowNum()).isEqualTo(2);
		assertThat(sheet.getRow(1).getCell(1).getStringCellValue()).isEqualTo("이둘");
		// Column 4 shows the open counselling count with a unit ("1건") for the later customer and
		// "-" for the one without any.
		assertThat(sheet.getRow(1).getCell(4).getStringCellValue()).isEqualTo("1건");
		assertThat(sheet.getRow(2).getCell(4).getStringCellValue()).isEqualTo("-");
	}

	@Test
	void counsellingIsSavedListedExportedAndDeletedByItsKey() throws Exception {
		String id = newLogin();
		int customer = saveCustomer(id, "I", "박상담", "");
		// The list page offers the category, state and channel labels.
		mvc.perform(get("/counselling/counsellinglist").with(user(id))).andExpect(content().string(containsString("배송문의")))
				.andExpect(content().string(containsString("처리완료"))).andExpect(content().string(containsString("홈페이지")));
		saveCounselling(id, customer, "WAIT");
		// The counselling key holds a date and time made at save, so it is read back through JDBC.
		Map<String, Object> key = jdbc.queryForMap("SELECT counselling_date, counselling_time FROM counselling WHERE customer_number = ?", customer);
		MockHttpServletRequestBuilder update = post("/counselling/savecounselling").with(user(id)).param("saveFlag", "U")
				.param("customerNumber", "" + customer).param("state", "DONE").param("title", "해결");
		// Map keys are column names; the loop turns each into its request parameter name.
		key.forEach((name, value) -> update.param(name.equals("counselling_date") ? "counsellingDate" : "counsellingTime", (String) value));
		mvc.perform(update);

		// employeeName is the admin name of the saving login, and stateName shows the DONE set by
		// the update.
		mvc.perform(get("/counselling/getcounsellinglist").with(user(id)).param("page", "1"))
				.andExpect(jsonPath("$.lists[0].customerName").value("박상담")).andExpect(jsonPath("$.lists[0].stateName").value("처리완료"))
				.andExpect(jsonPath("$.lists[0].employeeName").value("관리자")).andExpect(jsonPath("$.pageMaker.totalCount").value(1));
		mvc.perform(get("/counselling/getcustomercounsellinglist").with(user(id)).param("customerNumber", "" + customer))
				.andExpect(jsonPath("$.lists[0].title").value("해결"));
		mvc.perform(get("/counselling/customercounsellinglist/" + customer + "/ALL").with(user(id))).andExpect(content().string(containsString("ALL")))
				.andExpect(content().string(containsString("value=\"" + customer + "\"")));
		// Blank start and end dates still produce an export; only the length of column 8 is
		// checked, not its value.
		Sheet sheet = excel(post("/counselling/getcounsellinglistexcel").with(user(id)).param("startDate", "").param("endDate", ""));
		assertThat(sheet.getRow(1).getCell(6).getStringCellValue()).isEqualTo("처리완료");
		assertThat(sheet.getRow(1).getCell(8).getStringCellValue()).hasSize(14);

		// Delete takes the key as one string joined with "|": customer, date, time.
		String counselling = customer + "|" + key.get("counselling_date") + "|" + key.get("counselling_time");
		mvc.perform(byKey(get("/counselling/getcounselling"), id, customer, key)).andExpect(jsonPath("$.counselling.title").value("해결"));

		String other = newLogin();
		// Another provider's login gets a null counselling and an empty list for the same key.
		mvc.perform(byKey(get("/counselling/getcounselling"), other, customer, key)).andExpect(jsonPath("$.counselling").value(nullValue()));
		mvc.perform(get("/counselling/getcustomercounsellinglist").with(user(other)).param("customerNumber", "" + customer))
				.andExpect(jsonPath("$.lists.length()").value(0));
		// Its update, its new counselling and its delete are all left out, so the one row keeps
		// the owner's title.
		mvc.perform(byKey(post("/counselling/savecounselling"), other, customer, key).param("saveFlag", "U").param("title", "남이 고침"));
		saveCounselling(other, customer, "WAIT");
		mvc.perform(post("/counselling/deletecounselling").with(user(other)).param("counselling", counselling));
		assertThat(jdbc.queryForList("SELECT title FROM counselling WHERE customer_number = ?", String.class, customer)).containsExactly("해결");

		// Only the owning login removes the row.
		mvc.perform(post("/counselling/deletecounselling").with(user(id)).param("counselling", counselling));
		assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM counselling WHERE customer_number = ?", Integer.class, customer)).isZero();
	}
}
