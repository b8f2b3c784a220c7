/*
 * Stand-in for the in-house framework icoal (not served by any registry): only the members this
 * module calls.
 */
package icoal.core.service.impl;

import java.lang.reflect.ParameterizedType;

import org.springframework.beans.BeanUtils;

/**
 * 服务实现的基类：D为DAO，V为视图对象，B为业务对象
 */
public abstract class BaseServiceSupport<D, V, B> {

	protected D dao;

	public void setDao(D dao) {
		this.dao = dao;
	}

	/**
	 * 由视图对象创建业务对象，同名属性逐一复制
	 * @param vo
	 * @return
	 */
	@SuppressWarnings("unchecked")
	protected B createBoFromVo(V vo) {
		Class<B> boClass = (Class<B>) ((ParameterizedType) getClass().getGenericSuperclass())
				.getActualTypeArguments()[2];
		B bo = BeanUtils.instantiate(boClass);
		BeanUtils.copyProperties(vo, bo);
		return bo;
	}
}
