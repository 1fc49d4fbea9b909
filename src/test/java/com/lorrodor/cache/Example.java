/*
 * Shows the cache aspect on a proxied instance: score is cached under a key per day with the name
 * as hash field, and reset evicts that name from two keys. The calls counter rises only when score
 * really runs, so repeated values reveal cache hits.
 */
package com.lorrodor.cache;

import java.util.Collections;
import java.util.Map;

import org.springframework.aop.aspectj.annotation.AspectJProxyFactory;

import com.lorrodor.cache.aspect.CacheAspect;
import com.lorrodor.cache.config.CacheAnnotation;

/** @Comments: 缓存注解示例 */
public class Example {

	private static int calls;

	@CacheAnnotation(poolName = "example", key = "score#1", field = CacheAnnotation.FIELD_AUTO, expireAt = "2100-01-01 00:00:00")
	public Map<String, Double> score(String name, int day) {
		return Collections.singletonMap(name, (double) ++calls);
	}

	@CacheAnnotation(poolName = "example", key = "score1 score2", field = CacheAnnotation.FIELD_AUTO, op = CacheAnnotation.OP_DEL)
	public void reset(String name) {
	}

	public static Example proxy() {
		AspectJProxyFactory factory = new AspectJProxyFactory(new Example());
		factory.addAspect(CacheAspect.class);
		return factory.getProxy();
	}

	public static void main(String[] args) {
		Example example = proxy();
		for (String name : args) {
			// Both values match because the second call is served from Redis.
			System.out.println(example.score(name, 1) + " " + example.score(name, 1));
			example.reset(name);
			System.out.println(example.score(name, 1));
		}
	}
}
