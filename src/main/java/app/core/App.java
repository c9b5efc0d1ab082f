/*
 * Keeps the context in a static field and gives it to UserPrefs; HeaderInterceptor reads both on
 * each request.
 */
package app.core;

import android.content.Context;

import app.permission.LogUtil;
import app.permission.UserPrefs;

// 公共库初始化入口，由主模块调用
public class App {
  public static Context appContext;

  public static void init(Context context) {
    appContext = context;
    UserPrefs.setContext(appContext);
    LogUtil.init();
  }
}
