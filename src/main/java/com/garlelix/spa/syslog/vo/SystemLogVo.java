package com.garlelix.spa.syslog.vo;

import icoal.core.concept.impl.BaseViewObject;

import java.util.Date;

import org.apache.struts2.json.annotations.JSON;

/**
 * Carries both the stored log fields and the query filters used by querySystemLog.
 */
@SuppressWarnings("serial")
public class SystemLogVo extends BaseViewObject {
	/** logId */
	private Long logId;

	/** logActionType */
	private String logActionType;

	/** logBeginDate */
	private String logBeginDate;

	/** logEndDate */
	private String logEndDate;

	/** logOperateDate */
	private Date logOperateDate;

	/** logMessage */
	private String logMessage;

	/** logSuccess */
	private String logSuccess;

	/** logUserId */
	private String logUserId;

	/** logUserName */
	private String logUserName;

	/** logText */
	private String logText;

	/** logClassname */
	private String logClassname;

	/** logDataid */
	private Long logDataid;

	/**
	 * setLogId
	 * 
	 * @param logId
	 *            the logId to set
	 */
	public void setLogId(Long logId) {
		this.logId = logId;
	}

	/**
	 * getLogId
	 * 
	 * @return the logId
	 */
	public Long getLogId() {
		return this.logId;
	}

	/**
	 * setLogActionType
	 * 
	 * @param logActionType
	 *            the logActionType to set
	 */
	public void setLogActionType(String logActionType) {
		this.logActionType = logActionType;
	}

	/**
	 * getLogActionType
	 * 
	 * @return the logActionType
	 */
	public String getLogActionType() {
		return this.logActionType;
	}

	/**
	 * setLogBeginDate
	 * 
	 * @param logBeginDate
	 *            the logBeginDate to set
	 */
	public void setLogBeginDate(String logBeginDate) {
		// Used as the start of the day range filter; querySystemLog only applies the range when
		// this is not null.
		this.logBeginDate = logBeginDate;
	}

	/**
	 * getLogBeginDate
	 * 
	 * @return the logBeginDate
	 */
	public String getLogBeginDate() {
		// Expected in yyyy-MM-dd form, since the query compares it as a string against the
		// formatted operate date.
		return this.logBeginDate;
	}

	/**
	 * getLogOperateDate
	 * 
	 * @return the logOperateDate
	 */
	@JSON(format = "yyyy-MM-dd HH:mm:ss")
	public Date getLogOperateDate() {
		// Serialized with date and time to the second; the filter only looks at the day part.
		return this.logOperateDate;
	}

	/**
	 * setLogOperateDate
	 * 
	 * @param logOperateDate
	 *            the logOperateDate to set
	 */
	@JSON(format = "yyyy-MM-dd HH:mm:ss")
	public void setLogOperateDate(Date logOperateDate) {
		// The same pattern is declared here so incoming JSON is parsed with the format it is
		// written in.
		this.logOperateDate = logOperateDate;
	}

	/**
	 * setLogMessage
	 * 
	 * @param logMessage
	 *            the logMessage to set
	 */
	public void setLogMessage(String logMessage) {
		this.logMessage = logMessage;
	}

	/**
	 * getLogMessage
	 * 
	 * @return the logMessage
	 */
	public String getLogMessage() {
		return this.logMessage;
	}

	/**
	 * Getter method for property logSuccess.
	 * 
	 * @return the logSuccess.
	 */
	public String getLogSuccess() {
		return logSuccess;
	}

	/**
	 * Setter method for property logSuccess.
	 * 
	 * @param logSuccess
	 *            the logSuccess to set.
	 */
	public void setLogSuccess(String logSuccess) {
		this.logSuccess = logSuccess;
	}

	/**
	 * setLogUserId
	 * 
	 * @param logUserId
	 *            the logUserId to set
	 */
	public void setLogUserId(String logUserId) {
		this.logUserId = logUserId;
	}

	/**
	 * getLogUserId
	 * 
	 * @return the logUserId
	 */
	public String getLogUserId() {
		return this.logUserId;
	}

	/**
	 * setLogUserName
	 * 
	 * @param logUserName
	 *            the logUserName to set
	 */
	public void setLogUserName(String logUserName) {
		this.logUserName = logUserName;
	}

	/**
	 * getLogUserName
	 * 
	 * @return the logUserName
	 */
	public String getLogUserName() {
		return this.logUserName;
	}

	/**
	 * setLogText
	 * 
	 * @param logText
	 *            the logText to set
	 */
	public void setLogText(String logText) {
		this.logText = logText;
	}

	/**
	 * getLogText
	 * 
	 * @return the logText
	 */
	public String getLogText() {
		return this.logText;
	}

	/**
	 * setLogClassname
	 * 
	 * @param logClassname
	 *            the logClassname to set
	 */
	public void setLogClassname(String logClassname) {
		this.logClassname = logClassname;
	}

	/**
	 * getLogClassname
	 * 
	 * @return the logClassname
	 */
	public String getLogClassname() {
		return this.logClassname;
	}

	/**
	 * setLogDataid
	 * 
	 * @param logDataid
	 *            the logDataid to set
	 */
	public void setLogDataid(Long logDataid) {
		this.logDataid = logDataid;
	}

	/**
	 * getLogDataid
	 * 
	 * @return the logDataid
	 */
	public Long getLogDataid() {
		return this.logDataid;
	}

	/**
	 * @return the logEndDate
	 */
	public String getLogEndDate() {
		return logEndDate;
	}

	/**
	 * @param logEndDate
	 *            the logEndDate to set
	 */
	public void setLogEndDate(String logEndDate) {
		// The end of the inclusive day range; it is compared as a string, so it must use the same
		// yyyy-MM-dd form as the begin date.
		this.logEndDate = logEndDate;
	}

	@Override
	public Long getId() {
		// Always null, and setId discards its argument; the key travels in logId.
		return null;
	}

	@Override
	public void setId(Long id) {
	}
}
