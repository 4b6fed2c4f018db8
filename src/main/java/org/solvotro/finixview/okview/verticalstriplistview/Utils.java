package org.solvotro.finixview.okview.verticalstriplistview;

import android.icu.text.Transliterator;
import android.text.TextUtils;

/**
 * Pinyin of a text, for sorting and indexing the strip list: Chinese characters become their
 * Latin spelling (without tones), other characters stay as they are.
 */
public class Utils {
    private static Transliterator hanToLatin;

    public static String getPinYin(String text) {
        if (TextUtils.isEmpty(text)) {
            return "#";
        }
        synchronized (Utils.class) {
            if (hanToLatin == null) {
                hanToLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
        }
        String pinyin = hanToLatin.transliterate(text).replace(" ", "");
        return pinyin.isEmpty() ? "#" : pinyin;
    }
}
