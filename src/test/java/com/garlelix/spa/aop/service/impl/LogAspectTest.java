/*
 * Checks the log entries written around calls to the sample service. Before each test the log
 * table is emptied, user u01 is signed in through SignInServlet, and that request is bound to the
 * thread so the user can be read from the session. Each test calls the injected service and reads
 * entries back through the log service's paged query. The tests expect null id to log as add, an
 * id to log as edit, a drop to log as delete, and doSaveMessage to log nothing.
 */
package com.garlelix.spa.aop.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlelix.spa.sample.service.impl.SampleBo;
import com.garlelix.spa.sample.service.impl.SampleService;
import com.garlelix.spa.sample.service.impl.SampleServiceImpl;
import com.garlelix.spa.syslog.model.SystemLogBo;
import com.garlelix.spa.syslog.service.facade.SystemLogServiceFacade;
import com.garlelix.spa.syslog.util.Pager;
import com.garlelix.spa.syslog.vo.SystemLogVo;

import icoal.acl.SignInServlet;

import java.util.List;

import javax.sql.DataSource;

import net.sf.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 日志切面：经applicationContext.xml拦截测试用业务服务，用户已登录
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = { "classpath:applicationContext.xml", "classpath:sampleService.xml" })
public class LogAspectTest {

	@Autowired
	private SampleService sampleService;

	@Autowired
	private SystemLogServiceFacade systemLogService;

	@Autowired
	private DataSource dataSource;

	private JdbcTemplate jdbc;

	@Before
	public void signIn() throws Exception {
		jdbc = new JdbcTemplate(dataSource);
		jdbc.update("delete from T_SYS_LOG");
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.addParameter("userCode", "u01");
		request.addParameter("userName", "张三");
		new SignInServlet().service(request, new MockHttpServletResponse());
		// Passing true makes the attributes inheritable, so the thread that SampleServiceImpl
		// starts in the concurrency test also sees the signed-in user.
		RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request), true);
	}

	@After
	public void signOut() {
		// This unbinds the request so a later test on this thread does not see this user.
		RequestContextHolder.resetRequestAttributes();
	}

	private List<?> entries() {
		Pager pager = new Pager();
		pager.setPage(1);
		pager.setPerRows(10);
		// One page of ten is enough, because no test writes more than two entries.
		return systemLogService.querySystemLog(pager, new SystemLogVo()).getRows();
	}

	/**
	 * 取出唯一的一条日志并清空日志表
	 */
	private SystemLogBo onlyEntry() {
		List<?> rows = entries();
		assertEquals(1, rows.size());
		// Clearing here lets the next onlyEntry in the same test see only the entry of the next
		// call.
		jdbc.update("delete from T_SYS_LOG");
		return (SystemLogBo) rows.get(0);
	}

	@Test
	public void keepOfNewAndOfKeptEntityIsLoggedAsAddAndEdit() {
		sampleService.doKeepSample(new SampleBo(null, "样例", ""));
		SystemLogBo added = onlyEntry();
		assertEquals("新增", added.getLogActionType());
		assertTrue(added.getLogMessage().contains("doKeepSample"));
		assertTrue(added.getLogMessage().contains("T_SAMPLE"));
		assertEquals("T_SAMPLE", added.getLogClassname());
		// A new entity logs data id 0, not null.
		assertEquals(Long.valueOf(0), added.getLogDataid());
		// The null id and the empty remark are absent from the expected text.
		assertEquals("{'SAMPLENAME':'样例'}", added.getLogText());
		assertEquals("1", added.getLogSuccess());
		assertEquals("u01", added.getLogUserId());
		assertEquals("张三", added.getLogUserName());

		sampleService.doKeepSample(new SampleBo(7L, "样例", "it's C:\\temp"));
		SystemLogBo edited = onlyEntry();
		assertEquals("编辑", edited.getLogActionType());
		assertEquals(Long.valueOf(7), edited.getLogDataid());
		// A quote and a backslash in the remark must come back unchanged after JSON parsing.
		assertEquals("it's C:\\temp", JSONObject.fromObject(edited.getLogText()).getString("REMARK"));

		// A null argument is still logged, as add.
		sampleService.doKeepSample(null);
		assertEquals("新增", onlyEntry().getLogActionType());
	}

	@Test
	public void concurrentKeepsEachLogTheirOwnActionType() {
		// The edit with id 7 runs on another thread while the add with null id is in progress, so
		// neither call's action type may leak into the other's entry. That gives 0 as add and 7 as
		// edit.
		SampleServiceImpl.meanwhile = () -> sampleService.doKeepSample(new SampleBo(7L, "样例", null));
		sampleService.doKeepSample(new SampleBo(null, "样例", null));
		List<?> rows = entries();
		assertEquals(2, rows.size());
		for (Object row : rows) {
			SystemLogBo entry = (SystemLogBo) row;
			assertEquals(entry.getLogDataid() == 0 ? "新增" : "编辑", entry.getLogActionType());
		}
	}

	@Test
	public void dropIsLoggedAsDelete() {
		sampleService.doDropSample(new SampleBo(7L, "样例", null));
		SystemLogBo dropped = onlyEntry();
		assertEquals("删除", dropped.getLogActionType());
		assertEquals(Long.valueOf(7), dropped.getLogDataid());
	}

	@Test
	public void saveMessageIsNotLogged() {
		// Only this operation is expected to leave no entry.
		sampleService.doSaveMessage(new SampleBo(null, "样例", null));
		assertEquals(0, entries().size());
	}
}
