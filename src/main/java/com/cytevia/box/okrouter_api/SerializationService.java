package com.cytevia.box.okrouter_api;

import com.cytevia.box.okrouter_api.facade.template.IProvider;

import java.lang.reflect.Type;

/**
 * Class  : SerializationService
 * Desc  : 序列化 SerializationService
 */
public interface SerializationService extends IProvider {

    /**
     * 过期
     * JSON 转换成 对象.
     *
     * @param input json string
     * @param clazz object type
     * @return instance of object
     */
    @Deprecated
    <T> T json2Object(String input, Class<T> clazz);

    /**
     * 对象转换成 JSON字符串
     *
     * @param object obj
     * @return json string
     */
    String object2Json(Object object);

    /**
     * JSON 转换成 对象.
     *
     * @param input json string
     * @param clazz object type
     * @return instance of object
     */
    <T> T parseObject(String input, Type clazz);
}
