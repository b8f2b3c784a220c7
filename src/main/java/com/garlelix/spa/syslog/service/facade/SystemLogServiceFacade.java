package com.garlelix.spa.syslog.service.facade;

import com.garlelix.spa.syslog.util.Pager;
import com.garlelix.spa.syslog.vo.SystemLogVo;

import icoal.core.service.BaseServiceFacade;

import java.util.Map;

/**
 * Callers pass and receive SystemLogVo and Pager; the entity SystemLogBo does not appear in this
 * interface.
 */
public interface SystemLogServiceFacade extends BaseServiceFacade<SystemLogVo> {
    
    /**
     * 系统日志查询
     * @param pager
     * @param vo
     * @return
     */
    public Pager querySystemLog(Pager pager, SystemLogVo vo);
    
    
    /**
     * 保存或更新
     * @param vo
     */
    public void doKeepSystemLog(SystemLogVo vo);
    
    /**
     * 删除
     * @param id
     */
    public void doDropSystemLog(Long id);
    
    /**
     * 依据表名查询列注释
     * @param tableName
     * @return
     */
    public Map<String, String> queryColumnComment(String tableName);
    
    /**
     * 依据表名查询表注释
     * @param tableName
     * @return
     */
    public String queryTableComment(String tableName);
}
