/*
 * Entity given to the sample service in the log aspect test; the tests expect its @Table name and
 * @Id value in the log entries.
 */
package com.garlelix.spa.sample.service.impl;

import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 测试用的业务实体
 */
@Table(name = "T_SAMPLE")
public class SampleBo {

	@Id
	private Long sampleId;

	private String sampleName;

	private String remark;

	public SampleBo(Long sampleId, String sampleName, String remark) {
		this.sampleId = sampleId;
		this.sampleName = sampleName;
		this.remark = remark;
	}

	public Long getSampleId() {
		return sampleId;
	}

	public String getSampleName() {
		return sampleName;
	}

	public String getRemark() {
		return remark;
	}
}
