/*
 * For each intercepted call, builds the cache keys and hash field from the annotation and the
 * call's arguments, and carries the method's result for the handler to store.
 */
package com.lorrodor.cache.config;

import org.aspectj.lang.ProceedingJoinPoint;

/** @Comments: 缓存配置 */
public class CacheConfig {

	private ProceedingJoinPoint point;
	private CacheAnnotation cache;
	private String[] keys;
	private String field;
	private Object data;

	public CacheConfig(ProceedingJoinPoint point, CacheAnnotation cache) {
		this.point = point;
		this.cache = cache;
		Object[] args = point.getArgs();
		// Prefixes each space-separated key with the pool name, so pool "example" with key
		// "score#1" gives "example:score#1".
		keys = cache.key().replaceAll("\\S+", cache.poolName() + ":$0").split(" ");
		String auto = "";
		// Walks from the last argument down so "#10" is replaced before "#1" can match its prefix;
		// this order also leaves auto holding the first String argument, or empty if there is
		// none.
		for (int i = args.length - 1; i >= 0; i--) {
			for (int k = 0; k < keys.length; k++) {
				keys[k] = keys[k].replace("#" + i, String.valueOf(args[i]));
			}
			if (args[i] instanceof String) {
				auto = (String) args[i];
			}
		}
		field = CacheAnnotation.FIELD_AUTO.equals(cache.field()) ? auto : cache.field();
	}

	public ProceedingJoinPoint getPoint() {
		return point;
	}

	public CacheAnnotation getCache() {
		return cache;
	}

	public String[] getKeys() {
		return keys;
	}

	public String getField() {
		return field;
	}

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}
}
