/*
 * Stand-in for the in-house framework icoal (not served by any registry): only the members this
 * module calls.
 */
package icoal.acl.impl.common.util;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletResponse;

public class JsonUtil {

	/**
	 * 将json文本以UTF-8写入响应
	 * @param json
	 * @param response
	 */
	public static void writeJson2Page(String json, HttpServletResponse response) {
		response.setContentType("application/json;charset=UTF-8");
		try {
			PrintWriter out = response.getWriter();
			out.write(json);
			out.flush();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
