/*
 * Intercepts methods carrying CacheAnnotation: a delete op runs the method and then evicts its
 * keys, while any other op reads through, returning the cached value or running the method and
 * storing its result.
 */
package com.lorrodor.cache.aspect;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

import com.lorrodor.cache.config.CacheAnnotation;
import com.lorrodor.cache.config.CacheConfig;
import com.lorrodor.cache.handle.CacheHandlerFactory;
import com.lorrodor.cache.handle.ICacheHandler;

/** @Comments: 缓存切面 */
@Aspect
public class CacheAspect {

	@Around("@annotation(cache)")
	public Object around(ProceedingJoinPoint point, CacheAnnotation cache) throws Throwable {
		CacheConfig config = new CacheConfig(point, cache);
		ICacheHandler handler = CacheHandlerFactory.getICacheHandler();
		if (CacheAnnotation.OP_DEL.equals(cache.op())) {
			// The method runs before eviction, so if it throws, the cache is left untouched.
			Object result = point.proceed();
			handler.delData(config);
			return result;
		}
		Object result = handler.getData(config);
		if (result == null) {
			result = point.proceed();
			config.setData(result);
			handler.saveData(config);
		}
		return result;
	}
}
