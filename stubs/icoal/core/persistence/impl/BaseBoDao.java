/*
 * Stand-in for the in-house framework icoal (not served by any registry): only the members this
 * module calls.
 */
package icoal.core.persistence.impl;

import org.springframework.orm.hibernate3.HibernateTemplate;

/**
 * 业务对象T的DAO基类
 */
public abstract class BaseBoDao<T> {

	protected PersistenceManager persistenceManager;

	public void setPersistenceManager(PersistenceManager persistenceManager) {
		this.persistenceManager = persistenceManager;
	}

	public HibernateTemplate getHibernateTemplate() {
		return persistenceManager.getHibernateTemplate();
	}
}
