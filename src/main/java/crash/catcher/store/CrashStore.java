/*
 * Keeps at most one crash text in the default SharedPrefs under a single key, so a new save
 * overwrites the old one. Saving commits synchronously, while clearing applies asynchronously.
 */
package crash.catcher.store;

import crash.catcher.util.SharedPrefs;

public class CrashStore {

    private static final String KEY_CRASH_INFO = "crashInfo";

    public static String getCrashInfo() {
        // Returns null when nothing is stored.
        return SharedPrefs.getDefault().getString(KEY_CRASH_INFO, null);
    }

    public static void saveCrashInfo(String crashInfo) {
        SharedPrefs.getDefault().putString2(KEY_CRASH_INFO, crashInfo);
    }

    public static void clearCrashInfo() {
        SharedPrefs.getDefault().remove2(KEY_CRASH_INFO);
    }

}
