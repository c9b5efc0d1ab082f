package crash.catcher;

import android.util.Log;

/**
 * Default formatter; the stored text holds the crashing thread's name, then its stack trace.
 */
public class DefaultCrashHandler extends CrashHandler {

    @Override
    protected String formatTraceInfo(Thread t, Throwable e) {
        return "current Thread:" + t.getName() + " crash stack:" + Log.getStackTraceString(e);
    }
}
