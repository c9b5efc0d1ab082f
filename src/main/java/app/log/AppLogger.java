package app.log;

import android.os.Environment;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.sql.Timestamp;

/**
 * 对 Log 的封装，各级别日志可分别开关，并可选写入外部存储上的日志文件
 */
public class AppLogger {
    
    /**
     * Priority constant for the println method; use Log.d.
     */
    public static final int DEBUG = 3;
    //不重要，但可能很有用的信息。
    /**
     * Priority constant for the println method; use Log.i.
     */
    public static final int INFO = 4;
    //不影响程序执行，但是证明一个潜在的错误状态。
    /**
     * Priority constant for the println method; use Log.w.
     */
    public static final int WARN = 5;
    //显示错误，已发生异常。
    /**
     * Priority constant for the println method; use Log.e.
     */
    public static final int ERROR = 6;
    /**
     * Priority constant for the println method.
     */
    public static final int ASSERT = 7;
    /**
     * Master switch. Every per-level flag below copies it, so setting it false silences all
     * levels.
     */
    private static final boolean LOG_ENABLED = true;
    /**
     * When true, every enabled level call except println also appends a line to LOG_FILE_NAME.
     */
    private static final boolean FILE_LOG_ENABLED = false;
    /**
     * The file sits at the root of external storage. It is only ever appended to, so it grows with
     * each logged line.
     */
    private static final String LOG_FILE_NAME = "huabanlv.txt";

    private static final boolean VERBOSE_ENABLED = LOG_ENABLED;
    private static final boolean DEBUG_ENABLED = LOG_ENABLED;
    private static final boolean INFO_ENABLED = LOG_ENABLED;
    private static final boolean WARN_ENABLED = LOG_ENABLED;
    private static final boolean ERROR_ENABLED = LOG_ENABLED;
    
    /**
     * Priority constant for the println method; use Log.v.
     */
    public static final int VERBOSE = 2;
    
    /**
     * This class has only static methods and is not meant to be instantiated.
     */
    private AppLogger() {
    }
    
    /**
     * Delegates to Log.isLoggable and ignores the enabled flags above.
     */
    public static boolean isLoggable(@Nullable String tag, int level) {
        return Log.isLoggable(tag, level);
    }

    /**
     * Returns Log's result, or 0 when the level is switched off.
     */
    public static int error(@Nullable String tag, @NonNull String msg) {
        if (ERROR_ENABLED) {
            int result = Log.e(tag, msg);
            if (FILE_LOG_ENABLED)
                writeToFile(tag, msg);
            return result;
        }
        return 0;
    }

    /**
     * The throwable goes to logcat only. The file line gets msg without the stack trace.
     */
    public static int error(@NonNull String tag, @NonNull String msg, @Nullable Throwable e) {
        if (ERROR_ENABLED) {
            int result = Log.e(tag, msg, e);
            if (FILE_LOG_ENABLED)
                writeToFile(tag, msg);
            return result;
        }

        return 0;
    }

    /**
     * Not tied to one level: it writes whenever any level flag is on, and never writes to the
     * file.
     */
    public static int println(int priority, @Nullable String tag, @NonNull String msg) {
        if (VERBOSE_ENABLED || DEBUG_ENABLED || INFO_ENABLED || WARN_ENABLED || ERROR_ENABLED) {
            return Log.println(priority, tag, msg);
        }
        return 0;
    }
    /**
     * Does nothing unless external storage is mounted. Each call opens the file, appends one line
     * and closes it.
     */
    public static void writeToFile(String tag, String msg) {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // Unable to log to external storage
            return;
        }
        
        try {
            File file = new File(Environment.getExternalStorageDirectory(), LOG_FILE_NAME);
            if (!file.exists()) {
                // Ensure file exists
                file.createNewFile();
            }
            // true opens in append mode, so earlier lines are kept.
            BufferedWriter fileWriter = new BufferedWriter(new FileWriter(file, true));
            try {
                // Line format is "<Timestamp.toString()>----<tag>----<msg>" followed by a newline.
                fileWriter.append(new Timestamp(System.currentTimeMillis()).toString())
                        .append("----").append(tag).append("----").append(msg).append("\n");
            } finally {
                // Closing flushes the buffered line to the file.
                fileWriter.close();
            }
        } catch (Exception e) {
            // 写文件失败时忽略
        }
    }
    
    /**
     * info, verbose, debug and warn follow the shape of error: logcat first, then an optional file
     * copy of msg.
     */
    public static int info(@Nullable String tag, @NonNull String msg) {
        if (INFO_ENABLED) {
            int result = Log.i(tag, msg);
            if (FILE_LOG_ENABLED)
                writeToFile(tag, msg);
            return result;
        }
        return 0;
    }
    
    public static int info(@Nullable String tag, @NonNull String msg, @Nullable Throwable tr) {
        if (INFO_ENABLED) {
            int result = Log.i(tag, msg, tr);
            if (FILE_LOG_ENABLED)
                writeToFile(tag, msg);
            return result;
        }
        
        return 0;
    }

    /**
     * Send a {@link #VERBOSE} log message.
     *
     * @param tag Used to identify the source of a log message.  It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static int verbose(@Nullable String tag, @NonNull String msg) {
        if (VERBOSE_ENABLED) {
            int result = Log.v(tag, msg);
            if (FILE_LOG_ENABLED)
                writeToFile(tag, msg);
            return result;
        }
        return 0;
    }
    
    /**
     * Send a {@link #VERBOSE} log message.
     *
     * @param tag Used to identify the source of a log message.  It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     * @param tr  An exception to log
     */
    public static int verbose(@Nullable String tag, @NonNull String msg, @Nullable Throwable tr) {
        if (VERBOSE_ENABLED) {
            int result = Log.v(tag, msg, tr);
            if (FILE_LOG_ENABLED)
                writeToFile(tag, msg);
            return result;
        }
        return 0;
    }
    
    public static int debug(@Nullable String tag, @NonNull String msg) {
        if (DEBUG_ENABLED) {
            int result = Log.d(tag, msg);
            if (FILE_LOG_ENABLED)
                writeToFile(tag, msg);
            return result;
        }
        return 0;
    }
    
    public static int debug(@Nullable String tag, @NonNull String msg, @Nullable Throwable tr) {
        if (DEBUG_ENABLED) {
            int result = Log.d(tag, msg, tr);
            if (FILE_LOG_ENABLED)
                writeToFile(tag, msg);
            return result;
        }
        return 0;
    }

    /**
     * Send a {@link #WARN} log message.
     */
    public static int warn(@Nullable String tag, @NonNull String msg) {
        if (WARN_ENABLED) {
            int result = Log.w(tag, msg);
            if (FILE_LOG_ENABLED)
                writeToFile(tag, msg);
            return result;
        }
        return 0;
    }
    
    public static int warn(@Nullable String tag, @NonNull String msg, @Nullable Throwable tr) {
        if (WARN_ENABLED) {
            int result = Log.w(tag, msg, tr);
            if (FILE_LOG_ENABLED)
                writeToFile(tag, msg);
            return result;
        }
        return 0;
    }

    /**
     * Log exception with level warn
     */
    public static int warn(@Nullable String tag, @NonNull Throwable tr) {
        // The file line here holds "Exception--" plus the full stack trace text, because there is
        // no msg.
        if (WARN_ENABLED) {
            int result = Log.w(tag, tr);
            if (FILE_LOG_ENABLED)
                writeToFile(tag, "Exception--" + getStackTrace(tr));
            return result;
        }
        return 0;
    }


    /**
     * Handy function to get a loggable stack trace from a Throwable
     *
     * @param tr An exception to log
     */
    public static String getStackTrace(@NonNull Throwable tr) {
        // Used to put the trace into the file line.
        return Log.getStackTraceString(tr);
    }


}
