package com.api;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestBuilders.formLogin;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.api.service.UserService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class LoginTest {
	@Autowired
	MockMvc mvc;
	@Autowired
	JdbcTemplate jdbc;
	@Autowired
	UserService userService;

	@Test
	void loginGoesToMainOrBackWithTheCodeOfItsFailure() throws Exception {
		String id = "login" + System.nanoTime();
		String hash = new BCryptPasswordEncoder().encode("pw");
		jdbc.update("INSERT INTO login (login_id, password) VALUES (?, ?)", id, hash);
		jdbc.update("INSERT INTO login (login_id, password, is_enabled) VALUES (?, ?, '0')", id + "d", hash);
		jdbc.update("INSERT INTO login (login_id, password, is_account_non_locked) VALUES (?, ?, '0')", id + "l", hash);
		jdbc.update("INSERT INTO authority VALUES (?, 'ROLE_USER')", id);

		mvc.perform(formLogin().user(id).password("pw")).andExpect(redirectedUrl("/main"));
		mvc.perform(formLogin().user(id).password("wrong")).andExpect(redirectedUrl("/login?error=BADCREDENTIALS"));
		mvc.perform(formLogin().user(id + "x").password("pw")).andExpect(redirectedUrl("/login?error=NOTFOUNDUSER"));
		mvc.perform(formLogin().user(id + "d").password("pw")).andExpect(redirectedUrl("/login?error=DISABLED"));
		mvc.perform(formLogin().user(id + "l").password("pw")).andExpect(redirectedUrl("/login?error=LOCKED"));
		assertThat(userService.loadUserByUsername(id).getAuthorities()).extracting("authority").containsExactly("ROLE_USER");
	}

	@Test
	void openScreensShowWithoutLogin() throws Exception {
		mvc.perform(get("/login?error=LOCKED")).andExpect(content().string(org.hamcrest.Matchers.containsString("계정이 잠겼습니다.")));
		mvc.perform(get("/")).andExpect(status().isOk());
		for (String path : new String[] {"/loadinggif", "/agreement", "/personalinformation"}) {
			mvc.perform(get(path)).andExpect(status().isOk());
		}
		mvc.perform(get("/main")).andExpect(redirectedUrl("http://localhost/login"));
	}
}
