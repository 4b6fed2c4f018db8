/*
 * Orders list beans by the string Utils.getPinYin returns for their comparison value. Beans whose
 * first character is outside A–Z go after all others. As a side effect, compare stamps each bean
 * with its uppercase first letter, or "#", and collects the letters it sees. Because the letters
 * are gathered only while comparing, getIndicators reflects only beans that were compared, so it
 * is read after sorting.
 */
package org.solvotro.finixview.okview.verticalstriplistview.listview;

import android.util.Log;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

import org.solvotro.finixview.okview.verticalstriplistview.Utils;

public class StripListBeanComparator implements Comparator<VerticalStripListBaseBean> {

    Set<String> indicators = new HashSet<>();
    boolean flag = false;
    
    public String[] getIndicators() {
        String[] ss = indicators.toArray(new String[indicators.size()]);
        // HashSet 不保证顺序，按字母排序
        Arrays.sort(ss);
        // Sorted letters come first, then "#" at the end when any non-letter was seen, e.g.
        // {"B","A"} plus a non-letter gives ["A","B","#"].
        if (flag) {
            String[] letters = new String[indicators.size() + 1];
            for (int i = 0; i < indicators.size(); i++) {
                letters[i] = ss[i];
            }
            letters[indicators.size()] = "#";
            ss = letters;
        }
        return ss;
    }

    @Override
    public int compare(VerticalStripListBaseBean o1, VerticalStripListBaseBean o2) {
        String s = Utils.getPinYin(o1.getComparisonValue());
        String str1 = String.valueOf(s.charAt(0)).toUpperCase();
        // Example: a pinyin of "li" gives "L"; "9a" gives '9', which is outside A–Z, so the letter
        // becomes "#" and the flag is set.
        if ('A' > str1.charAt(0) || 'Z' < str1.charAt(0)) {
            str1 = "#";
            flag = true;
        }
        o1.setLetter(str1);
        String s1 = Utils.getPinYin(o2.getComparisonValue());
        String str2 = String.valueOf(s1.charAt(0)).toUpperCase();
        if ('A' > str2.charAt(0) || 'Z' < str2.charAt(0)) {
            str2 = "#";
            flag = true;
        }
        o2.setLetter(str2);
        
        if (!"#".equals(str1)) indicators.add(str1);
        if (!"#".equals(str2)) indicators.add(str2);
        Log.v("aiya", o1.getComparisonValue() + ":" + s + ":" + str1);
        Log.v("aiya", o2.getComparisonValue() + ":" + s1 + ":" + str2);

        if ("#".equals(str1)) {
            if ("#".equals(str2)) {
                return s.compareTo(s1);
            }
            return 1;
        } else {
            if ("#".equals(str2)) {
                return -1;
            } else {
                return s.compareTo(s1);
            }
        }
    }
}
