/*
 * Stand-in for the in-house framework icoal (not served by any registry): only the members this
 * module calls.
 */
package icoal.core.exceptions;

/**
 * 业务异常
 */
@SuppressWarnings("serial")
public class BusinessException extends RuntimeException {

	public BusinessException(String message) {
		super(message);
	}
}
