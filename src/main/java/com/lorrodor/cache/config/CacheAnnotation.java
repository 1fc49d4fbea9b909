package com.lorrodor.cache.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 
 * @Comments: 用于缓存的注解类
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface CacheAnnotation {

	/** key的请求方式--查询 **/
	public static final String OP_SEL = "select";
	/** key的请求方式--删除 **/
	public static final String OP_DEL = "delete";
	
	/** key的field值--自动赋予 如第一个String参数 **/
	public static final String FIELD_AUTO = "auto";
	
	/** 桶名 **/
	public String poolName();

	/** 调用key 多个key用空格分隔(key1 key2 ...)可以使用前面参数#号数值动态替换 **/
	public String key() default "";

	/** 调用field **/
	public String field() default "";

	/** 调用方式 **/
	public String op() default OP_SEL;

	/** 过期时间 **/
	public int expire()  default 172800;

	/** 过期点 **/
	public String expireAt() default "";

}
