/*
 * Spells a numeric string in English words unless the device country is CN. valueOf splits the
 * input at the decimal point, and getEnInteger spells the integer part in three-digit groups
 * through getBaseStr. getEnDecimal then reads out at most two decimal digits one by one.
 */
package org.solvotro.finixview.utils;

public class Digit2EnglishUtils {

    private static String DIGITS[] = {"zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine",
            "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen", "seventeen", "eightteen",
            "nineteen"};

    private static String POINT = "point";

    private static String TENS[] = {"", "", "twenty", "thirty", "fourty", "fifty", "sixty", "seventy", "eighty", "ninety"};

    private static String QUANTITYUNITS[] = {"hundred", "", "thousand", "million", "billion"};

    public static String valueOf(String origin) {

        String resultStr = "";

        // CN devices, and values above Integer.MAX_VALUE, get the input back unchanged; a
        // non-numeric string throws from parseDouble.
        if (ApplicationUtils.getApp().getResources().getConfiguration().locale.getCountry().equals("CN")) {
            return origin;
        }

        if (Double.parseDouble(origin) > Integer.MAX_VALUE) {
            return origin;
        }

        String enInteger = "";
        String enDecimal = "";

        if (origin.contains(".")) {
            String[] array = origin.split("\\.");
            enInteger = array[0];
            enDecimal = array.length > 1 ? array[1] : "";
        } else {
            enInteger = origin;
        }

        resultStr = getEnInteger(enInteger) + getEnDecimal(enDecimal);

        return resultStr;
    }

    /**
     * 转化整数部分
     * @param integer
     * @return
     */
    private static String getEnInteger(String integer) {

        String result =  "";
        int digit = Integer.parseInt(integer);
        int mo = digit / 1000;
        int yu = digit % 1000;
        int position = 1;
        if (digit == 0) {
            return DIGITS[0];
        }
        // Groups of three digits are taken from the least significant end, with position picking
        // "", thousand, million, billion in turn. For 1234567, the groups are 567, then 234
        // thousand, then 1 million, each prepended. Zero groups are skipped.
        while (yu > 0 || mo > 0) {
            if (yu > 0) {
                result = getBaseStr(yu) + " " + QUANTITYUNITS[position] + " " + result;
            }
            position ++;
            yu = mo % 1000;
            mo = mo / 1000;
        }

        return result;

    }

    /**
     * 千以内
     * @param origin
     * @return
     */
    private static String getBaseStr(int origin) {

        String result = "";

        // Numbers below 20 come straight from DIGITS and 20 to 99 combine TENS with a unit. For
        // hundreds, a tens digit of 1 uses the teen word, so 215 gives "two hundred and fifteen".
        if (origin < 20) {
            result += DIGITS[origin];
        } else if (origin < 100) {
            int yu = origin % 10;
            int mo = origin / 10;
            result += TENS[mo] + " " + (yu == 0 ? "" : DIGITS[yu]);
        } else {
            int temp = origin % 100;
            int yu = temp % 10;
            int mo = temp / 10;
            result += DIGITS[origin / 100] + " " + QUANTITYUNITS[0] + " and " + (mo == 1 ? DIGITS[temp] : TENS[mo] + " " + (yu == 0 ? "" : DIGITS[yu]));
        }
        return result;
    }

    /**
     * 转化小数部分
     * @param decimal
     * @return
     */
    private static String getEnDecimal(String decimal) {

        String result = "";

        if (decimal == "") {
            return result;
        } else {
            result += POINT;
        }

        // Only the first two decimal digits are spoken, each separately: "375" becomes "point
        // three seven".
        int length = decimal.length();
        if (length >= 2) {
            length = 2;
        }

        for (int i = 0; i < length; i++) {
            result += " " + DIGITS[Integer.parseInt(String.valueOf(decimal.charAt(i)))];
        }

        return result;
    }

}
