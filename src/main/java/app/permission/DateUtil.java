/*
 * Turns timestamps into display strings. It offers fixed patterns for day, month, year and date, a
 * UTC minutes:seconds duration, and relative labels such as just now, minutes ago or hours ago for
 * times on the current date. The two relative formatters share static Calendars and one
 * SimpleDateFormat whose pattern they change on each call, so both are synchronized on the class.
 * Units differ: formatDate and formatRelativeDateTime take the target in seconds, and the others
 * take milliseconds.
 */
package app.permission;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class DateUtil {

    private static DateUtil instance = null;

    private DateUtil() {

    }

    public static DateUtil getInstance() {
        if (instance == null) {
            synchronized (ToastUtil.class) {
                if (instance == null) {
                    instance = new DateUtil();
                }
            }
        }
        return instance;
    }

    static private Calendar startCalendar = Calendar.getInstance();
    static private Calendar endCalendar = Calendar.getInstance();
    static private SimpleDateFormat dateTimeFormat = (SimpleDateFormat) SimpleDateFormat.getDateTimeInstance();

    static private SimpleDateFormat minuteSecondFormat = new SimpleDateFormat("mm:ss");

    static {
        // UTC keeps the duration from shifting by the device's zone offset. For example, 125000 ms
        // gives 02:05, and 3725000 ms (one hour, two minutes, five seconds) also gives 02:05,
        // because hours are not in the pattern.
        minuteSecondFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    static public String formatDuration(long targetTime) {
        return minuteSecondFormat.format(new Date(targetTime));
    }


    public static String formatDay(long time) {

        // Uses the default time zone; a time on the 5th gives 05.
        SimpleDateFormat sdf = new SimpleDateFormat("dd");//设置时间格式

        return sdf.format(time);
    }

    public static String formatMonth(long time) {

        SimpleDateFormat sdf = new SimpleDateFormat("MM");//设置时间格式

        return sdf.format(time);
    }


    /**
     * @param timeStamp 时间戳：秒
     */
    public static String formatDate(long timeStamp) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");//设置时间格式

        // Seconds are converted to milliseconds before formatting in the default time zone.
        return sdf.format(timeStamp * 1000);
    }

    // 通过时间戳获取年份
    public static String formatYear(long timeStamp) {
        // 转换为时间
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        // Takes milliseconds, not seconds, because DateFormat formats a Number as epoch millis.
        return format.format(timeStamp);
    }

    static public synchronized String formatRelativeDateTime(long targetTime, long nowTime) {
        String resultTime = null;

        // Converts the seconds argument to milliseconds; nowTime is already in milliseconds.
        targetTime *= 1000;
        // A target in the future is shown as just now (刚刚).
        if (nowTime < targetTime) {
            return "刚刚";
        }

        startCalendar.setTime(new Date(targetTime));
        endCalendar.setTime(new Date(nowTime));

        int startYear = startCalendar.get(Calendar.YEAR);
        int endYear = endCalendar.get(Calendar.YEAR);

        int startMonth = startCalendar.get(Calendar.MONTH) + 1;
        int endMonth = endCalendar.get(Calendar.MONTH) + 1;

        int startDay = startCalendar.get(Calendar.DAY_OF_MONTH);
        int endDay = endCalendar.get(Calendar.DAY_OF_MONTH);

        // Past this check the target is not after now, so in the other branch the years are equal
        // and month and day decide between a relative label and MM-dd.
        if (startYear < endYear) {
            dateTimeFormat.applyPattern("yyyy-MM-dd HH:mm");

            resultTime = dateTimeFormat.format(startCalendar.getTime());

        } else {
            if ((startMonth == endMonth) && (startDay == endDay)) {
                if (targetTime < nowTime) {
                    // Counts whole minutes, rounded down. 30 s gives 0 and 刚刚, 45 min gives 45分钟前,
                    // and 90 min gives 90/60 = 1 and 1小时前.
                    long timeGap = (nowTime - targetTime) / 60000;
                    if (timeGap < 1) {
                        resultTime = "刚刚";
                    } else if (timeGap < 60) {
                        resultTime = timeGap + "分钟前";
                    } else {
                        resultTime = timeGap / 60 + "小时前";
                    }
                } else {
                    // Reached when the target equals now.
                    resultTime = "刚刚";
                }
            } else {
                // An earlier day in the same year shows month and day only.
                dateTimeFormat.applyPattern("MM-dd");
                resultTime = dateTimeFormat.format(startCalendar.getTime());
            }
        }

        return resultTime;
    }

    public static void setDateText(long data, TextView ts) {
        GregorianCalendar gc = new GregorianCalendar();
        // Takes milliseconds and writes them in the default zone as yyyy-MM-dd HH:mm; as a
        // TextView update, this belongs on the UI thread.
        gc.setTimeInMillis(Long.parseLong(String.valueOf(data)));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        ts.setText(format.format(gc.getTime()));
    }

    /**
     * Follows the same rules as formatRelativeDateTime, but targetTime is already in milliseconds,
     * and older dates show as yyyy-MM-dd whether or not the year differs.
     */
    static public synchronized String formatRelativeDate(long targetTime, long nowTime) {
        String resultTime = null;

        if (nowTime < targetTime) {
            return "刚刚";
        }
        startCalendar.setTime(new Date(targetTime));
        endCalendar.setTime(new Date(nowTime));
        int startYear = startCalendar.get(Calendar.YEAR);
        int endYear = endCalendar.get(Calendar.YEAR);
        int startMonth = startCalendar.get(Calendar.MONTH) + 1;
        int endMonth = endCalendar.get(Calendar.MONTH) + 1;
        int startDay = startCalendar.get(Calendar.DAY_OF_MONTH);
        int endDay = endCalendar.get(Calendar.DAY_OF_MONTH);

        if (startYear < endYear) {

            dateTimeFormat.applyPattern("yyyy-MM-dd");

            resultTime = dateTimeFormat.format(startCalendar.getTime());

        } else {
            if ((startMonth == endMonth) && (startDay == endDay)) {
                if (targetTime < nowTime) {
                    long timeGap = (nowTime - targetTime) / 60000;
                    if (timeGap < 1) {
                        resultTime = "刚刚";
                    } else if (timeGap < 60) {
                        resultTime = timeGap + "分钟前";
                    } else {
                        resultTime = timeGap / 60 + "小时前";
                    }
                } else {
                    resultTime = "刚刚";
                }
            } else {

                dateTimeFormat.applyPattern("yyyy-MM-dd");
                resultTime = dateTimeFormat.format(startCalendar.getTime());
            }
        }
        return resultTime;
    }
}
