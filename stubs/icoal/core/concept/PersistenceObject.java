/*
 * Stand-in for the in-house framework icoal (not served by any registry): only the members this
 * module calls.
 */
package icoal.core.concept;

import java.io.Serializable;

/**
 * 持久化对象，以Long类型的id标识
 */
public interface PersistenceObject extends Serializable {

	public Long getId();

	public void setId(Long id);
}
