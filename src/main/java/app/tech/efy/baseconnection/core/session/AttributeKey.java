/*
 * Serializable attribute key whose hash and equality depend only on its name string.
 */
package app.tech.efy.baseconnection.core.session;

import java.io.Serializable;

/**
 * 属性键，需要保证同类及子类的不同 AttributeKey
 * hash值以及 equals函数重写，保证 不同类不同建都可以用于属性获取
 * 使用class类名+键名+当前对象hashCode生成域名字符串
 */
public final class AttributeKey implements Serializable {
    private static final long serialVersionUID = -583377473376683096L;
    private final String name;

    public AttributeKey(Class<?> source, String name) {
        // hashCode() runs before name is set, so it sees null and returns 37 * 17 = 629. Every key
        // therefore gets the suffix "@275", and keys with the same class and key name are equal.
        this.name = source.getName() + "." + name + '@' + Integer.toHexString(hashCode());
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public int hashCode() {
        return 37 * 17 + (name == null ? 0 : name.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AttributeKey)) {
            return false;
        } else {
            AttributeKey other = (AttributeKey) obj;
            return name.equals(other.name);
        }
    }
}
