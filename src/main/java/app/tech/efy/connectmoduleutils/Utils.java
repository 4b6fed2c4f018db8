package app.tech.efy.connectmoduleutils;

/**
 * 工具类
 * 请勿修改
 */
public class Utils {
    /** 包名
     * "app.tech.efy"
     */
    public static final String PACKAGE_NAME = "app.tech.efy";
    
    /** 组件名（注意前面要加个"."）
     * ".connectmoduleutils"
     */
    public static final String COMPONENT_NAME = ".connectmoduleutils";
}
