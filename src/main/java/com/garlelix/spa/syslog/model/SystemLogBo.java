package com.garlelix.spa.syslog.model;

import icoal.core.concept.PersistenceObject;
import icoal.core.concept.impl.BaseBusinessObject;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.apache.struts2.json.annotations.JSON;
import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;

/**
 * The entity name syslog_SystemLog is what HQL queries use; the table name is what plain SQL uses.
 */
@SuppressWarnings("serial")
@Table(name = "T_SYS_LOG")
@Entity(name = "syslog_SystemLog")
public class SystemLogBo extends BaseBusinessObject implements
		PersistenceObject {
	/**
	 * Keys are assigned by OidGenerator at insert time, so a new entity must leave logId null for
	 * saveOrUpdate to insert it.
	 */
	@Id
	@GeneratedValue(generator = "GEN_Syslog_SystemLog")
	@GenericGenerator(
			name = "GEN_Syslog_SystemLog", 
			strategy = "icoal.core.oid.OidGenerator", parameters = { @Parameter(name = "oidKey", 
					value = "T_SYS_LOG@@LOG_ID") })
	@Column(name = "LOG_ID")
	private Long logId;
	
	@Column(name = "LOG_ACTION_TYPE")
	private String logActionType;
	
	/**
	 * Begin and end dates are stored as strings, not dates; the query filters on logOperateDate
	 * instead.
	 */
	@Column(name = "LOG_BEGIN_DATE")
	private String logBeginDate;
	
	@Column(name = "LOG_END_DATE")
    private String logEndDate;
	
	/**
	 * The paged query sorts newest first on this column and filters it by day.
	 */
	@Column(name = "LOG_OPERATE_DATE")
  private Date logOperateDate;
	
	@Column(name = "LOG_MESSAGE")
  private String logMessage;
	
	/**
	 * Stored as a string and matched with like, so a filter value also matches any value that
	 * contains it.
	 */
	@Column(name = "LOG_SUCCESS")
  private String logSuccess;
	
	@Column(name = "LOG_USER_ID")
  private String logUserId;
	
	@Column(name = "LOG_USER_NAME")
  private String logUserName;
	
	/**
	 * Hibernate's text type maps to a long character column rather than a bounded varchar.
	 */
	@Type(type="text")
	@Column(name = "LOG_TEXT")
  private String logText;
	
  @Column(name = "LOG_CLASSNAME")
  private String logClassname;
  
  @Column(name = "LOG_DATAID")
  private Long logDataid;
	
	/**
	 * @Description setLogId
	 * @param logId the logId to set
	 */
	public void setLogId(Long logId) {
		this.logId = logId;
	}

	/**
	 * getLogId
	 * @return the logId
	 */
	public Long getLogId() {
		return this.logId;
	}

	/**
	 * @Description setLogActionType
	 * @param logActionType the logActionType to set
	 */
	public void setLogActionType(String logActionType) {
		this.logActionType = logActionType;
	}

	/**
	 * getLogActionType
	 * @return the logActionType
	 */
	public String getLogActionType() {
		return this.logActionType;
	}

	/**
	 * @Description setLogBeginDate
	 * @param logBeginDate the logBeginDate to set
	 */
	public void setLogBeginDate(String logBeginDate) {
		this.logBeginDate = logBeginDate;
	}

	/**
	 * getLogBeginDate
	 * 
	 * @return the logBeginDate
	 */
	public String getLogBeginDate() {
		return this.logBeginDate;
	}

  /**
   * setLogOperateDate
   * 
   * @param logOperateDate
   *          the logOperateDate to set
   */
  @JSON(format="yyyy-MM-dd HH:mm:ss")
  public void setLogOperateDate(Date logOperateDate) {
    // The same format is declared on getter and setter so JSON output and input use one date
    // pattern.
    this.logOperateDate = logOperateDate;
  }

  /**
   * getLogOperateDate
   * 
   * @return the logOperateDate
   */
  @JSON(format="yyyy-MM-dd HH:mm:ss")
  public Date getLogOperateDate() {
    return this.logOperateDate;
  }

  /**
   * setLogMessage
   * 
   * @param logMessage
   *          the logMessage to set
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
   * @return the logSuccess
   */
  public String getLogSuccess() {
    return logSuccess;
  }

  /**
   * Setter method for property logSuccess.
   * 
   * @param logSuccess
   *          the logSuccess to set
   */
  public void setLogSuccess(String logSuccess) {
    this.logSuccess = logSuccess;
  }

  /**
   * setLogUserId
   * 
   * @param logUserId
   *          the logUserId to set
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
   *          the logUserName to set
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
   *          the logText to set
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
   *          the logClassname to set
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
   *          the logDataid to set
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
   * @param logEndDate the logEndDate to set
   */
  public void setLogEndDate(String logEndDate) {
      this.logEndDate = logEndDate;
  }
	/** {@inheritDoc} */
	@Override
	public Long getId() {
		// Always null, and setId discards its argument; the key is read and written only through
		// logId.
		return null;
	}

	/** {@inheritDoc} */
	@Override
	public void setId(Long id) {
	}
}
