/*
 * Contract for saving, reading and deleting cached data, each call driven by one CacheConfig.
 */
package com.lorrodor.cache.handle;

import com.lorrodor.cache.config.CacheConfig;

/**
 * 
 * @Comments: 缓存处理接口
 */
public interface ICacheHandler {

	public boolean saveData(CacheConfig config);

	public Object getData(CacheConfig config);

	public boolean delData(CacheConfig config);
}
