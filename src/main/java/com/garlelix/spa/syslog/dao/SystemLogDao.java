/*
 * Reads and writes system log rows in T_SYS_LOG. It offers a filtered, paged HQL search ordered
 * newest first, save-or-update through Hibernate, delete by id through plain JDBC, and lookups of
 * the table's and its columns' comments in Oracle's user dictionary views. The search builds its
 * HQL and a parameter list together, so the i-th '?' gets params[i]. The same HQL and parameters
 * then feed a count query, whose result becomes the pager's total.
 */
package com.garlelix.spa.syslog.dao;

import com.garlelix.spa.syslog.model.SystemLogBo;
import com.garlelix.spa.syslog.util.Pager;
import com.garlelix.spa.syslog.vo.ColumnCommentVo;
import com.garlelix.spa.syslog.vo.SystemLogVo;

import icoal.core.persistence.impl.BaseBoDao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.orm.hibernate3.HibernateCallback;

/**
 * <b>模块名：</b>SystemLogDao<br>
 */
@SuppressWarnings("unchecked")
public class SystemLogDao extends BaseBoDao<SystemLogBo> {
    
    /**
     * Native SQL against the table name, run through JDBC rather than the Hibernate session.
     */
    private static final String DEL_QUERY = " delete from T_SYS_LOG t where LOG_ID =? ";
    /**
     * HQL on the entity name; "1=1" lets every optional filter start with " and".
     */
    private static final String HQL_QUERY = " from syslog_SystemLog t where 1=1 ";
    private static final String COL_COMMENT = 
        " select column_name columnName ,comments columnComment "
        + "from user_col_comments where table_name=? ";
    private static final String TAB_COMMENT = 
        " select table_name tableName," 
        + "comments tableComment "
        + "from user_tab_comments where table_name=? ";
    
    /**
     * 系统日志查询
     * @param pager
     * @param vo
     * @return
     */
    public Pager querySystemLog(final Pager pager, SystemLogVo vo) {
        // Final because the anonymous callback below reads it.
        final StringBuffer sql = new StringBuffer(HQL_QUERY);
        // 查询参数，按占位符顺序绑定
        final List<Object> params = new ArrayList<Object>();

        if (vo.getLogBeginDate() != null && 
            !"".equals(vo.getLogEndDate())) {
            // Both sides are compared as fixed-width yyyy-MM-dd strings, so inputs must use that
            // same form for the between to follow date order.
            sql.append(" and to_char(t.logOperateDate,'yyyy-MM-dd') between ")
            .append("?")
            .append(" and ")
            .append("?")
            .append(" ");
            params.add(String.valueOf(vo.getLogBeginDate()));
            params.add(String.valueOf(vo.getLogEndDate()));
        }
        //log action type
        if (vo.getLogActionType() != null && 
            !"".equals(vo.getLogActionType())) {
            sql.append(" and t.logActionType like ")
            .append("?")
            .append(" ");
            // Wrapping in % makes this a contains match; the same pattern is used for the two
            // filters below.
            params.add("%" + vo.getLogActionType() + "%");
        }
        //log success
        if (vo.getLogSuccess() != null && 
            !"".equals(vo.getLogSuccess())) {
            sql.append(" and t.logSuccess like ")
            .append("?")
            .append(" ");
            params.add("%" + vo.getLogSuccess() + "%");
        }
        //user name
        if (vo.getLogUserName() != null && 
            !"".equals(vo.getLogUserName())) {
            sql.append(" and t.logUserName like ")
            .append("?")
            .append(" ");
            params.add("%" + vo.getLogUserName() + "%");
        }
        // 按照执行日期的降序进行排序
        sql.append(" order by t.logOperateDate desc ");
        
        // 通过HibernateCallback进行分页查询
        List<SystemLogVo> list = (List<SystemLogVo>) this.getHibernateTemplate().execute(
                new HibernateCallback() {
                    public Object doInHibernate(Session session)
                            throws HibernateException, SQLException {
                        // Assumes a 1-based page: page 3 with 10 per page skips 20 rows and
                        // returns up to 10.
                        int firstResult = (pager.getPage() - 1)
                                * pager.getPerRows();
                        int maxResults = pager.getPerRows();
                        Query query = session.createQuery(sql.toString());
                        for (int i = 0; i < params.size(); i++) {
                            // Hibernate numbers classic '?' parameters from 0, matching the list
                            // index.
                            query.setParameter(i, params.get(i));
                        }
                        query.setFirstResult(firstResult);
                        query.setMaxResults(maxResults);
                        return query.list();
                    }
                });

        // 总记录数
        int records = ((Long) this.getHibernateTemplate().find(
                Pager.getTotalStrHql(sql.toString()), params.toArray()).get(0)).intValue();

        // Total comes from the separate count query, not from the size of this page.
        pager.setTotal(records);
        pager.setRows(list);

        return pager;
    }
    
    /**
     * 保存或更新
     * @param bo
     */
    public void doSaveOrUpdate(SystemLogBo bo) {
        // Hibernate inserts when the id is unsaved, with the generator assigning LOG_ID, and
        // otherwise updates.
        this.persistenceManager.getHibernateTemplate().saveOrUpdate(bo);
    }
    
    /**
     * 删除
     * @param id
     */
    public void deleteSystemLog(Long id) {
        // An id with no row deletes nothing and raises no error.
        this.persistenceManager.getSimpleJdbcTemplate().update(DEL_QUERY,
            new Object[] { 
                id
            });
    }
    
    /**
     * 依据表名查询列注释
     * @param tableName
     * @return
     */
    public Map<String, String> queryColumnComment(String tableName) {
        // BeanPropertyRowMapper fills ColumnCommentVo through the columnName and columnComment
        // aliases.
        List<ColumnCommentVo> list = this.persistenceManager.getSimpleJdbcTemplate().query(
            COL_COMMENT, 
            new BeanPropertyRowMapper(ColumnCommentVo.class), 
            new Object[] {
                tableName
                });
        Map<String, String> map = new HashMap<String, String>();
        for (int i = 0; i < list.size(); i++) {
            // Underscores are stripped, so "LOG_USER_ID" becomes the key "LOGUSERID"; names that
            // collide after stripping keep the last comment.
            map.put(list.get(i).getColumnName()
                .replace("_", ""), 
                list.get(i).getColumnComment());
        }
        return map;
    }
    
    /**
     * 依据表名查询表注释
     * @param tableName
     * @return
     */
    public String queryTableComment(String tableName) {
        List<ColumnCommentVo> list = this.persistenceManager.getSimpleJdbcTemplate().query(
            TAB_COMMENT, 
            new BeanPropertyRowMapper(ColumnCommentVo.class), 
            new Object[] {
                tableName
                });
        
        // Throws IndexOutOfBoundsException when no dictionary row matches the table name.
        return list.get(0).getTableComment();
    }
}
