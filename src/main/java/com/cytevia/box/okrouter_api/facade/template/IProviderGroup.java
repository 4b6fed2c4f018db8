/*
 * Implementations add their RouteMeta records to a map the caller owns and passes in, keyed by
 * string.
 */
package com.cytevia.box.okrouter_api.facade.template;

import com.cytevia.box.okrouter_annotation.RouteMeta;

import java.util.Map;

public interface IProviderGroup {
   /**
    * 获取所有的服务注册信息
    *
    * @param atlas 用于保存标注有{@link RouteType#PROVIDER}的类信息的容器
    */
   void loadInto(Map<String, RouteMeta> atlas);
}
