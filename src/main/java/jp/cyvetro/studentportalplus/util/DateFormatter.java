/*
 * The single formatter behind BindingAdapters.setDate.
 */
package jp.cyvetro.studentportalplus.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the app shows them: the day, and the time unless it is midnight.
 */
public final class DateFormatter {
    private DateFormatter() {}

    public static String format(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Judged in the default time zone, ignoring seconds: 00:00 gives the day only, while 00:30
        // keeps the time.
        boolean midnight = calendar.get(Calendar.HOUR_OF_DAY) == 0 && calendar.get(Calendar.MINUTE) == 0;
        // A new formatter on each call, since SimpleDateFormat is not thread-safe; Locale.JAPAN
        // sets the weekday name.
        return new SimpleDateFormat(midnight ? "yyyy/MM/dd (E)" : "yyyy/MM/dd (E) HH:mm", Locale.JAPAN).format(date);
    }
}
