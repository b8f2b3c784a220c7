/*
 * Stand-in for the in-house framework icoal (not served by any registry): only the members this
 * module calls.
 */
package icoal.core.web;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import com.opensymphony.xwork2.ActionSupport;

/**
 * Struts Action的基类，F为其调用的服务门面
 */
@SuppressWarnings("serial")
public abstract class BaseServiceFacadeController<F> extends ActionSupport {

	protected final transient Log logger = LogFactory.getLog(getClass());

	protected F serviceFacade;

	public void setServiceFacade(F serviceFacade) {
		this.serviceFacade = serviceFacade;
	}
}
