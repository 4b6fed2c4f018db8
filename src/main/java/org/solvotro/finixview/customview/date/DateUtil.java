package org.solvotro.finixview.customview.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Today's date and "yyyy-MM-dd" strings split into year, month (1-12) and day. */
public class DateUtil {
    private static final String PATTERN = "yyyy-MM-dd";

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** The month, 1 to 12. */
    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /** Today as "yyyy-MM-dd". */
    public static String getToday() {
        return new SimpleDateFormat(PATTERN, Locale.US).format(new Date());
    }

    /** [year, month (1-12), day] of a "yyyy-MM-dd" date; today's for a date that does not parse. */
    public static List<Integer> getDateForString(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(PATTERN, Locale.US).parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        List<Integer> list = new ArrayList<>();
        list.add(calendar.get(Calendar.YEAR));
        list.add(calendar.get(Calendar.MONTH) + 1);
        list.add(calendar.get(Calendar.DAY_OF_MONTH));
        return list;
    }
}
