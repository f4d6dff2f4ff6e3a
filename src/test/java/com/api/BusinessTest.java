/*
 * Drives the business endpoints through MockMvc against the real database, with a GreenMail SMTP
 * server started once for the whole class to catch outgoing mail. Each test creates its own rows
 * through newLogin or sign-up, then checks the results both in the responses and by reading tables
 * directly with value. Passwords sent by mail are read back with mailedPassword and used in form
 * logins, so each of those steps depends on the newest message delivered to that address.
 */
package com.api;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.not;
import static org.hamcrest.Matchers.nullValue;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestBuilders.formLogin;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.user;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.request;

import com.api.controller.CommonController;
import com.api.model.biz.BusinessInput;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.internet.MimeMessage;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

class BusinessTest extends ApiTest {
	/**
	 * The server runs on GreenMail's test SMTP port, and the application's mail settings must
	 * point there for messages to arrive.
	 */
	static GreenMail greenMail = new GreenMail(ServerSetupTest.SMTP);
	@Autowired
	CommonController commonController;

	/**
	 * The server is static, so it outlives every test in the class and mail from one test stays
	 * visible to later ones; unique addresses keep them apart.
	 */
	@BeforeAll
	static void startMail() {
		greenMail.start();
	}

	@AfterAll
	static void stopMail() {
		greenMail.stop();
	}

	/**
	 * Flattens a message to text. A part that is not multipart gives its content as a string, and
	 * a multipart is walked recursively, appending each body part's text in order.
	 */
	static String text(Part part) throws Exception {
		if (!(part.getContent() instanceof Multipart)) {
			return String.valueOf(part.getContent());
		}
		Multipart multipart = (Multipart) part.getContent();
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < multipart.getCount(); i++) {
			text.append(text(multipart.getBodyPart(i)));
		}
		return text.toString();
	}

	/**
	 * Takes the newest mail for the address and the first bold run of ten word characters in it;
	 * the assert fails the test when no such run exists. With no mail at all the index is -1, and
	 * the call throws.
	 */
	String mailedPassword(String email) throws Exception {
		MimeMessage[] mails = greenMail.getReceivedMessagesForDomain(email);
		Matcher matcher = Pattern.compile("<b>(\\w{10})</b>").matcher(text(mails[mails.length - 1]));
		assertThat(matcher.find()).isTrue();
		return matcher.group(1);
	}

	/**
	 * Runs a query with one bound parameter and reads its single column as a string;
	 * queryForObject throws when the query returns no row.
	 */
	String value(String sql, String key) {
		return jdbc.queryForObject(sql, String.class, key);
	}

	/**
	 * The login id doubles as the local part of the email. The registration number is a separate
	 * argument, so the duplicate cases can clash on one value and not the other.
	 */
	MockHttpServletRequestBuilder signUp(String businessRegistrationNumber, String id) {
		return post("/business/addBusinessProc").param("businessRegistrationNumber", businessRegistrationNumber)
				.param("businessName", "새상사").param("zipCode", "12345").param("baseAddress", "서울 강남구").param("loginId", id)
				.param("passWord", "pw").param("name", "대표").param("email", id + "@test.com");
	}

	@Test
	void signUpWaitsForApprovalAndADuplicateLeavesNoRow() throws Exception {
		// Sign-up checks duplicates, then confirms the new account is stored with all four login
		// flags set to 0. Form login refuses that account as locked until the flags are set to 1.
		String id = newId("s");
		mvc.perform(post("/business/isLoginIdDup").param("loginId", id)).andExpect(content().string("0"));
		mvc.perform(signUp(id, id)).andExpect(jsonPath("$.loginId").value(id));
		mvc.perform(post("/business/isLoginIdDup").param("loginId", id)).andExpect(content().string("1"));
		mvc.perform(post("/business/isEmailDup").param("email", id + "@test.com")).andExpect(content().string("1"));
		assertThat(value("SELECT CONCAT(is_account_non_expired, is_account_non_locked, is_credentials_non_expired, is_enabled) FROM login WHERE login_id = ?", id)).isEqualTo("0000");
		// One join checks that the employee is an admin, the provider carries the business name,
		// the business manager is the new login id and its address holds the zip code.
		assertThat(value("SELECT CONCAT(e.admin_yn, p.provider_name, b.manager_id, a.zip_code) FROM employee e JOIN provider p ON p.provider_number = e.provider_number"
				+ " JOIN business b ON b.business_registration_number = p.business_registration_number JOIN address a ON a.address_id = b.business_address_id"
				+ " WHERE e.login_id = ?", id)).isEqualTo("Y새상사" + id + "12345");
		mvc.perform(formLogin().user(id).password("pw")).andExpect(redirectedUrl("/login?error=LOCKED"));
		jdbc.update("UPDATE login SET is_account_non_expired = '1', is_account_non_locked = '1', is_credentials_non_expired = '1', is_enabled = '1' WHERE login_id = ?", id);
		mvc.perform(formLogin().user(id).password("pw")).andExpect(redirectedUrl("/main"));

		// Each duplicate fails with its own message. The LIKE count matches id and id+"b", and its
		// result of 1 shows that neither failing call left a provider row behind.
		assertThat(failure(signUp(id, id + "x"))).isEqualTo("이미 등록된 사업자 등록 번호 입니다.");
		assertThat(failure(signUp(id + "b", id))).isEqualTo("이미 존재하는 ID 입니다.");
		assertThat(value("SELECT COUNT(*) FROM provider WHERE business_registration_number LIKE CONCAT(?, '%')", id)).isEqualTo("1");
	}

	/**
	 * Posts the business update as the given user, using the login id as the registration number,
	 * just as newLogin does.
	 */
	MockHttpServletRequestBuilder updateBusiness(String id, String zipCode, String baseAddress) {
		return post("/business/updateBusinessProc").with(user(id)).param("businessRegistrationNumber", id)
				.param("businessName", "바뀐상사").param("zipCode", zipCode).param("baseAddress", baseAddress);
	}

	@Test
	void updateBusinessKeepsTheAddressOfTheSameZipCode() throws Exception {
		String id = newLogin();
		String sql = "SELECT CONCAT(b.business_address_id, p.provider_name, a.base_address) FROM business b JOIN provider p"
				+ " ON p.business_registration_number = b.business_registration_number JOIN address a ON a.address_id = b.business_address_id WHERE b.business_registration_number = ?";
		mvc.perform(get("/business/updateBusiness").with(user(id))).andExpect(content().string(containsString("테스트상사")));
		// The address id is captured with the new name and base address, so the next update can
		// show that the id survives a change of base address under the same zip code.
		mvc.perform(updateBusiness(id, "11111", "부산"));
		String first = value(sql, id);
		assertThat(first).endsWith("바뀐상사부산");
		mvc.perform(updateBusiness(id, "11111", "대구"));
		assertThat(value(sql, id)).isEqualTo(first.replace("부산", "대구"));
		mvc.perform(updateBusiness(id, "22222", "대구"));
		assertThat(value(sql, id)).isNotEqualTo(first);
		// The other user posts this business's registration number, yet the update lands on their
		// own business, so the number in the form does not pick the row.
		String other = newLogin();
		mvc.perform(post("/business/updateBusinessProc").with(user(other)).param("businessRegistrationNumber", id).param("businessName", "남의상사")
				.param("baseAddress", "울산"));
		assertThat(value(sql, id)).doesNotContain("남의상사");
		assertThat(value(sql, other)).contains("남의상사");
	}

	@Test
	void myInfoAndPasswordChangeCheckTheCurrentPassword() throws Exception {
		// Both the employee update and the password change must reject a wrong current password,
		// and a successful change swaps the password that form login accepts.
		String id = newLogin();
		mvc.perform(get("/business/updateMyInfo").with(user(id))).andExpect(content().string(containsString(id + "@test.com")));
		MockHttpServletRequestBuilder update = post("/business/updateEmployeeProc").with(user(id)).param("loginId", id)
				.param("name", "새이름").param("email", id + "@test.com").param("isEnabled", "1");
		update.param("passWord", "bad");
		assertThat(failure(update)).isEqualTo("비밀번호가 일치하지 않습니다.");
		// The same builder is sent again with adminViewYn added. Its passWord is still "bad", yet
		// the name is updated, so with adminViewYn=Y the current password is not checked here.
		mvc.perform(update.param("adminViewYn", "Y"));
		assertThat(value("SELECT name FROM employee WHERE login_id = ?", id)).isEqualTo("새이름");

		assertThat(failure(post("/business/changePasswordProc").with(user(id)).param("passWord", "bad").param("newPassWord", "new")))
				.isEqualTo("비밀번호가 일치하지 않습니다.");
		mvc.perform(post("/business/changePasswordProc").with(user(id)).param("passWord", "pw").param("newPassWord", "new"));
		mvc.perform(formLogin().user(id).password("pw")).andExpect(redirectedUrl("/login?error=BADCREDENTIALS"));
		mvc.perform(formLogin().user(id).password("new")).andExpect(redirectedUrl("/main"));
	}

	@Test
	void temporaryPasswordIsMailedToTheEmployeesOwnAddress() throws Exception {
		// The reset needs a known login id together with that employee's own email. The new
		// password goes out by mail only, and the response body must not contain it.
		String id = newLogin();
		mvc.perform(get("/business/empPassResetDialog")).andExpect(content().string(containsString("tempPasswordProc")));
		assertThat(failure(post("/business/tempPasswordProc").param("loginId", id + "x").param("email", id + "@test.com")))
				.isEqualTo("등록된 ID가 없습니다.");
		assertThat(failure(post("/business/tempPasswordProc").param("loginId", id).param("email", "other@test.com")))
				.isEqualTo("등록된 E-mail과 일치하지 않습니다.");
		String body = mvc.perform(post("/business/tempPasswordProc").param("loginId", id).param("email", id + "@test.com"))
				.andReturn().getResponse().getContentAsString();
		// mailedPassword reads the same newest mail both times, so the login uses the very value
		// that was checked against the body.
		assertThat(body).doesNotContain(mailedPassword(id + "@test.com"));
		mvc.perform(formLogin().user(id).password(mailedPassword(id + "@test.com"))).andExpect(redirectedUrl("/main"));

		// sendEmail is called directly. Called with true, the CreateBusinessAlert mail's raw body
		// must contain "attachment", and the template name Other makes the call throw
		// BizException.
		BusinessInput input = new BusinessInput();
		input.setBusinessName("알림상사");
		commonController.sendEmail(id + "@alert.com", "CreateBusinessAlert", input, true);
		String mail = GreenMailUtil.getBody(greenMail.getReceivedMessagesForDomain(id + "@alert.com")[0]);
		assertThat(mail).contains("attachment");
		assertThatThrownBy(() -> commonController.sendEmail(id + "@test.com", "Other", input, false)).isInstanceOf(BizException.class);
	}

	@Test
	void employeesOfTheProvider() throws Exception {
		String id = newLogin();
		String emp = id + "e";
		// The admin's own id already exists, so adding it as an employee fails first.
		assertThat(failure(post("/business/insertEmployeeProc").with(user(id)).param("loginId", id))).isEqualTo("이미 존재하는 ID 입니다.");
		mvc.perform(post("/business/insertEmployeeProc").with(user(id)).param("loginId", emp).param("name", "사원").param("email", emp + "@test.com"));
		mvc.perform(formLogin().user(emp).password(mailedPassword(emp + "@test.com"))).andExpect(redirectedUrl("/main"));
		assertThat(provider(emp)).isEqualTo(provider(id));
		// The employee's attempt to update the admin's record through the admin view fails with
		// the password-mismatch message.
		assertThat(failure(post("/business/updateEmployeeProc").with(user(emp)).param("adminViewYn", "Y").param("loginId", id).param("passWord", "pw1")))
				.isEqualTo("비밀번호가 일치하지 않습니다.");

		// Expiring the employee's account, with expiredSearchFlag set and one row per page, puts
		// the employee on page 2 while the total still counts both rows.
		jdbc.update("UPDATE login SET is_account_non_expired = '0' WHERE login_id = ?", emp);
		mvc.perform(post("/business/getEmployeeList").with(user(id)).param("page", "2").param("perPageNum", "1").param("expiredSearchFlag", "true"))
				.andExpect(jsonPath("$.empList[0].loginId").value(emp)).andExpect(jsonPath("$.pageMaker.totalCount").value(2));
		mvc.perform(get("/business/getEmployeeDetail/" + emp).with(user(id))).andExpect(jsonPath("$.empInfo.name").value("사원"));
		// A login from another provider gets a null empInfo for the same employee id.
		mvc.perform(get("/business/getEmployeeDetail/" + emp).with(user(newLogin()))).andExpect(jsonPath("$.empInfo").value(nullValue()));
		mvc.perform(get("/business/viewEmployeeDetail/" + emp).with(user(id))).andExpect(content().string(containsString(emp + "@test.com")));
		// The manager view must not show the employee's email, while addBusinessMain does.
		mvc.perform(get("/business/viewEmployeeManager").with(user(id))).andExpect(content().string(not(containsString(emp + "@test.com"))));
		mvc.perform(get("/business/addBusinessMain").with(user(id))).andExpect(content().string(containsString(emp + "@test.com")));
	}

	@Test
	void managerMenuKeepsTheUserInTheSession() throws Exception {
		// The manager menu stores the admin flag, a manager flag and the login id in the session.
		// newLogin sets no manager on the business, and manageryn comes out as N.
		String id = newLogin();
		mvc.perform(get("/business/managerMain").with(user(id))).andExpect(content().string(containsString("managerMenu")));
		mvc.perform(get("/business/managerMenu").with(user(id))).andExpect(request().sessionAttribute("adminyn", "Y"))
				.andExpect(request().sessionAttribute("manageryn", "N")).andExpect(request().sessionAttribute("loginid", id));
	}
}
