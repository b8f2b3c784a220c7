/*
 * Serves system log requests as a Struts 2 action. Request parameters bind onto the SystemLogVo
 * model and the paging fields. Each action method then passes them to the service facade. Results
 * return either through the pager for the "success" view or as JSON written to the injected
 * response.
 */
package com.garlelix.spa.syslog.web;

import com.opensymphony.xwork2.ModelDriven;
import com.garlelix.spa.syslog.service.facade.SystemLogServiceFacade;
import com.garlelix.spa.syslog.util.Pager;
import com.garlelix.spa.syslog.util.StringTools;
import com.garlelix.spa.syslog.vo.SystemLogVo;

import icoal.acl.impl.common.util.JsonUtil;
import icoal.core.exceptions.BusinessException;
import icoal.core.web.BaseServiceFacadeController;

import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.interceptor.ServletResponseAware;

public class SystemLogController extends BaseServiceFacadeController<SystemLogServiceFacade> implements ModelDriven<SystemLogVo>,ServletResponseAware {
	
	private static final long serialVersionUID = 1L;
	private SystemLogVo vo;
	/**
	 * Starts non-null so querySystemLog can set paging on it before the service result replaces
	 * it.
	 */
	private Pager pager=new Pager();
	private int page;
	private int rows;
	private String sort;
	private String order;
	private HttpServletResponse response;
	private String tableName;
	private String strJson;
	
	/**
	 * Page and rows go to the service, e.g. page=2, rows=20; the returned pager is what getPager
	 * exposes to the view.
	 */
	public String querySystemLog(){
		pager.setPage(page);
		pager.setPerRows(rows);
		pager=this.serviceFacade.querySystemLog(pager,vo);
		return "success";
	}
	/**
	 * Being void, this writes the merged JSON itself and no Struts result is rendered.
	 */
	public void queryExchangeInfo(){
		String rtJson=StringTools.dealCnEnglish(this.serviceFacade.queryColumnComment(tableName),strJson);
		JsonUtil.writeJson2Page(rtJson, response);
	}
	public String deleteSystemLog(){
		this.serviceFacade.doDropSystemLog(vo.getLogId());
		return "success";
	}
	/**
	 * Returning null after writing JSON makes Struts skip result rendering; on an exception the
	 * failure JSON is written, then BusinessException is thrown.
	 */
	public String saveSystemLog(){
		try {
			this.serviceFacade.doKeepSystemLog(vo);
			JsonUtil.writeJson2Page("{\"success\":true}", response);
			return null;
		} catch (Exception e) {
			logger.error(e);
			JsonUtil.writeJson2Page("{\"success\":false}", response);
		}
		throw new BusinessException("save error;");
	}
	@Override
	public SystemLogVo getModel() {
		if (vo==null) {
			vo = new SystemLogVo();
		}
		return vo;
	}
	public void setSystemLogVo(SystemLogVo vo) {
		this.vo = vo;
	}
	public void setServletResponse(HttpServletResponse response) {
		this.response=response;
	}
	public SystemLogVo getVo() {
		return vo;
	}
	public void setVo(SystemLogVo vo) {
		this.vo = vo;
	}
	public Pager getPager() {
		return pager;
	}
	public void setPager(Pager pager) {
		this.pager = pager;
	}
	public int getPage() {
		return page;
	}
	public void setPage(int page) {
		this.page = page;
	}
	public int getRows() {
		return rows;
	}
	public void setRows(int rows) {
		this.rows = rows;
	}
	public String getSort() {
		return sort;
	}
	public void setSort(String sort) {
		this.sort = sort;
	}
	public String getOrder() {
		return order;
	}
	public void setOrder(String order) {
		this.order = order;
	}
	public void setResponse(HttpServletResponse response) {
		this.response = response;
	}
	public String getTableName() {
		return tableName;
	}
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}
	public String getStrJson() {
		return strJson;
	}
	public void setStrJson(String strJson) {
		this.strJson = strJson;
	}

}
