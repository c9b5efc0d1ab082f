/*
 * Converts between dp, sp and pixels, and measures the screen, status bar, navigation bar and soft
 * keyboard state. Methods that take no context read the application context captured when the
 * class loads. isKeyboardShown, getRealScreenHeight and the navigation bar check cast their
 * context to Activity. The keyboard check compares the bottom of the root's first child with the
 * real screen height, and getNavigationBarHeight builds on that check.
 */
package app.permission;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.lang.reflect.Method;

import app.core.App;

public class ScreenUtil {

    /**
     * Read once at class load. If App.appContext is still null then, this field stays null, and
     * only getScreenRect guards against that.
     */
    private static Context appContext = App.appContext;

    public static int dp2px(float dpValue) {
        final float scale = appContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest value: 10dp at density 2.625 gives
        // 26.25 + 0.5 = 26.75, which truncates to 26.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int sp2px(Context context, float spValues) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValues * fontScale + 0.5f);
    }

    public static int px2sp(Context context, float pxValues) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // For example, 42px at scaledDensity 2.625 is 16.0 + 0.5, which truncates to 16.
        return (int) (pxValues / fontScale + 0.5f);
    }

    public static int px2sp(float pxValues) {
        float fontScale = appContext.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValues / fontScale + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics metric = new DisplayMetrics();
        if (wm != null) {
            Display mDisplay = wm.getDefaultDisplay();
            // getRealMetrics reports the full display including system bars. A null WindowManager
            // gives 0.
            mDisplay.getRealMetrics(metric);
            return metric.heightPixels;
        }
        return 0;
    }

    @SuppressLint("NewApi")
    public static int[] getScreenSize(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        int screenWidth = 0;
        int screenHeight = 0;

        int[] screenSize = new int[2];
        Point size = new Point();
        // Older API levels fall back to the deprecated getWidth and getHeight.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            wm.getDefaultDisplay().getSize(size);
            screenWidth = size.x;
            screenHeight = size.y;
        } else {
            Display display = wm.getDefaultDisplay();
            screenWidth = display.getWidth();
            screenHeight = display.getHeight();
        }
        screenSize[0] = screenWidth;
        screenSize[1] = screenHeight;

        return screenSize;
    }

    /**
     * 判断输入法是否显示
     *
     * @param context
     * @return
     */
    public static boolean isKeyboardShown(Context context) {
        View decorView = ((Activity) context).getWindow().getDecorView();
        View rootView = decorView.getRootView();
        //获取View可视区域的bottom
        boolean isShown = false;
        if (rootView instanceof ViewGroup) {
            final View child = ((ViewGroup) rootView).getChildAt(0);
            // A child that ends above the full screen height counts as shown. If
            // getRealScreenHeight failed and returned 0, this is never true.
            if (child != null && child.getBottom() < getRealScreenHeight(context)) {
                isShown = true;
            }
        }
        return isShown;
    }

    /**
     * 获取资源文件指定宽度大小（像素值)
     *
     * @param resId
     * @return
     */
    public static int getDimenPixelSize(int resId) {
        return appContext.getResources().getDimensionPixelSize(resId);
    }

    /**
     * 获取所有的屏幕高度
     *
     * @param context
     * @return
     */
    public static int getRealScreenHeight(Context context) {
        int height = 0;
        android.view.Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        try {
            @SuppressWarnings("rawtypes")
            Class c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            height = dm.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return height;
    }

    /**
     * 获取屏幕rect
     *
     * @return
     */
    public static Rect getScreenRect() {
        Rect rect = new Rect();
        // Without an application context an empty Rect is returned, so its width is 0.
        if (null != appContext) {
            DisplayMetrics displayMetrics = appContext.getResources().getDisplayMetrics();
            rect = new Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        }
        return rect;
    }

    /**
     * 获取状态栏的高度
     *
     * @param activity 当前activity
     * @return 状态栏高度（px）
     */
    public static int getStatusBarHeight(Activity activity) {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int statusBarHeight = rect.top;
        int resId = 0;
        // rect.top is 0 when the visible frame has no top inset. The height is then read from the
        // platform's internal dimen resource by reflection, and any failure keeps it at 0.
        if (statusBarHeight == 0) {
            try {
                //反射获取高度
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                Object object = clazz.newInstance();
                resId = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
                statusBarHeight = activity.getResources().getDimensionPixelSize(resId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return statusBarHeight;
    }

    /**
     * 获取虚拟按键的高度
     *
     * @param context
     * @return int
     */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource does not exist, which gives a height of 0.
        if (resourceId > 0) {
            //检查虚拟按键是否打开
            if (isKeyboardShown(context)) {
                return resources.getDimensionPixelSize(resourceId);
            }
        }
        return 0;
    }

    public static int getContentWidth(Context context, int internalPadding) {
        // For example, a width of 1080px with internalPadding 16 at density 3 gives 1080 - 48 =
        // 1032.
        return getScreenRect().width() - dp2px(internalPadding);
    }
}
