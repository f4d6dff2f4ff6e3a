/*
 * Runs form logins against users written straight into the login and authority tables, then checks
 * where each attempt is redirected. Passwords are stored already hashed with ENCODER, so the login
 * compares against "pw". Each failure returns to /login with an error code naming its cause, and a
 * second test checks the pages reachable without a session.
 */
package com.api;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.containsString;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestBuilders.formLogin;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.api.service.UserService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class LoginTest extends ApiTest {
	@Autowired
	UserService userService;

	@Test
	void loginGoesToMainOrBackWithTheCodeOfItsFailure() throws Exception {
		String id = newId("login");
		String hash = ENCODER.encode("pw");
		jdbc.update("INSERT INTO login (login_id, password) VALUES (?, ?)", id, hash);
		// The "d" and "l" variants get is_enabled or is_account_non_locked set to '0'; the
		// suffixes keep their ids apart from the main one.
		jdbc.update("INSERT INTO login (login_id, password, is_enabled) VALUES (?, ?, '0')", id + "d", hash);
		jdbc.update("INSERT INTO login (login_id, password, is_account_non_locked) VALUES (?, ?, '0')", id + "l", hash);
		jdbc.update("INSERT INTO authority VALUES (?, 'ROLE_USER')", id);

		mvc.perform(formLogin().user(id).password("pw")).andExpect(redirectedUrl("/main"));
		mvc.perform(formLogin().user(id).password("wrong")).andExpect(redirectedUrl("/login?error=BADCREDENTIALS"));
		// An unknown id gives NOTFOUNDUSER, kept apart from a wrong password.
		mvc.perform(formLogin().user(id + "x").password("pw")).andExpect(redirectedUrl("/login?error=NOTFOUNDUSER"));
		mvc.perform(formLogin().user(id + "d").password("pw")).andExpect(redirectedUrl("/login?error=DISABLED"));
		mvc.perform(formLogin().user(id + "l").password("pw")).andExpect(redirectedUrl("/login?error=LOCKED"));
		// The authority row comes back as the user's only role.
		assertThat(userService.loadUserByUsername(id).getAuthorities()).extracting("authority").containsExactly("ROLE_USER");
	}

	@Test
	void openScreensShowWithoutLogin() throws Exception {
		// The error code in the query string picks the message shown, here the locked-account one.
		mvc.perform(get("/login?error=LOCKED")).andExpect(content().string(containsString("계정이 잠겼습니다.")));
		mvc.perform(get("/")).andExpect(status().isOk());
		for (String path : new String[] {"/loadinggif", "/agreement", "/personalinformation"}) {
			mvc.perform(get(path)).andExpect(status().isOk());
		}
		// Without a session, /main redirects to the absolute login URL.
		mvc.perform(get("/main")).andExpect(redirectedUrl("http://localhost/login"));
	}
}
