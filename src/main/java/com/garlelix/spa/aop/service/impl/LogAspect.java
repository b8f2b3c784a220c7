/*
 * Writes create, edit and delete operations on entity arguments to the system log. beforeAction
 * runs first on a thread and stores in a ThreadLocal whether the call is a create or an edit.
 * insertServiceCalls or deleteServiceCalls then run after the call and skip method names that
 * joinPointYesOrNo excludes. They build a SystemLogVo from the table name (queryTableName), the
 * primary key (getDataId) and the getter values (mapColumnValue), all read by reflection, and pass
 * it to systemLogServiceFacade. Exceptions raised while building or saving an entry are caught and
 * logged, not rethrown.
 */
package com.garlelix.spa.aop.service.impl;

import com.garlelix.spa.aop.service.IlogAspect;
import com.garlelix.spa.syslog.model.SystemLogBo;
import com.garlelix.spa.syslog.service.facade.SystemLogServiceFacade;
import com.garlelix.spa.syslog.util.ContextCach;
import com.garlelix.spa.syslog.util.StringTools;
import com.garlelix.spa.syslog.vo.BeforeSaveVo;
import com.garlelix.spa.syslog.vo.SystemLogVo;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;

import javax.persistence.Id;
import javax.persistence.Table;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterThrowing;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 日志切面：通过反射读取被拦截方法参数（实体类）的表名、主键和属性值，
 * 并将新增、编辑、删除操作写入系统日志。
 */

public class LogAspect implements IlogAspect {

	/**
	 * Injected by setSystemLogServiceFacade, and it must be set before any log entry can be saved.
	 */
	private SystemLogServiceFacade systemLogServiceFacade;

	private SystemLogVo logVo;

	/**
	 * Holds the action type per thread so that concurrent requests through the one aspect instance
	 * do not overwrite each other's create or edit decision.
	 */
	private ThreadLocal<BeforeSaveVo> befVo = new ThreadLocal<BeforeSaveVo>();
	
	Logger log = LoggerFactory.getLogger(SystemLogBo.class);
	
	@Override
	public void beforeAction(JoinPoint jpoint) {
		// 用于封装被拦截方法的所有参数
		Object[] args = jpoint.getArgs();
		boolean flag = false;
		String columnName = "";
		String keyValue = "";
		// Every non-null argument is inspected in turn, so when several of them carry an id, the
		// last non-null id read wins.
		for (Object arg : args) {
			if (null == arg)
				continue;
			try {
				/**
				 *     * 获取要操作数据的ID信息，如果ID为空，则标示新增操作，否则表示编辑操作
				 *     * 主键由实体类上的@Id注解确定
				 */
				Field[] fields = arg.getClass().getDeclaredFields();
				// Only fields declared on the argument's own class are searched, and the first @Id
				// field found names the key property.
				for (Field f : fields) {
					flag = f.isAnnotationPresent(Id.class);
					if (flag) {
						columnName = f.getName();
						break;
					}
				}

				// The getter name is built from the key field name, so an @Id field named id needs
				// a public getId method. A missing getter lands in NoSuchMethodException, and
				// keyValue stays empty.
				Method me = arg.getClass().getMethod("get" + StringTools.toUpperFirstCase(columnName));
				if (null != me.invoke(arg))
					keyValue = me.invoke(arg).toString();
			} catch (SecurityException e) {
				log.info(">>>>>>>tdtk-log:beforeAction方法安全性异常!");
			} catch (NoSuchMethodException e) {
				log.info(">>>>>>>tdtk-log:beforeAction找不到方法异常!");
			} catch (IllegalArgumentException e) {
				log.info(">>>>>>>tdtk-log:beforeAction方法无效参数异常!");
			} catch (IllegalAccessException e) {
				log.info(">>>>>>>tdtk-log:beforeAction方法无效访问异常!");
			} catch (InvocationTargetException e) {
				log.info(">>>>>>>tdtk-log:beforeAction方法目标转换异常!");
			}
		}
		// The action type is kept per thread, so insertServiceCalls reports what the most
		// recent beforeAction on the same thread decided. An empty id means a new record ("新增"),
		// and any other id means an edit ("编辑").
		befVo.set(new BeforeSaveVo());
		if (null == keyValue || "".equals(keyValue)) {
			befVo.get().setActionType("新增");
		} else {
			befVo.get().setActionType("编辑");
		}
	}

	public String getDataId(JoinPoint jpoint) {
		// 用于封装被拦截方法的所有参数
		Object[] args = jpoint.getArgs();
		boolean flag = false;
		String columnName = "";
		String keyValue = "";
		for (Object arg : args) {
			if (null == arg)
				continue;
			try {
				/**
				 *     * 获取要操作数据的ID信息
				 *     * 主键由实体类上的@Id注解确定
				 */
				Field[] fields = arg.getClass().getDeclaredFields();
				for (Field f : fields) {
					flag = f.isAnnotationPresent(Id.class);
					if (flag) {
						columnName = f.getName();
						break;
					}
				}
				Method me = arg.getClass().getMethod("get" + StringTools.toUpperFirstCase(columnName));
				if (null != me.invoke(arg))
					keyValue = me.invoke(arg).toString();
			} catch (SecurityException e) {
				log.info(">>>>>>>tdtk-log:getDataId方法安全性异常!");
			} catch (NoSuchMethodException e) {
				log.info(">>>>>>>tdtk-log:getDataId找不到方法异常!");
			} catch (IllegalArgumentException e) {
				log.info(">>>>>>>tdtk-log:getDataId方法无效参数异常!");
			} catch (IllegalAccessException e) {
				log.info(">>>>>>>tdtk-log:getDataId方法无效访问异常!");
			} catch (InvocationTargetException e) {
				log.info(">>>>>>>tdtk-log:getDataId方法目标转换异常!");
			}
		}
		return keyValue;
	}

	/**
	 * 新增或编辑完毕之后将操作信息写入系统日志
	 * @param joinPoint
	 * @param rtValue
	 */
	@Override
	public void insertServiceCalls(JoinPoint joinPoint, Object rtValue) {
		// Excluded method names produce no log entry at all.
		if (joinPointYesOrNo(joinPoint)) {
			String dataId = "";
			String tableName = "";
			try {
				tableName = queryTableName(joinPoint);
				if(tableName == null || "".equals(tableName)){
					tableName = "未知表名";
				}
				dataId = getDataId(joinPoint);
				// A missing id is stored as 0, so the Long.parseLong call below always gets a
				// number in that case.
				if(dataId == null || "".equals(dataId)){
					dataId = "0";
				}
				StringBuffer sbffer = new StringBuffer();
				// Reads the action type that beforeAction stored on this thread. If beforeAction
				// never ran here, befVo.get() is null, the catch below handles it, and nothing is
				// saved.
				sbffer.append("通过 ").append(joinPoint.getSignature().getName()).append("方法").append(befVo.get().getActionType()).append("了《 ").append(tableName).append("》的信息");
				SystemLogVo logVo = new SystemLogVo();
				logVo.setLogActionType(befVo.get().getActionType());
				logVo.setLogMessage(sbffer.toString());
				logVo.setLogText(mapColumnValue(joinPoint));
				logVo.setLogOperateDate(new Date());
				logVo.setLogSuccess("1");
				logVo.setLogClassname(tableName);
				logVo.setLogUserId(ContextCach.getSessionUser().getUserCode());
				logVo.setLogUserName(ContextCach.getSessionUser().getUserName());
				// A non-numeric key, such as a text id, makes parseLong throw
				// NumberFormatException. The catch handles it, so no entry is written.
				logVo.setLogDataid(Long.parseLong(dataId));
				systemLogServiceFacade.doKeepSystemLog(logVo);
			} catch (Exception e) {
				log.info(">>>>>>>>>>insertServiceCalls：doKeepSystemLog(logVo)将日志信息写入到数据库出现异常!");
			}
		}
	}

	/**
	 * 删除完毕之后将操作信息写入系统日志
	 * @param joinPoint
	 * @param rtValue
	 */
	@Override
	public void deleteServiceCalls(JoinPoint joinPoint, Object rtValue) {
		if (joinPointYesOrNo(joinPoint)) {
			String dataId = "";
			String tableName = "";
			try {
				tableName = queryTableName(joinPoint);
				if(tableName == null || "".equals(tableName)){
					tableName = "未知表名";
				}
				dataId = getDataId(joinPoint);
				if(dataId == null || "".equals(dataId)){
					dataId = "0";
				}
				StringBuffer sbffer = new StringBuffer();
				// The action type is fixed as a delete here, so the ThreadLocal from beforeAction
				// is not read.
				sbffer.append("通过 ").append(joinPoint.getSignature().getName()).append("方法").append("删除了").append("《").append(tableName).append("》的信息");
				SystemLogVo logVo = new SystemLogVo();
				logVo.setLogActionType("删除");
				logVo.setLogMessage(sbffer.toString());
				logVo.setLogText(mapColumnValue(joinPoint));
				logVo.setLogOperateDate(new Date());
				logVo.setLogSuccess("1");
				logVo.setLogClassname(tableName);
				logVo.setLogUserId(ContextCach.getSessionUser().getUserCode());
				logVo.setLogUserName(ContextCach.getSessionUser().getUserName());
				logVo.setLogDataid(Long.parseLong(dataId));
				systemLogServiceFacade.doKeepSystemLog(logVo);
			} catch (Exception e) {
				log.info(">>>>>>>>>>deleteServiceCalls：doKeepSystemLog(logVo)将日志信息写入到数据库出现异常!");
			}
		}
	}
	
	/**
	 * 查询与实体类对应的表名
	 * @param joinPoint
	 * @return 返回实体类对应的表名
	 */
	@Override
	public String queryTableName(JoinPoint joinPoint) {
		String tableName = "";
		try {
			Object[] args = joinPoint.getArgs();
			// Each argument overwrites tableName, so the last one with a @Table annotation decides
			// the result. A null argument or a class without @Table throws inside the try, and the
			// value found so far is returned.
			for (Object arg : args) {
				// 读取实体类上的@javax.persistence.Table注解得到表名
				Table tbname = arg.getClass().getAnnotation(Table.class);
				tableName = tbname.name();
			}
		} catch (Exception e) {
			log.info(">>>>>>>>>>查询的表名出现异常：queryTableName:" + tableName);
		}
		return tableName;
	}
	
	/**
	 * 操作的数据列与列值封装成json数据
	 * @param joinPoint
	 * @return 返回json的map数据
	 */
	@Override
	public String mapColumnValue(JoinPoint joinPoint) {
		Object[] args = joinPoint.getArgs();
		StringBuffer sbff = new StringBuffer("{");
		// 遍历所有参数（此次必须是实体类）
		try {
			for (Object arg : args) {
				// getDeclaredMethods covers only the argument class's own methods, so inherited
				// getters are not included.
				Method[] me = arg.getClass().getDeclaredMethods();
				for (Method met : me) {
					String metName = met.getName();
					// 只保存get方法返回的非空值
					if(metName.startsWith("get") && met.getParameterTypes().length == 0){
						// The getter is invoked up to three times: twice in this check and once
						// more to format the value.
						if(met.invoke(arg) != null && !"".equals(met.invoke(arg))){
							// Keys are the getter names without the get prefix, in upper case.
							// Backslashes and single quotes in values are escaped, so a getName
							// returning a'b becomes 'NAME':'a\'b',.
							sbff.append("'").append(metName.substring(3, metName.length()).toUpperCase()).append("':'").append(met.invoke(arg).toString().replace("\\", "\\\\").replace("'", "\\'")).append("',");
						}
					}
				}
			}
		} catch (Exception e) {
			log.info(">>>>>>>>mapColumnValue：方法出现异常!");
		}
		String lastStr = "";
		// Drops the trailing comma before closing. For example, {'NAME':'x', becomes {'NAME':'x'},
		// and a buffer holding only { becomes {}. If an exception stops the loop partway, the
		// pairs already appended are still returned.
		if(sbff.toString().length() > 1){
			lastStr = sbff.toString().substring(0,sbff.toString().length()-1)+"}";
		}else{
			lastStr = sbff.toString()+"}";
		}
		return lastStr;
	}

	/**
	 * Prints a marker line and returns 0, and the exception it receives is not written to the
	 * system log.
	 */
	@AfterThrowing(pointcut = "aspect()", throwing = "ex")
	public int exceptionCheck(JoinPoint joinPoint, Exception ex) {
		System.out.println("----------进入异常方法---------------");
		return 0;
	}

	public void setSystemLogServiceFacade(SystemLogServiceFacade systemLogServiceFacade) {
		this.systemLogServiceFacade = systemLogServiceFacade;
	}

	public void setLogVo(SystemLogVo logVo) {
		this.logVo = logVo;
	}

	/**
	 * Sets the value only for the calling thread, and beforeAction replaces it on its next run on
	 * that thread.
	 */
	public void setBefVo(BeforeSaveVo befVo) {
		this.befVo.set(befVo);
	}

	/**
	 * 判断该“连接点”是否需要记录日志，
	 * 方法名在arr中列出的方法不保存日志。
	 * @param joinPoint
	 * @return 需要记录日志时返回true
	 */
	@Override
	public boolean joinPointYesOrNo(JoinPoint joinPoint) {
		// Names must match exactly, including case, and overloads that share a listed name are
		// excluded too.
		String[] arr = { "doSaveMessage", "doAlarmProcess", "doSaveNetLog" };
		String methodName = joinPoint.getSignature().getName();
		boolean flag = true;
		for (int i = 0; i < arr.length; i++) {
			if (methodName.equals(arr[i])) {
				flag = false;
				break;
			}
		}
		return flag;
	}
}
