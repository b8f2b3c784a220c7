/*
 * Its methods do nothing, except that doKeepSample runs a set meanwhile once on a new thread and
 * waits, so two calls overlap.
 */
package com.garlelix.spa.sample.service.impl;

/**
 * 测试用的业务服务实现，由LogAspect记录日志
 */
public class SampleServiceImpl implements SampleService {

	/** 测试并发：下一次doKeepSample执行期间在另一线程中完成的调用 */
	public static Runnable meanwhile;

	public void doKeepSample(SampleBo bo) {
		if (meanwhile != null) {
			Thread other = new Thread(meanwhile);
			// This is cleared before start so the nested doKeepSample on the other thread does not
			// start yet another thread.
			meanwhile = null;
			other.start();
			try {
				other.join();
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	public void doDropSample(SampleBo bo) {
	}

	public void doSaveMessage(SampleBo bo) {
	}
}
