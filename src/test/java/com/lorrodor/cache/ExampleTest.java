/*
 * Checks against a Redis on localhost that score results are cached per name, that reset evicts
 * them, and that the absolute expiry reaches the key.
 */
package com.lorrodor.cache;

import static org.junit.Assert.assertEquals;

import java.sql.Timestamp;

import org.junit.Test;

import redis.clients.jedis.JedisPooled;

/** @Comments: 示例测试 */
public class ExampleTest {

	@Test
	public void cachesAndEvicts() {
		Example example = Example.proxy();
		// Clears fields left by earlier runs so the counter values line up.
		example.reset("tom");
		example.reset("ann");
		double tom = example.score("tom", 1).get("tom");
		assertEquals(tom, example.score("tom", 1).get("tom"), 0);
		assertEquals(tom + 1, example.score("ann", 1).get("ann"), 0);
		example.reset("tom");
		assertEquals(tom + 2, example.score("tom", 1).get("tom"), 0);
		assertEquals(Timestamp.valueOf("2100-01-01 00:00:00").getTime() / 1000, new JedisPooled().expireTime("example:score1"));
	}
}
