/*
 * Compile-time constants describing a release build of the emoji flavor, with its version code and
 * name.
 */
package app.emoji;

public final class EmojiBuildConfig {
  public static final boolean IS_DEBUG = false;
  public static final String FLAVOR = "emoji";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_SUFFIX = "";
  public static final int VERSION_CODE = 29100;
  public static final String VERSION_NAME = "2.9.1";
}
