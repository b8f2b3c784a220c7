/*
 * Three operations the log test expects to log as add or edit, as delete, or not at all.
 */
package com.garlelix.spa.sample.service.impl;

/**
 * 测试用的业务服务
 */
public interface SampleService {

	public void doKeepSample(SampleBo bo);

	public void doDropSample(SampleBo bo);

	public void doSaveMessage(SampleBo bo);
}
