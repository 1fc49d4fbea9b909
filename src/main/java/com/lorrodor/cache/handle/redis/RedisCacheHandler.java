/*
 * Caches method results in Redis as JSON, either as a plain string value or as one hash field,
 * under the keys and field from CacheConfig. It uses one pooled client set from the redis.host and
 * redis.port system properties.
 */
package com.lorrodor.cache.handle.redis;

import java.sql.Timestamp;

import com.alibaba.fastjson.JSON;
import com.lorrodor.cache.config.CacheConfig;
import com.lorrodor.cache.config.ParserConfig;
import com.lorrodor.cache.handle.ICacheHandler;

import redis.clients.jedis.JedisPooled;

/** @Comments: Redis缓存处理类 */
public class RedisCacheHandler implements ICacheHandler {

	private static final RedisCacheHandler INSTANCE = new RedisCacheHandler();

	private JedisPooled jedis = new JedisPooled(System.getProperty("redis.host", "localhost"), Integer.getInteger("redis.port", 6379));

	public static RedisCacheHandler getInstance() {
		return INSTANCE;
	}

	public boolean saveData(CacheConfig config) {
		String json = JSON.toJSONString(config.getData());
		for (String key : config.getKeys()) {
			if (config.getField().isEmpty()) {
				jedis.set(key, json);
			} else {
				jedis.hset(key, config.getField(), json);
			}
			// Expiry applies to the whole key, so all hash fields share it; expireAt is parsed as
			// "yyyy-mm-dd hh:mm:ss" in the JVM time zone and converted to epoch seconds.
			if (config.getCache().expireAt().isEmpty()) {
				jedis.expire(key, config.getCache().expire());
			} else {
				jedis.expireAt(key, Timestamp.valueOf(config.getCache().expireAt()).getTime() / 1000);
			}
		}
		return true;
	}

	public Object getData(CacheConfig config) {
		// Only the first key is read; any further keys are written and evicted but never consulted
		// here.
		String key = config.getKeys()[0];
		String json = config.getField().isEmpty() ? jedis.get(key) : jedis.hget(key, config.getField());
		return ParserConfig.StringToObj(json, config);
	}

	public boolean delData(CacheConfig config) {
		for (String key : config.getKeys()) {
			if (config.getField().isEmpty()) {
				jedis.del(key);
			} else {
				jedis.hdel(key, config.getField());
			}
		}
		return true;
	}
}
