package com.api.util;

public class StringUtil {
	/** null becomes "", any other value stays as it is. */
	public static String nullConvert(String value) {
		return value == null ? "" : value;
	}
}
