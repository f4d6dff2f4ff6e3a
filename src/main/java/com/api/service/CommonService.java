/*
 * Reads the value of one system property by its key.
 */
package com.api.service;

public interface CommonService {
	public String selectSystemProperties(String propertiesKey);
}
