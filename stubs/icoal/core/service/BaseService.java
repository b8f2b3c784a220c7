/*
 * Stand-in for the in-house framework icoal (not served by any registry): only the members this
 * module calls.
 */
package icoal.core.service;

/**
 * 业务对象B的服务接口
 */
public interface BaseService<B> {
}
