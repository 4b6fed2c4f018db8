/*
 * Maps display names to alternate names in a static table filled at class load. getAppName picks
 * between one fixed key and its mapped value according to AppUtils.isZh.
 */
package org.solvotro.finixview.utils;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class CustomUtils {

    static Map<String, String> APP_NAME_MAP = new HashMap<>();

    static {
        APP_NAME_MAP.put("百思农场", "BAS FARM");
        APP_NAME_MAP.put("梦之翼农业", "梦之翼农业");
        APP_NAME_MAP.put("天途农业", "TTA FARM");
        APP_NAME_MAP.put("华奥农业", "华奥农业");
        APP_NAME_MAP.put("飞眼科技", "飞眼科技");
        APP_NAME_MAP.put("幻客农业", "幻客农业");
        APP_NAME_MAP.put("飞防助手", "飞防助手");
        APP_NAME_MAP.put("天鹰农业", "Eagle FARM");
        APP_NAME_MAP.put("嘎嘎作业", "嘎嘎作业");
        APP_NAME_MAP.put("农飞宝", "农飞宝");
        APP_NAME_MAP.put("新和莱特", "新和莱特");
        APP_NAME_MAP.put("银通智飞", "银通智飞");
        

    }

    public static String getAppName(Context mContext) {
        // Returns the fixed key itself for Chinese locales and its mapped value from APP_NAME_MAP
        // otherwise.
        return AppUtils.isZh(mContext) ? "百思农场" : APP_NAME_MAP.get("百思农场");
    }

}
