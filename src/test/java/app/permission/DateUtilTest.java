/*
 * Checks DateUtil's output against a fixed local "now". formatRelativeDateTime takes a stamp in
 * seconds, and formatRelativeDate takes one in milliseconds. The plain formatters cover the date,
 * the day and the month.
 */
package app.permission;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

public class DateUtilTest {

    /**
     * month is 1-based here, while Calendar is 0-based. clear() zeroes the seconds and
     * milliseconds so the stamps are exact.
     */
    private static long at(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, hour, minute);
        return c.getTimeInMillis();
    }

    @Test
    public void relativeTimeOfASecondsStamp() {
        long now = at(2024, 5, 20, 15, 0);
        // A stamp 60 seconds ahead and one 30 seconds back both read as just now.
        assertEquals("刚刚", DateUtil.formatRelativeDateTime(now / 1000 + 60, now));
        assertEquals("刚刚", DateUtil.formatRelativeDateTime(now / 1000 - 30, now));
        assertEquals("5分钟前", DateUtil.formatRelativeDateTime(at(2024, 5, 20, 14, 55) / 1000, now));
        assertEquals("3小时前", DateUtil.formatRelativeDateTime(at(2024, 5, 20, 11, 30) / 1000, now));
        // Sixteen hours back but on the previous day gives month-day rather than hours. A stamp in
        // the previous year gives the full date and time.
        assertEquals("05-19", DateUtil.formatRelativeDateTime(at(2024, 5, 19, 23, 0) / 1000, now));
        assertEquals("2023-12-31 22:10", DateUtil.formatRelativeDateTime(at(2023, 12, 31, 22, 10) / 1000, now));
    }

    @Test
    public void relativeDateOfAMillisecondStampAndPlainFormats() {
        long now = at(2024, 5, 20, 15, 0);
        assertEquals("2小时前", DateUtil.formatRelativeDate(at(2024, 5, 20, 13, 0), now));
        assertEquals("2024-05-01", DateUtil.formatRelativeDate(at(2024, 5, 1, 13, 0), now));
        // formatDate takes seconds, while formatDay and formatMonth take milliseconds.
        assertEquals("2024/05/20", DateUtil.formatDate(now / 1000));
        assertEquals("20", DateUtil.formatDay(now));
        assertEquals("05", DateUtil.formatMonth(now));
    }
}
