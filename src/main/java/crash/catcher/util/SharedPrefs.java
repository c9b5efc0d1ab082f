/*
 * Wrapper over Android SharedPreferences with one cached instance per file name. Instances are
 * built from the context that CrashCatcher.init stores, so get fails before init. Reads pass
 * through with a default. putString2 writes with commit and blocks until the value is saved, while
 * the other writes and remove2 use apply and return before the disk write.
 */
package crash.catcher.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import crash.catcher.CrashCatcher;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SharedPrefs {

    private static final String DEFAULT_NAME = "crash_catcher";

    private SharedPreferences prefs;

    /**
     * Keyed by file name only; the mode is not part of the key.
     */
    private static final Map<String, SharedPrefs> instances = new ConcurrentHashMap<>();

    private SharedPrefs(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    private SharedPrefs(String name, int mode) {
        // getContext returns null until CrashCatcher.init runs, and calling getSharedPreferences
        // on that null throws NullPointerException.
        prefs = CrashCatcher.getInstance().getContext().getSharedPreferences(name, mode);
    }

    public static SharedPrefs getDefault() {
        return get(DEFAULT_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPrefs get(String name) {
        return get(name, Context.MODE_PRIVATE);
    }

    /**
     * Double-checked creation: the lock-free read serves the common case, and the recheck under
     * the lock keeps two threads from building two instances for one name. A later call with the
     * same name but a different mode returns the first instance, opened with the first mode.
     */
    public static SharedPrefs get(String name, int mode) {
        SharedPrefs sharedPrefs = instances.get(name);
        if(sharedPrefs == null) {
            synchronized (SharedPrefs.class) {
                sharedPrefs = instances.get(name);
                if(sharedPrefs == null) {
                    sharedPrefs = new SharedPrefs(name, mode);
                    instances.put(name, sharedPrefs);
                }
            }
        }
        return sharedPrefs;
    }


    public float getFloat(String key, float defaultVal) {
        return prefs.getFloat(key, defaultVal);
    }

    public long getLong(String key, long defaultVal) {
        return prefs.getLong(key, defaultVal);
    }

    /**
     * Returns defaultVal when the key is absent; CrashStore passes null, so an absent key reads as
     * null.
     */
    public String getString(String key, String defaultVal) {
        return prefs.getString(key, defaultVal);
    }

    public boolean getBoolean(String key, boolean defaultVal) {
        return prefs.getBoolean(key, defaultVal);
    }

    public int getInt(String key, int defaultVal) {
        return prefs.getInt(key, defaultVal);
    }

    public void putFloat2(String key, float val) {
        prefs.edit().putFloat(key, val).apply();
    }

    public void putLong2(String key, long val) {
        prefs.edit().putLong(key, val).apply();
    }

    /**
     * 同步保存string值
     */
    public void putString2(String key, String val) {
        // Used for the crash text because commit finishes the write before returning, which
        // matters when the process is about to end.
        prefs.edit().putString(key, val).commit();
    }

    public void putBoolean2(String key, boolean val) {
        prefs.edit().putBoolean(key, val).apply();
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    public void remove2(String key) {
        // apply queues the disk write, but reads on this instance already see the key gone.
        prefs.edit().remove(key).apply();
    }

    public void putInt2(String key, int val) {
        prefs.edit().putInt(key, val).apply();
    }




}
