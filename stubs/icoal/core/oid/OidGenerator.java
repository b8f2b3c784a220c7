/*
 * Stand-in for the in-house framework icoal (not served by any registry): only the members this
 * module calls.
 */
package icoal.core.oid;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

import org.hibernate.HibernateException;
import org.hibernate.dialect.Dialect;
import org.hibernate.engine.SessionImplementor;
import org.hibernate.id.Configurable;
import org.hibernate.id.IdentifierGenerator;
import org.hibernate.type.Type;

/**
 * 主键生成器：参数oidKey为“表名@@列名”，新主键为该列当前最大值加1
 */
public class OidGenerator implements IdentifierGenerator, Configurable {

	private String maxSql;

	public void configure(Type type, Properties params, Dialect dialect) {
		String[] oidKey = params.getProperty("oidKey").split("@@");
		maxSql = "select max(" + oidKey[1] + ") from " + oidKey[0];
	}

	public Serializable generate(SessionImplementor session, Object object) {
		try {
			PreparedStatement ps = session.connection().prepareStatement(maxSql);
			try {
				ResultSet rs = ps.executeQuery();
				rs.next();
				return Long.valueOf(rs.getLong(1) + 1);
			} finally {
				ps.close();
			}
		} catch (SQLException e) {
			throw new HibernateException(e);
		}
	}
}
