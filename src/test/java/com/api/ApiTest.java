package com.api;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.core.NestedExceptionUtils;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.RequestBuilder;

/**
 * The application context on the MariaDB of application.properties; each test writes rows of its own.
 */
@SpringBootTest
@AutoConfigureMockMvc
abstract class ApiTest {
	/**
	 * BCrypt salts each encode, so the stored hash differs per call; the tests check passwords by
	 * logging in.
	 */
	static final BCryptPasswordEncoder ENCODER = new BCryptPasswordEncoder();
	@Autowired
	MockMvc mvc;
	@Autowired
	JdbcTemplate jdbc;

	/** A business with its provider and an admin employee whose login has the password "pw". */
	String newLogin() {
		String id = newId("u");
		jdbc.update("INSERT INTO business (business_registration_number, business_name) VALUES (?, '테스트상사')", id);
		jdbc.update("INSERT INTO provider (provider_name, business_registration_number) VALUES ('테스트상사', ?)", id);
		// The provider number is read back from the provider row, so this insert must follow that
		// one.
		jdbc.update("INSERT INTO employee (login_id, provider_number, name, email, admin_yn) VALUES (?, ?, '관리자', ?, 'Y')",
				id, jdbc.queryForObject("SELECT provider_number FROM provider WHERE business_registration_number = ?", Integer.class, id),
				id + "@test.com");
		// The account flags are left to the column defaults; tests log in with this id, so those
		// defaults must allow a login.
		jdbc.update("INSERT INTO login (login_id, password) VALUES (?, ?)", id, ENCODER.encode("pw"));
		return id;
	}

	/**
	 * nanoTime in base 36 keeps ids short. Rows from earlier runs stay in the database, so ids
	 * must not repeat across runs.
	 */
	static String newId(String prefix) {
		return prefix + Long.toString(System.nanoTime(), 36);
	}

	int provider(String loginId) {
		return jdbc.queryForObject("SELECT provider_number FROM employee WHERE login_id = ?", Integer.class, loginId);
	}

	/** The message of the exception the request fails with, or null when it does not fail. */
	String failure(RequestBuilder request) {
		try {
			mvc.perform(request);
			return null;
		} catch (Exception e) {
			// MockMvc wraps the handler's exception in a servlet exception, so the innermost cause
			// holds the message.
			return NestedExceptionUtils.getMostSpecificCause(e).getMessage();
		}
	}
}
