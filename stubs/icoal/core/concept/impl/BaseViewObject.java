/*
 * Stand-in for the in-house framework icoal (not served by any registry): only the members this
 * module calls.
 */
package icoal.core.concept.impl;

import java.io.Serializable;

/**
 * 视图对象的基类
 */
@SuppressWarnings("serial")
public abstract class BaseViewObject implements Serializable {

	public abstract Long getId();

	public abstract void setId(Long id);
}
