/*
 * Holds a column's name, its comment and its table's comment. A rename of a property here must
 * change with the query aliases that fill it.
 */
package com.garlelix.spa.syslog.vo;

/**
 * 列注释与表注释，由BeanPropertyRowMapper按别名填充
 */
public class ColumnCommentVo {
	/** columnName */
	private String columnName;

	/** columnComment */
	private String columnComment;

	/** tableComment */
	private String tableComment;

	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public String getColumnComment() {
		return columnComment;
	}

	public void setColumnComment(String columnComment) {
		this.columnComment = columnComment;
	}

	public String getTableComment() {
		return tableComment;
	}

	public void setTableComment(String tableComment) {
		this.tableComment = tableComment;
	}
}
