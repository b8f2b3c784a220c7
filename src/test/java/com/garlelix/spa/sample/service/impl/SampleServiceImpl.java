package com.garlelix.spa.sample.service.impl;

/**
 * 测试用的业务服务实现，由LogAspect记录日志
 */
public class SampleServiceImpl implements SampleService {

	public void doKeepSample(SampleBo bo) {
	}

	public void doDropSample(SampleBo bo) {
	}

	public void doSaveMessage(SampleBo bo) {
	}
}
