/*
 * Stand-in for sign-in, a service that is not rebuilt here: it checks no password and signs in
 * whoever it is given, storing the user in the HTTP session.
 */
package icoal.acl;

import icoal.acl.impl.common.util.JsonUtil;

import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@SuppressWarnings("serial")
@WebServlet("/signIn")
public class SignInServlet extends HttpServlet {

	/**
	 * 以参数userCode、userName登录
	 */
	@Override
	protected void service(HttpServletRequest request, HttpServletResponse response) {
		SessionUser user = new SessionUser(request.getParameter("userCode"),
				request.getParameter("userName"));
		request.getSession().setAttribute(SessionUser.SESSION_KEY, user);
		JsonUtil.writeJson2Page("{\"success\":true}", response);
	}
}
