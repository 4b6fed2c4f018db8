/*
 * Picks per-flavor branding for the build. flavors, icEfLogos and update_layout_id are parallel
 * arrays, so one index selects a flavor's logo and update-dialog layout. The index is found once,
 * on first use, by matching BuildConfig.FLAVOR, and is then cached in position.
 */
package org.solvotro.finixview.manufacturer;

import org.solvotro.finixview.BuildConfig;
import org.solvotro.finixview.R;

/**
 * 飞防厂商切换
 */

public class Manufacturer {

    /**
     * Entry 0 is the build's own flavor and is skipped by the search, so index 0 of the other
     * arrays is never chosen; all three arrays have 14 entries and must stay in the same order.
     */
    public static String[] flavors = {BuildConfig.FLAVOR,"mengzhiyi",
                "tiantu","huaao","feiyan","teyuanxin","feifangzhushou"
                ,"tianying","zhonghangxinsheng"
            , "fengchao", "weijia", "xinhelaite","yintong","check" };

    public static int[] icEfLogos = {
            R.mipmap.ef_logo,R.mipmap.ef_logo_mengzhiyi,R.mipmap.ef_logo_tiantu
            ,R.mipmap.ef_logo_huaao,R.mipmap.ef_logo_feiyan,R.mipmap.ef_logo_tyx
            ,R.mipmap.ef_logo_sn,R.mipmap.ef_logo_ty,R.mipmap.ef_logo_xs
            ,R.mipmap.ef_logo_fc, R.mipmap.ef_logo_wj, R.mipmap.ic_launcher_xhlt,R.mipmap.ic_launcher_yt, R.mipmap.ef_logo

    };
    public static int[] update_layout_id = {
            R.layout.dialog_update,R.layout.dialog_update_v_mengzhiyi,R.layout.dialog_update_v_tiantu,R.layout.dialog_update_v_huaao,R.layout.dialog_update_v_feiyan
            ,R.layout.dialog_update_v_teyuanxin,R.layout.dialog_update_v_shennong
            ,R.layout.dialog_update_v_tianying,R.layout.dialog_update_v_zhonghangxinsheng
            , R.layout.dialog_update_v_fengchao, R.layout.dialog_update_v_weijia, R.layout.dialog_update_v_xinhelaite,R.layout.dialog_update_v_yintong, R.layout.dialog_update


    };
    /**
     * -1 means not yet searched; both getters run the search on their first call.
     */
    public static int position = -1;
    public static int getUpdateLayoutId() {
        if (position<0) {
            initPosition();
        }
        return update_layout_id[position];
    }

    public static int getEfLogo() {
        if (position<0) {
            initPosition();
        }
        return icEfLogos[position];
    }

    /**
     * Stops at the first name equal to the flavor, e.g. "tiantu" gives 2; with no match the loop
     * ends on the last index, 13, whose entries are the default logo and layout.
     */
    private static void initPosition(){
        for (int i = 1; i < flavors.length; i++) {
            position = i;
            if (BuildConfig.FLAVOR.equals(flavors[i])) {
                break;
            }
        }
    }

    /**
     * Three flavors share the alternate id; every other flavor, including any not listed in
     * flavors, gets the default.
     */
    public static String getBuglyAppId(){
        if (BuildConfig.FLAVOR.equals("weijia") ||
                BuildConfig.FLAVOR.equals("xinhelaite") ||
                BuildConfig.FLAVOR.equals("check")) {
            return "BUGLY_APP_ID_ALT";
        }
        return "BUGLY_APP_ID_DEFAULT";
    }
}
