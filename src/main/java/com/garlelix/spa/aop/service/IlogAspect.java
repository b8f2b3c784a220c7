package com.garlelix.spa.aop.service;

import org.aspectj.lang.JoinPoint;

/**
 * 日志服务接口
 */
public interface IlogAspect {

	/**
	 * 服务对象新增完毕之后的记录日志
	 * @param joinPoint
	 * @param rtValue
	 */
	public void insertServiceCalls(JoinPoint joinPoint, Object rtValue);

	/**
	 * 服务对象删除完毕之后的记录日志
	 * @param joinPoint
	 * @param rtValue
	 */
	public void deleteServiceCalls(JoinPoint joinPoint, Object rtValue);

	/**
	 * 服务对象新增之前
	 * @param joinPoint
	 */
	public void beforeAction(JoinPoint joinPoint);
	
	/**
	 * 查询与实体类对应的表名
	 * @param joinPoint
	 * @return 返回实体类对应的表名
	 */
	public String queryTableName(JoinPoint joinPoint);
	
	/**
	 * 操作的数据列与列值封装成json数据
	 * @param joinPoint
	 * @return 返回json的map数据
	 */
	public String mapColumnValue(JoinPoint joinPoint);
	
	/**
	 * 判断该“连接点”是否需要记录日志，
	 * 不需要保存日志的方法名称在接口实现类中配置。
	 * @param joinPoint
	 * @return 需要记录日志时返回true
	 */
	public boolean joinPointYesOrNo(JoinPoint joinPoint);
}
