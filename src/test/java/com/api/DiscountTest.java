/*
 * Checks the discount screens from end to end: saving new and existing discounts, reading one
 * back, paging the list and exporting it to Excel. The save helper fills every form field, with
 * fixed dates in yyyyMMdd form and a description holding a <br/> tag, so the export can be checked
 * for how those values are formatted. Three discounts end up stored for the provider: one with
 * only name and type, a rate later changed to 15, and an amount of 1000.
 */
package com.api;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.containsString;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.user;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.io.ByteArrayInputStream;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

class DiscountTest extends ApiTest {

	MockHttpServletRequestBuilder save(String id, String discountId, String type, String value) {
		return post("/discount/saveDiscount").with(user(id)).param("discountId", discountId).param("discountName", type + "할인")
				.param("discountType", type).param("discountValue", value).param("subscribeStartDateTime", "20200131")
				.param("subscribeEndDateTime", "20201231").param("discountDescription", "첫줄<br/>둘째줄");
	}

	@Test
	void discountsAreSavedByIdListedAndExported() throws Exception {
		String id = newLogin();
		mvc.perform(get("/discount/discountList").with(user(id))).andExpect(content().string(containsString("정률할인")))
				.andExpect(content().string(containsString("중지"))).andExpect(content().string(containsString("상품")));
		// A save with only name and type and no id still adds a row; it becomes the third counted
		// discount and the last sheet row, with an empty description.
		mvc.perform(post("/discount/saveDiscount").with(user(id)).param("discountName", "설명없음").param("discountType", "AMOUNT"));
		// A blank discountId means insert; success is reported as resultCnt 1 with the saved
		// message.
		mvc.perform(save(id, "", "RATE", "10")).andExpect(jsonPath("$.resultCnt").value(1))
				.andExpect(jsonPath("$.resultMsg").value("할인 정보를 저장 하였습니다."));
		mvc.perform(save(id, "", "AMOUNT", "1000"));
		// The id generated for the RATE row is read back so that row can be updated.
		String rate = jdbc.queryForObject("SELECT discount_id FROM discount WHERE provider_number = ? AND discount_type = 'RATE'", String.class, provider(id));
		mvc.perform(save(id, rate, "RATE", "15")).andExpect(jsonPath("$.resultCnt").value(1));
		// Id "0" matches no row: resultCnt 0 and the failure message, not an exception.
		mvc.perform(save(id, "0", "RATE", "15")).andExpect(jsonPath("$.resultCnt").value(0))
				.andExpect(jsonPath("$.resultMsg").value("할인 정보 저장에 실패 하였습니다."));
		// A 101-character name also fails, reported through resultCnt 0 and the failure message.
		mvc.perform(post("/discount/saveDiscount").with(user(id)).param("discountName", "긴".repeat(101))).andExpect(jsonPath("$.resultCnt").value(0))
				.andExpect(jsonPath("$.resultMsg").value("할인 정보 저장에 실패 하였습니다."));

		mvc.perform(post("/discount/selectDiscountDetail").with(user(id)).param("discountId", rate))
				.andExpect(jsonPath("$.discountDetail.discountValue").value(15));
		// With one row per page, page 1 shows only the newest discount, the fixed-amount one,
		// while totalCount counts all three.
		mvc.perform(get("/discount/getDiscountList").with(user(id)).param("page", "1").param("perPageNum", "1"))
				.andExpect(jsonPath("$.lists.length()").value(1)).andExpect(jsonPath("$.lists[0].discountTypeName").value("정액할인"))
				.andExpect(jsonPath("$.pageMaker.totalCount").value(3));

		byte[] bytes = mvc.perform(post("/discount/getDiscountListExcel").with(user(id))).andReturn().getResponse().getContentAsByteArray();
		Sheet sheet = new XSSFWorkbook(new ByteArrayInputStream(bytes)).getSheetAt(0);
		Row amount = sheet.getRow(1);
		// Sheet rows run newest first: row 1 is the amount, shown with a thousands separator and
		// the won unit, row 2 the rate with a percent sign.
		assertThat(amount.getCell(3).getStringCellValue()).isEqualTo("1,000원");
		assertThat(sheet.getRow(2).getCell(3).getStringCellValue()).isEqualTo("15%");
		// The stored 20200131 is shown as 2020-01-31.
		assertThat(amount.getCell(4).getStringCellValue()).isEqualTo("2020-01-31");
		// The <br/> in the description becomes a line break in the cell.
		assertThat(amount.getCell(6).getStringCellValue()).isEqualTo("첫줄\n둘째줄");
		assertThat(sheet.getRow(3).getCell(6).getStringCellValue()).isEmpty();
	}
}
