/*
 * Forwards each facade call directly to SystemLogDao and adds no logic of its own. Only the save
 * path does any conversion: it turns the view object into a business object with createBoFromVo
 * before persisting.
 */
package com.garlelix.spa.syslog.service.impl;

import com.garlelix.spa.syslog.dao.SystemLogDao;
import com.garlelix.spa.syslog.model.SystemLogBo;
import com.garlelix.spa.syslog.service.SystemLogService;
import com.garlelix.spa.syslog.util.Pager;
import com.garlelix.spa.syslog.vo.SystemLogVo;

import icoal.core.service.impl.BaseServiceSupport;

import java.util.Map;

@SuppressWarnings("unchecked")
public class SystemLogServiceImpl extends
        BaseServiceSupport<SystemLogDao, SystemLogVo, SystemLogBo>
        implements SystemLogService {

    /**
     * 系统日志查询
     * @param pager
     * @param vo
     * @return
     */
    public Pager querySystemLog(Pager pager, SystemLogVo vo) {
        return this.dao.querySystemLog(pager, vo);
    }
    
    /**
     * 保存或更新
     * @param vo
     */
    public void doKeepSystemLog(SystemLogVo vo) {
        // The entity's id decides whether the DAO's saveOrUpdate inserts or updates.
        this.dao.doSaveOrUpdate(this.createBoFromVo(vo));
    }
    
    /**
     * 删除
     * @param id
     */
    public void doDropSystemLog(Long id){
        this.dao.deleteSystemLog(id);
    }
    
    /**
     * 依据表名查询列注释
     * @param tableName
     * @return
     */
    public Map<String, String> queryColumnComment(String tableName) {
        // Map keys are column names with underscores removed.
        return this.dao.queryColumnComment(tableName);
    }
    
    /**
     * 依据表名查询表注释
     * @param tableName
     * @return
     */   
    public String queryTableComment(String tableName) {
        // Throws when the table has no comment row, because the DAO reads the first result without
        // checking.
        return this.dao.queryTableComment(tableName);
    }
    
}
