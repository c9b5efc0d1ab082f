/*
 * Shows short or long toasts for string, int, double or boolean values, turned into text by string
 * concatenation. It uses a context read from App.appContext when the class is first loaded; show
 * and showToast are aliases for the short toast.
 */
package app.permission;

import android.content.Context;
import android.widget.Toast;

import app.core.App;

public class ToastUtil {

    private static ToastUtil instance = null;

    /**
     * This is read once during class initialization, so App.appContext must already be set when
     * ToastUtil is first used.
     */
    private static Context context = App.appContext;

    private ToastUtil() {

    }

    public static ToastUtil getInstance() {
        if (instance == null) {
            synchronized (ToastUtil.class) {
                if (instance == null) {
                    instance = new ToastUtil();
                }
            }
        }
        return instance;
    }


    public static void show(String info) {
        showShortToast(info);
    }

    public static void showToast(String info) {
        showShortToast(info);
    }

    public static void showShortToast(int info) {
        // The int is shown as its digits and is not looked up as a string resource.
        Toast.makeText(context, info + "", Toast.LENGTH_SHORT).show();
    }

    public static void showShortToast(String info) {
        // A null String shows as the text null.
        Toast.makeText(context, info + "", Toast.LENGTH_SHORT).show();
    }

    public static void showShortToast(double info) {
        Toast.makeText(context, info + "", Toast.LENGTH_SHORT).show();
    }

    public static void showShortToast(boolean info) {
        Toast.makeText(context, info + "", Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(int info) {
        Toast.makeText(context, info + "", Toast.LENGTH_LONG).show();
    }

    public static void showLongToast(String info) {
        Toast.makeText(context, info + "", Toast.LENGTH_LONG).show();
    }

    public static void showLongToast(double info) {
        Toast.makeText(context, info + "", Toast.LENGTH_LONG).show();
    }

    public static void showLongToast(boolean info) {
        Toast.makeText(context, info + "", Toast.LENGTH_LONG).show();
    }

}
