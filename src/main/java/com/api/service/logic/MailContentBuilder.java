/*
 * Both public methods call build with a fixed template name. build binds the BusinessInput as the
 * variable bizInfo, so the templates must refer to it by that name.
 */
package com.api.service.logic;

import com.api.model.biz.BusinessInput;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.thymeleaf.TemplateEngine;
import org.thymeleaf.context.Context;

/**
 * Renders the mail bodies from the Thymeleaf templates under templates/mail/.
 */
@Service
public class MailContentBuilder {

	@Autowired
	private TemplateEngine templateEngine;

	public String buildTemporaryPassword(BusinessInput businessInput) {
		return build("mail/temporaryPassword", businessInput);
	}

	public String buildCreateBusinessAlert(BusinessInput businessInput) {
		return build("mail/createBusinessAlert", businessInput);
	}

	private String build(String template, BusinessInput businessInput) {
		// A fresh Context on each call keeps the variables of one mail out of the next.
		Context context = new Context();
		context.setVariable("bizInfo", businessInput);
		return templateEngine.process(template, context);
	}
}
