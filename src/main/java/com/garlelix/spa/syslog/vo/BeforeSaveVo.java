/*
 * Holds a single action type, add or edit, decided before a save.
 */
package com.garlelix.spa.syslog.vo;

/**
 * 保存之前判定的操作类型（新增或编辑）
 */
public class BeforeSaveVo {
	/** actionType */
	private String actionType;

	public String getActionType() {
		return actionType;
	}

	public void setActionType(String actionType) {
		this.actionType = actionType;
	}
}
