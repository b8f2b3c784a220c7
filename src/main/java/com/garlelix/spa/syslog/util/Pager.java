/*
 * Carries paging input (page, perRows) into a query and the filled total and rows back out;
 * getTotalStrHql derives the matching count query.
 */
package com.garlelix.spa.syslog.util;

import java.util.List;

/**
 * 分页信息：page从1开始，perRows为每页行数，total为全部记录数，rows为当前页数据
 */
public class Pager {

	private int page;

	private int perRows;

	private int total;

	private List<?> rows;

	/**
	 * 由列表查询语句得到总记录数的查询语句
	 * @param hql
	 * @return 如"select count(*) from ... where ..."，不含order by
	 */
	public static String getTotalStrHql(String hql) {
		String lower = hql.toLowerCase();
		// For "select a from T where x=1 order by a" this gives "select count(*) from T where x=1
		// ". Positions are found in the lower-cased copy, but the text is cut from hql, so its
		// case is kept.
		int end = lower.lastIndexOf("order by");
		return "select count(*) "
			+ hql.substring(lower.indexOf("from"), end < 0 ? hql.length() : end);
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getPerRows() {
		return perRows;
	}

	public void setPerRows(int perRows) {
		this.perRows = perRows;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public List<?> getRows() {
		return rows;
	}

	public void setRows(List<?> rows) {
		this.rows = rows;
	}
}
