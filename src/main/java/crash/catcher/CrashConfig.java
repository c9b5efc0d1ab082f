/*
 * Fixed build values. DEBUG parses the string "true" and is therefore true, and
 * LEGACY_APPLICATION_ID is only an alias of APPLICATION_ID.
 */
package crash.catcher;

public final class CrashConfig {
	public static final String APPLICATION_ID = "com.example.crashcatcher";

	/**
	 * @see #APPLICATION_ID
	 */
	@Deprecated
	public static final String LEGACY_APPLICATION_ID = APPLICATION_ID;

	public static final String BUILD_TYPE = "debug";
	public static final String FLAVOR = "";

	public static final int VERSION_CODE = 1;
	public static final String VERSION_NAME = "1.0";

	public static final boolean DEBUG = Boolean.parseBoolean("true");
}
