package com.jalrano;

/**
 * 定义编译信息类
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.jalrano";
  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 29100;
  public static final String VERSION_NAME = "2.9.1";
}
