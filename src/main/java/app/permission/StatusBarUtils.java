/*
 * Changes an Activity window's status bar: its background color, whether its icons are dark or
 * light, and whether content is drawn underneath it. Most public methods are aliases: setColor
 * forwards to setStatusBarColor; setLightMode, setStatusBarLightMode and setDarkMode forward to
 * setLightStatusBar with the same boolean meaning; setTransparent, setStatusBarTransparent and
 * setStatusBar forward to setTransparentStatusBar.
 */
package app.permission;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具类：颜色、图标深浅、透明（沉浸式）
 */
public class StatusBarUtils {

    /**
     * 设置状态栏颜色
     */
    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // A translucent-status flag overrides the color, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
        // needed for setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public static void setColor(Activity activity, int color) {
        setStatusBarColor(activity, color);
    }

    /**
     * 状态栏图标深浅：true 为深色图标（浅色背景），false 为白色图标（深色背景）
     */
    public static void setLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        // Read-modify-write, so the other system UI flags already set on the decor view are kept.
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public static void setLightMode(Activity activity, boolean dark) {
        setLightStatusBar(activity, dark);
    }

    public static void setStatusBarLightMode(Activity activity, boolean dark) {
        setLightStatusBar(activity, dark);
    }

    public static void setDarkMode(Activity activity, boolean dark) {
        setLightStatusBar(activity, dark);
    }

    /**
     * 内容延伸到状态栏下方，状态栏颜色不变
     */
    public static void setTranslucent(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // The flags are OR-ed into the existing ones; LAYOUT_FULLSCREEN lays content out behind
        // the status bar.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * 透明状态栏，内容延伸到状态栏下方
     */
    public static void setTransparentStatusBar(Activity activity) {
        // The layout flags are applied first, then the color is made transparent so the content
        // behind the bar shows through.
        setTranslucent(activity);
        setStatusBarColor(activity, Color.TRANSPARENT);
    }

    public static void setTransparent(Activity activity) {
        setTransparentStatusBar(activity);
    }

    public static void setStatusBarTransparent(Activity activity) {
        setTransparentStatusBar(activity);
    }

    public static void setStatusBar(Activity activity) {
        setTransparentStatusBar(activity);
    }
}
