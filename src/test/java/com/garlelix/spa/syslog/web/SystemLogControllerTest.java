/*
 * Drives the log module's Struts actions with mock requests and checks their JSON answers. Each
 * test starts from an empty log table. Entries are written either directly through the log service
 * (keep) or through the save action, and are read back through the query action. run builds a
 * fresh request and response for each call, so one test can run several actions in turn.
 */
package com.garlelix.spa.syslog.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.garlelix.spa.syslog.service.facade.SystemLogServiceFacade;
import com.garlelix.spa.syslog.vo.SystemLogVo;

import com.opensymphony.xwork2.ActionContext;

import icoal.core.exceptions.BusinessException;

import java.text.SimpleDateFormat;

import javax.sql.DataSource;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.struts2.StrutsSpringJUnit4TestCase;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * 系统日志Action：经struts.xml与applicationContext.xml执行
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:applicationContext.xml")
public class SystemLogControllerTest extends StrutsSpringJUnit4TestCase<SystemLogController> {

	private SystemLogServiceFacade service;

	private JdbcTemplate jdbc;

	@Before
	public void emptyLog() {
		// The service is fetched by bean name from the context held by the Struts test base class,
		// not injected.
		service = applicationContext.getBean("systemLogService", SystemLogServiceFacade.class);
		jdbc = new JdbcTemplate(applicationContext.getBean(DataSource.class));
		// Emptying the table makes totals count only this test's entries; the tests then expect
		// ids to start again at 1.
		jdbc.update("delete from T_SYS_LOG");
	}

	/**
	 * 执行一个Action，参数为名、值交替
	 */
	private String run(String uri, String... params) throws Exception {
		// 每个请求从空的ActionContext开始，如同Struts过滤器在请求之间所做
		ActionContext.setContext(null);
		request = new MockHttpServletRequest(servletContext);
		response = new MockHttpServletResponse();
		// Params must come in name/value pairs; an odd count makes params[i + 1] throw
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < params.length; i += 2) {
			request.addParameter(params[i], params[i + 1]);
		}
		// executeAction gives back what the action wrote to the response, here JSON text.
		return executeAction(uri);
	}

	private JSONObject query(String... params) throws Exception {
		return JSONObject.fromObject(run("/syslog/querySystemLog.action", params));
	}

	private void keep(String operateDate, String actionType, String success, String userName)
			throws Exception {
		SystemLogVo vo = new SystemLogVo();
		// Parsing to the minute leaves seconds at zero, which is why the answers show ":00".
		vo.setLogOperateDate(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(operateDate));
		vo.setLogActionType(actionType);
		vo.setLogSuccess(success);
		vo.setLogUserName(userName);
		// This goes straight through the service, not the action, so the test sets date, type and
		// outcome itself.
		service.doKeepSystemLog(vo);
	}

	@Test
	public void querySystemLogPagesNewestFirstAndFilters() throws Exception {
		keep("2026-03-01 09:00", "新增", "1", "张三");
		keep("2026-03-02 23:30", "编辑", "1", "李四");
		keep("2026-03-03 00:10", "删除", "0", "张三丰");
		keep("2026-03-04 12:00", "新增", "1", "王五");

		// Four entries and pages of three give three rows on page 1: the entries of the 4th, 3rd
		// and 2nd, newest first. Page 2 holds only the oldest, 张三's.
		JSONObject first = query("page", "1", "rows", "3");
		assertEquals(4, first.getInt("total"));
		JSONArray rows = first.getJSONArray("rows");
		assertEquals(3, rows.size());
		// Dates come back formatted as yyyy-MM-dd HH:mm:ss.
		assertEquals("2026-03-04 12:00:00", rows.getJSONObject(0).getString("logOperateDate"));
		assertEquals("2026-03-03 00:10:00", rows.getJSONObject(1).getString("logOperateDate"));
		assertEquals("李四", rows.getJSONObject(2).getString("logUserName"));
		JSONObject second = query("page", "2", "rows", "3");
		assertEquals("张三", second.getJSONArray("rows").getJSONObject(0).getString("logUserName"));
		assertEquals(1, second.getJSONArray("rows").size());

		// Both bounds count whole days, so 23:30 on the 2nd and 00:10 on the 3rd both match. That
		// gives a total of 2, with 张三丰's later entry first.
		JSONObject days = query("page", "1", "rows", "10",
				"logBeginDate", "2026-03-02", "logEndDate", "2026-03-03");
		assertEquals(2, days.getInt("total"));
		assertEquals("张三丰", days.getJSONArray("rows").getJSONObject(0).getString("logUserName"));
		assertEquals(2, query("page", "1", "rows", "10", "logActionType", "新增").getInt("total"));
		assertEquals(1, query("page", "1", "rows", "10", "logSuccess", "0").getInt("total"));
		// The name filter also matches 张三丰 for 张三, so the total is 2, not 1.
		assertEquals(2, query("page", "1", "rows", "10", "logUserName", "张三").getInt("total"));
		// Filters combine: only 张三丰's delete entry matches both.
		assertEquals(1, query("page", "1", "rows", "10", "logUserName", "张三",
				"logActionType", "删除").getInt("total"));
	}

	@Test
	public void saveSystemLogKeepsNewEntriesAndEditsOne() throws Exception {
		// With no logId, this save and the next add entries with ids 1 and 2.
		assertEquals("{\"success\":true}", run("/syslog/saveSystemLog.action",
				"logMessage", "第一条", "logOperateDate", "2026-03-01T09:00:00"));
		run("/syslog/saveSystemLog.action", "logMessage", "第二条", "logOperateDate", "2026-03-02T09:00:00");
		// With logId 1, the save edits that entry in place instead of adding a third.
		assertEquals("{\"success\":true}", run("/syslog/saveSystemLog.action", "logId", "1",
				"logMessage", "已编辑", "logOperateDate", "2026-03-01T09:00:00"));

		JSONArray rows = query("page", "1", "rows", "10").getJSONArray("rows");
		assertEquals(2, rows.size());
		// The newer date comes first, so id 2 leads.
		assertEquals(2, rows.getJSONObject(0).getInt("logId"));
		assertEquals("第二条", rows.getJSONObject(0).getString("logMessage"));
		assertEquals(1, rows.getJSONObject(1).getInt("logId"));
		assertEquals("已编辑", rows.getJSONObject(1).getString("logMessage"));
	}

	@Test
	public void saveSystemLogOfMissingEntryAnswersFalseAndThrows() throws Exception {
		// No entry 99 exists, so this edit has nothing to change.
		request.addParameter("logId", "99");
		request.addParameter("logMessage", "无此日志");
		try {
			getActionProxy("/syslog/saveSystemLog.action").execute();
			fail();
		} catch (BusinessException e) {
			// The false answer is already in the response when the BusinessException leaves the
			// action.
			assertEquals("{\"success\":false}", response.getContentAsString());
		}
		// The failed edit added nothing.
		assertEquals(0, query("page", "1", "rows", "10").getInt("total"));
	}

	@Test
	public void deleteSystemLogRemovesOnlyThatEntry() throws Exception {
		keep("2026-03-01 09:00", "新增", "1", "张三");
		keep("2026-03-02 09:00", "新增", "1", "李四");
		run("/syslog/deleteSystemLog.action", "logId", "2");
		// Deleting an id that does not exist raises nothing and leaves entry 1 in place.
		run("/syslog/deleteSystemLog.action", "logId", "99");

		JSONArray rows = query("page", "1", "rows", "10").getJSONArray("rows");
		assertEquals(1, rows.size());
		assertEquals(1, rows.getJSONObject(0).getInt("logId"));
	}

	@Test
	public void queryExchangeInfoNamesValuesByColumnComments() throws Exception {
		// NOSUCHCOLUMN matches no column of T_SYS_LOG, so it is left out, and the two other keys
		// come back named by their column comments.
		String strJson = "{'LOGUSERNAME':'张三','LOGACTIONTYPE':'新增','NOSUCHCOLUMN':'x'}";
		JSONObject shown = JSONObject.fromObject(run("/syslog/queryExchangeInfo.action",
				"tableName", "T_SYS_LOG", "strJson", strJson));
		assertEquals(2, shown.size());
		assertEquals("张三", shown.getString("用户名称"));
		assertEquals("新增", shown.getString("操作类型"));
		shown = JSONObject.fromObject(run("/syslog/queryExchangeInfo.action", "tableName", "T_SYS_LOG",
				"strJson", "{'LOGUSERNAME':'张\"三','LOGMESSAGE':'C:\\\\temp'}"));
		assertEquals("张\"三", shown.getString("用户名称"));
		assertEquals("C:\\temp", shown.getString("日志信息"));
		// A table whose columns have no comments yields an empty object.
		jdbc.update("create table T_NO_COMMENT (LOG_USER_NAME VARCHAR2(10))");
		assertEquals("{}", run("/syslog/queryExchangeInfo.action",
				"tableName", "T_NO_COMMENT", "strJson", strJson));
	}
}
