/*
 * Supplies the cache handler, always the shared RedisCacheHandler instance from getInstance.
 */
package com.lorrodor.cache.handle;

import com.lorrodor.cache.handle.redis.RedisCacheHandler;

/**
 * 
 * @Comments: 缓存处理类工厂类
 */
public class CacheHandlerFactory {

	public static ICacheHandler getICacheHandler() {
		return RedisCacheHandler.getInstance();
	}
}
