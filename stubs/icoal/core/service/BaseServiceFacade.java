/*
 * Stand-in for the in-house framework icoal (not served by any registry): only the members this
 * module calls.
 */
package icoal.core.service;

/**
 * 以视图对象V为参数的服务门面
 */
public interface BaseServiceFacade<V> {
}
