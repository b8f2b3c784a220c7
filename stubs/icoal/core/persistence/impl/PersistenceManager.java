/*
 * Stand-in for the in-house framework icoal (not served by any registry): only the members this
 * module calls.
 */
package icoal.core.persistence.impl;

import javax.sql.DataSource;

import org.hibernate.SessionFactory;
import org.springframework.jdbc.core.simple.SimpleJdbcTemplate;
import org.springframework.orm.hibernate3.HibernateTemplate;

/**
 * 持久化管理：基于Spring的SessionFactory与数据源提供Hibernate和JDBC模板
 */
@SuppressWarnings("deprecation")
public class PersistenceManager {

	private HibernateTemplate hibernateTemplate;

	private SimpleJdbcTemplate simpleJdbcTemplate;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.hibernateTemplate = new HibernateTemplate(sessionFactory);
	}

	public void setDataSource(DataSource dataSource) {
		this.simpleJdbcTemplate = new SimpleJdbcTemplate(dataSource);
	}

	public HibernateTemplate getHibernateTemplate() {
		return hibernateTemplate;
	}

	public SimpleJdbcTemplate getSimpleJdbcTemplate() {
		return simpleJdbcTemplate;
	}
}
