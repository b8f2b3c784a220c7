/*
 * Gives the signed-in user kept in the HTTP session of the request bound to the current thread,
 * read as a session-scope attribute under SessionUser.SESSION_KEY.
 */
package com.garlelix.spa.syslog.util;

import icoal.acl.SessionUser;

import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

/**
 * 当前请求的上下文
 */
public class ContextCach {

	/**
	 * 当前HTTP会话中登录的用户
	 * @return 无请求、无会话或未登录时返回null
	 */
	public static SessionUser getSessionUser() {
		// This is null when no request is bound to this thread, for example outside a web request
		// or before a test binds one.
		RequestAttributes attributes = RequestContextHolder.getRequestAttributes();
		return attributes == null ? null : (SessionUser) attributes.getAttribute(
				SessionUser.SESSION_KEY, RequestAttributes.SCOPE_SESSION);
	}
}
