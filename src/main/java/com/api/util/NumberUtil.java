/*
 * Formats integers with thousands grouping, using a new DecimalFormat on each call.
 */
package com.api.util;

import java.text.DecimalFormat;

public class NumberUtil {
	/** 1000 gives "1,000". */
	public static String getCommaNumber(int number) {
		return new DecimalFormat("#,###").format(number);
	}
}
