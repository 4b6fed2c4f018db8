package org.solvotro.finixview.okview.verticalstriplistview;

import android.icu.text.Transliterator;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Sort key of a text for the strip list: Chinese characters become their Latin spelling
 * (without tones), other characters stay; all in upper case, so Chinese and Latin names sort
 * together letter by letter.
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
        String pinyin = hanToLatin.transliterate(text).replace(" ", "").toUpperCase(Locale.ROOT);
        return pinyin.isEmpty() ? "#" : pinyin;
    }
}
