/*
 * Turns a cached JSON string into an object of the intercepted method's return type, which it
 * reads from the AspectJ join point held in the config. List returns are parsed with the full
 * generic type so element types survive, Map returns go through parseToMap, and any other return
 * class is parsed directly. Null or empty input gives null.
 */
package com.lorrodor.cache.config;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.reflect.MethodSignature;

/**
 * 将缓存中的JSON字符串按被拦截方法的返回类型解析为对象
 */
public class ParserConfig {

	public static Object StringToObj(String json, CacheConfig config) {

		if (null != json && !"".equals(json)) {
			MethodSignature signature = (MethodSignature) config.getPoint().getSignature();
			Method method = signature.getMethod();
			Class clazz = method.getReturnType();

			if (clazz != List.class) {
				if (clazz == Map.class) {
					return parseToMap(method, json);
				} else {
					return JSON.parseObject(json, clazz);
				}
			} else {
				Type return_type = method.getGenericReturnType();
				// A List declared without type arguments is not parameterized, so it falls through
				// to the null return.
				if (return_type instanceof ParameterizedType) {
					return JSON.parseObject(json, return_type);
				}
			}
		}
		return null;
	}

	private static Map parseToMap(Method method, String json) {
		JSONObject return_obj = JSON.parseObject(json);
		Type return_type = method.getGenericReturnType();

		if (return_type instanceof ParameterizedType) {
			// Index 1 is the map's value type, e.g. Double for Map<String, Double>; other value
			// types keep fastjson's own values.
			Type type = ((ParameterizedType) return_type).getActualTypeArguments()[1];

			if (type == double.class || type == Double.class) {
				Map map = new HashMap();
				Set<String> keySets = return_obj.keySet();
				for (String key : keySets) {
					map.put(key, return_obj.getDouble(key));
				}
				return map;
			} else if (type == float.class || type == Float.class) {
				Map map = new HashMap();
				Set<String> keySets = return_obj.keySet();
				for (String key : keySets) {
					map.put(key, return_obj.getFloat(key));
				}
				return map;
			}
		}
		return return_obj;
	}
}
