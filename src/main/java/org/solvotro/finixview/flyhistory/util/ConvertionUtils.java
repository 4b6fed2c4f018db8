/*
 * Static helpers that format numbers, durations and clock times. A locale check decides whether an
 * area stays in mu or is divided into the other unit.
 */
package org.solvotro.finixview.flyhistory.util;

import android.content.Context;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.solvotro.finixview.flyhistory.R;

public class ConvertionUtils {

	public static DecimalFormat areafnum = new DecimalFormat("##0.0");

	public static String dbl2str(double origin) {
		return dbl2strWithRetention(origin, 2);
	}

	public static String dbl2strWithRetention(double origin, int retNum) {

		// The pattern requires one integer digit, e.g. 0.5 gives "0.50" and 0 gives "0.00".
		String pattern = "###0.";
		// Adds one fractional zero per retained digit, so retNum 2 builds "###0.00" and 3.14159
		// formats as "3.14".
		for (int i = 0; i < retNum; i++) {
			pattern += "0";
		}
		return new DecimalFormat(pattern).format(origin);
	}

	public static String scd2min(Context context, long second) {
		// Integer division and remainder split the seconds, so 125 becomes 2 minutes and 5
		// seconds.
		long min = second / 60;
		long sec = second % 60;
		return min + context.getString(R.string.fh_unit_minute) + sec + context.getString(R.string.fh_unit_second);
	}

	// 根据时间转换成 小时:分:秒
	public static String getHMS(Long timeInMills) {
		// A new formatter is built on each call, using the device's default time zone. The same
		// instant can therefore show different hours on devices set differently.
		SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
		Date date = new Date(timeInMills);
		return format.format(date);
	}

	// 获取当地对应的面积值
	// 因为数据获取之后需要转化为当地常规用语，例如英文版是英亩，中文版则是：亩
	public static double getGeneralArea(double area, Context context) {
		double result = 0;
		if (isZh(context)) {
			result = area;
		} else {
			// Non-Chinese locales divide by 6.0702846; for example 60.702846 becomes 10.0.
			result = area / 6.0702846d;
		}
		return result;
	}

	public static boolean isZh(Context context) {
		Locale locale = context.getResources().getConfiguration().locale;
		String language = locale.getLanguage();
		// Only the language code is checked, so any region variant of "zh" counts as Chinese.
		if (language.endsWith("zh"))
			return true;
		else
			return false;
	}
}
