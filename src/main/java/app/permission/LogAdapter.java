/*
 * Logger adapter that writes to the Android log using the format strategy passed in; Logger
 * consults isLoggable before handing it each message.
 */
package app.permission;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;

final class LogAdapter extends AndroidLogAdapter {
    LogAdapter(FormatStrategy formatStrategy) {
        super(formatStrategy);
    }

    // nothing is ever logged through this adapter
    @Override
    public boolean isLoggable(int priority, String tag) {
        return false;
    }
}
