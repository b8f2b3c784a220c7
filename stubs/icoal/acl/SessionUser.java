/*
 * Stand-in for sign-in, a service that is not rebuilt here: the user that SignInServlet keeps in
 * the HTTP session.
 */
package icoal.acl;

import java.io.Serializable;

/**
 * 会话中的登录用户
 */
@SuppressWarnings("serial")
public class SessionUser implements Serializable {

	/** 登录用户在HTTP会话中的属性名 */
	public static final String SESSION_KEY = "sessionUser";

	private final String userCode;

	private final String userName;

	public SessionUser(String userCode, String userName) {
		this.userCode = userCode;
		this.userName = userName;
	}

	public String getUserCode() {
		return userCode;
	}

	public String getUserName() {
		return userName;
	}
}
