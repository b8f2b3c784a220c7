/*
 * Stand-in for the in-house framework icoal (not served by any registry): only the members this
 * module calls.
 */
package icoal.core.concept.impl;

import java.io.Serializable;

/**
 * 业务对象（实体类）的基类
 */
@SuppressWarnings("serial")
public abstract class BaseBusinessObject implements Serializable {
}
