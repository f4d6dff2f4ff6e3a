/*
 * Wires Spring Security to UserService. The provider asks UserService for accounts and uses its
 * encoder to check passwords. The filter chain opens a fixed set of sign-up, password-reset and
 * public pages, and every other path needs a login. After a good login the user is always sent to
 * /main, whatever page they first asked for.
 */
package com.api;

import com.api.service.UserService;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.authentication.AccountStatusException;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.LockedException;
import org.springframework.security.authentication.dao.DaoAuthenticationProvider;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.web.SecurityFilterChain;

/**
 * Form login at /login; a failed login goes back to /login?error=CODE, the code that
 * CommonController.login shows.
 */
@Configuration
public class SecurityConfig {

	@Bean
	public DaoAuthenticationProvider authenticationProvider(UserService userService) {
		DaoAuthenticationProvider provider = new DaoAuthenticationProvider();
		provider.setUserDetailsService(userService);
		provider.setPasswordEncoder(userService.passwordEncoder());
		return provider;
	}

	@Bean
	public SecurityFilterChain filterChain(HttpSecurity http) throws Exception {
		// With CSRF disabled, forms posted to any of these paths carry no CSRF token.
		http.csrf().disable()
			.authorizeRequests()
				.antMatchers("/", "/login", "/error", "/loadinggif", "/agreement", "/personalinformation",
						"/business/createBusiness", "/business/addBusinessProc", "/business/isLoginIdDup",
						"/business/isEmailDup", "/business/empPassResetDialog", "/business/tempPasswordProc").permitAll()
				.anyRequest().authenticated()
				.and()
			.formLogin()
				.loginPage("/login")
				.defaultSuccessUrl("/main", true)
				.failureHandler((request, response, exception) ->
						response.sendRedirect(request.getContextPath() + "/login?error=" + errorCode(exception)))
				.and()
			.logout();
		return http.build();
	}

	// An unknown id fails in loadUserByUsername before any password check, so it reaches here
	// wrapped in an InternalAuthenticationServiceException.
	private static String errorCode(AuthenticationException exception) {
		// LockedException must be tested before AccountStatusException, its parent class; in the
		// other order a locked account would be reported as DISABLED.
		if (exception instanceof LockedException) {
			return "LOCKED";
		} else if (exception instanceof AccountStatusException) {
			return "DISABLED";
		} else if (exception instanceof BadCredentialsException) {
			return "BADCREDENTIALS";
		}
		// Anything not matched above, such as the wrapped lookup failure, falls through to
		// NOTFOUNDUSER.
		return "NOTFOUNDUSER";
	}
}
