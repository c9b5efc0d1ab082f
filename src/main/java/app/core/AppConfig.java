package app.core;

/**
 * 应用配置常量。
 */
public final class AppConfig {

  public static final boolean DEBUG = false;

  /**
   * Retrofit base URL, so it must end with "/"; HeaderInterceptor also tests request URLs against
   * it to choose the platform header. The system property "lm.api.base" replaces it (tests point
   * the app at a local server this way).
   */
  public static final String API_BASE_URL = System.getProperty("lm.api.base", "https://club-api.example/club/v160/");
  public static final String PAY_BASE_URL = "https://www.lm-app.example/lm-pay/";

  public static final String LIB_PACKAGE = "com.belrovio";

  public static final String APP_ID = "com.example.lm";
  public static final String VERSION_NAME = "2.9.1";
  public static final int VERSION_CODE = 29100;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";

  public static final boolean FEATURE_ENABLED = true;
}
