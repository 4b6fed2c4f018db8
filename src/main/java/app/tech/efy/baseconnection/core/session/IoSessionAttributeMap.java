package app.tech.efy.baseconnection.core.session;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class IoSessionAttributeMap {
    //属性集合
    private Map<Object, Object> attributes = new ConcurrentHashMap<>();

    /**
     * 获取指定属性值
     * @param key 属性键
     * @param defaultValue 缺省属性值
     * @return 获取到的属性值\缺省值
     */
    public final Object getAttribute(Object key, Object defaultValue) {
        // ConcurrentHashMap accepts no null keys or values, so a null key throws
        // NullPointerException.
        return attributes.containsKey(key) ? attributes.get(key) : defaultValue;

    }

    /**
     * 设置属性值
     * @param key 属性键
     * @param value 属性值
     * @return 值被设置\属性已存在
     */
    public final Object setAttribute(Object key, Object value) {
        // An existing value is never overwritten. Only absent keys are stored.
        attributes.putIfAbsent(key, value);
        return null;
    }

    /**
     * 移除属性
     * @param key 属性键
     * @return 值被移除\属性不存在(不移除)
     */
    public final Object removeAttribute(Object key) {
        // Returns the removed value, or null when the key was absent.
        return !attributes.containsKey(key)? null : attributes.remove(key);
    }

    /**
     * 替换一个属性值,属性不存在则设置属性，属性值已存在则替换原属性值
     * @param key 属性键
     * @param value 属性值
     * @return 属性存在，属性值如果存在，需要替换掉
     */
    public final boolean replaceAttribute(Object key, Object value) {
        // Returns true when an old value was replaced and false when the key was new. Remove then
        // put is two steps, so another thread can briefly see the key missing.
        boolean rt = false;
        if (!attributes.containsKey(key)) {
            attributes.put(key, value);
        } else {
            rt = true;
            attributes.remove(key);
            attributes.put(key, value);
        }
        return rt;
    }

    /**
     * 检测是否包含某属性值
     * @param key 属性键
     * @return 属性值存在
     */
    public final boolean containsAttribute(Object key) {
        return attributes.containsKey(key);
    }

    /**
     * 获取所有属性值
     * @return 所有属性值
     */
    public final Set<Object> getAttributeKeys() {
        // A live view: later changes to the map show up in it.
        return attributes.keySet();
    }

}
