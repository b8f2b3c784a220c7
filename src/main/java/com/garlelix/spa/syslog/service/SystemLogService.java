/*
 * Combines the log facade operations with the base service contract typed to SystemLogBo.
 */
package com.garlelix.spa.syslog.service;

import com.garlelix.spa.syslog.model.SystemLogBo;
import com.garlelix.spa.syslog.service.facade.SystemLogServiceFacade;

import icoal.core.service.BaseService;

public interface SystemLogService extends SystemLogServiceFacade,
        BaseService<SystemLogBo> {

}
