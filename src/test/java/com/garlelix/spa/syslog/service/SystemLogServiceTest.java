/*
 * Loads the Spring context from applicationContext.xml and checks that the log service reads a
 * table's own comment from the database. The test expects the comment of T_SYS_LOG.
 */
package com.garlelix.spa.syslog.service;

import static org.junit.Assert.assertEquals;

import com.garlelix.spa.syslog.service.facade.SystemLogServiceFacade;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * 系统日志服务：经applicationContext.xml取得的Spring bean
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:applicationContext.xml")
public class SystemLogServiceTest {

	@Autowired
	private SystemLogServiceFacade systemLogService;

	@Test
	public void queryTableCommentReadsTheTablesComment() {
		assertEquals("系统日志", systemLogService.queryTableComment("T_SYS_LOG"));
	}
}
