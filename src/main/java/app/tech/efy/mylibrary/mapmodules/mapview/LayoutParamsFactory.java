/*
 * Static helpers that build wrap-content or match-parent layout params for RelativeLayout and
 * LinearLayout parents, then add rules and margins. Each call returns a new params object, so
 * changing one result never affects another. The margin arguments come in the order left, right,
 * top, bottom, not Android's usual left, top, right, bottom.
 */
package app.tech.efy.mylibrary.mapmodules.mapview;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class LayoutParamsFactory {

    /**
     * 构建 LayoutParams
     */
    public static RelativeLayout.LayoutParams buildLayoutParamWrapContent() {
        return new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 构建 LayoutParams
     */
    public static RelativeLayout.LayoutParams buildLayoutParamMatchParent() {
        return new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
    }

    /**
     * 构建 RelativeLayout.LayoutParams
     */
    public static RelativeLayout.LayoutParams addRuleMargin(int[] ruleId0, int[] ruleId1, int left, int right, int top,
            int bottom) {
        // Each rule array is read as {verb} or {verb, anchor}. With two or more entries, the first
        // two go to addRule(verb, subject), for example {RelativeLayout.BELOW, an anchor view id}.
        // With one entry the rule is set as a plain flag. An empty array throws
        // ArrayIndexOutOfBoundsException, and entries past index 1 are ignored.
        RelativeLayout.LayoutParams cur = buildLayoutParamWrapContent();
        // 添加布局规则，根据所给数组的长度遍历
        if (ruleId0.length > 1) {
            cur.addRule(ruleId0[0], ruleId0[1]);
        } else {
            cur.addRule(ruleId0[0]);
        }
        if (ruleId1.length > 1) {
            cur.addRule(ruleId1[0], ruleId1[1]);
        } else {
            cur.addRule(ruleId1[0]);
        }
        // 添加边距
        cur.leftMargin = left;
        cur.rightMargin = right;
        cur.topMargin = top;
        cur.bottomMargin = bottom;
        return cur;
    }

    /**
     * 构建 RelativeLayout.LayoutParams
     */
    public static RelativeLayout.LayoutParams addRuleMargin(int direction, int left, int right, int top, int bottom) {
        // direction picks the corner: 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right. Any
        // other value adds no alignment rule and sets only the margins. For example, direction 3
        // with (0, 15, 0, 15) aligns to the bottom-right with rightMargin 15 and bottomMargin 15.
        RelativeLayout.LayoutParams cur = buildLayoutParamWrapContent();
        // 根据方向添加布局规则
        if (direction == 0) {
            cur.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            cur.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else if (direction == 1) {
            cur.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            cur.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        } else if (direction == 2) {
            cur.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            cur.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else if (direction == 3) {
            cur.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            cur.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }
        // 添加边距
        cur.leftMargin = left;
        cur.rightMargin = right;
        cur.topMargin = top;
        cur.bottomMargin = bottom;
        return cur;
    }

    /**
     * 构建 LayoutParams
     */
    public static LinearLayout.LayoutParams buildLinearLayoutParamWrapContent() {
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 构建 LayoutParams
     */
    public static LinearLayout.LayoutParams buildLinearLayoutParamMatchParent() {
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
    }

    /**
     * 添加边距
     */
    public static LinearLayout.LayoutParams addRuleMargin(int left, int right, int top, int bottom) {
        // Uses the same margin order as the RelativeLayout overloads but adds no rules, so it
        // suits children of a LinearLayout such as the corner columns in LocalMapControlView.
        LinearLayout.LayoutParams cur = buildLinearLayoutParamWrapContent();
        cur.leftMargin = left;
        cur.rightMargin = right;
        cur.topMargin = top;
        cur.bottomMargin = bottom;
        return cur;
    }

}
