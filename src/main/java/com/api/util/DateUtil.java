package com.api.util;

public class DateUtil {
	/**
	 * Puts the delimiter back into a date stored as digits: "20200131..." and "-" give
	 * "2020-01-31". A value shorter than eight digits is returned as it is.
	 */
	public static String getDateFormat(String value, String delimiter) {
		// null also passes through. Only the first eight characters are used; anything after them
		// is dropped.
		if (value == null || value.length() < 8) {
			return value;
		}
		return value.substring(0, 4) + delimiter + value.substring(4, 6) + delimiter + value.substring(6, 8);
	}
}
