/*
 * Launches activities through explicit intents aimed at a given class, optionally carrying a
 * Bundle of extras or a request code, and lets a started activity hand a result back and close.
 * All work is done by static methods, and the lazily created instance holds no state.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityNavigator {

    private static ActivityNavigator instance = null;

    private ActivityNavigator() {

    }

    /**
     * Double-checked lazy creation under a lock on ToastUtil's class object, so concurrent first
     * calls still produce one instance.
     */
    public static ActivityNavigator getInstance() {
        if (instance == null) {
            synchronized (ToastUtil.class) {
                if (instance == null) {
                    instance = new ActivityNavigator();
                }
            }
        }
        return instance;
    }

    public static void startActivity(Context con, Class<?> cls) {

        con.startActivity(new Intent(con, cls));

    }

    public static void startActivity(Context con, Class<?> cls,
                                     Bundle bundle) {

        Intent intent = new Intent(con, cls);
        intent.putExtras(bundle);
        con.startActivity(intent);

    }

    public static void startActivityForResult(Activity con, Class<?> cls,
                                              int reqCode) {
        // Delegates with a null bundle, which the four-argument form skips instead of adding as
        // extras.
        startActivityForResult(con, cls, reqCode, null);
    }

    public static void startActivityForResult(Activity con, Class<?> cls,
                                              int reqCode, Bundle bundle) {

        Intent intent = new Intent();
        intent.setClass(con, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        con.startActivityForResult(intent, reqCode);
    }

    /**
     * The result must be set before finish() so the caller's onActivityResult receives it; the
     * bundle becomes the result intent's extras.
     */
    public static void setResultAndFinish(Activity con, Bundle bundle,
                                          int resCode) {
        Intent resultData = new Intent();
        resultData.putExtras(bundle);
        con.setResult(resCode, resultData);
        con.finish();
    }

}
