package com.api;

/**
 * A business rule failed; its message is what the caller of the handler reads.
 */
public class BizException extends RuntimeException {
	/**
	 * Unchecked, so service methods can throw it without declaring it.
	 */
	public BizException(String message) {
		super(message);
	}
}
