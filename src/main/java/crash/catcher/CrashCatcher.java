/*
 * Process-wide singleton that wires the crash path. init stores the application context, picks a
 * reporter, installs the crash handler and then resends any crash text saved by an earlier run.
 * The context it holds is what SharedPrefs reads, so storage works only after init. The reporter
 * and handler setters must be called before init to take effect.
 */
package crash.catcher;

import android.content.Context;
import crash.catcher.report.ExecutorReporter;
import crash.catcher.report.Reporter;
import crash.catcher.store.CrashStore;
import crash.catcher.util.Logger;

public class CrashCatcher {
	public static final String TAG = "CrashCatcher";
	private static final int RETRY_LIMIT = 3;
	private static volatile CrashCatcher instance;

 	/** 应用上下文对象 */
	private Context context;

	/** 上报器 */
	private Reporter reporter;

	private CrashHandler crashHandler = new DefaultCrashHandler();

	private CrashCatcher() {}
	
	public static CrashCatcher getInstance() {
		// Double-checked locking: the volatile field keeps other threads from seeing a half-built
		// instance.
		if (instance == null) {
			synchronized(CrashCatcher.class) {
				if(instance == null) {
					instance = new CrashCatcher();
				}
			}
		}

		return instance;
	}

	private void checkAndReportCrash() {
		Logger.log(TAG, "checkAndReport crash info");
		String crashInfo = CrashStore.getCrashInfo();
		// A null read means nothing is stored: either no crash happened, or a previous upload
		// succeeded and cleared it.
		if (crashInfo != null) {
			Logger.log(TAG, "need report crash info");
			reporter.uploadAsync(crashInfo, new ClearStoreCallback(this));
		} else {
			Logger.log(TAG, "crash info is null");
		}
	}

	/**
	 * 获取应用上下文对象
	 */
	public Context getContext() {
		return this.context;
	}

	public void init(Context context) {
		// Keeps the application context rather than the caller's context, so the singleton does
		// not hold a short-lived one.
		this.context = context.getApplicationContext();
		if (reporter == null) {
			reporter = new ExecutorReporter();
		}

		// Runs after the reporter is set because the handler copies the reporter at this point; a
		// later setReporter does not reach the handler.
		crashHandler.init();
		checkAndReportCrash();
	}

	public void setReporter(Reporter reporter) {
		this.reporter = reporter;
	}

	public void setCrashHandler(CrashHandler crashHandler) {
		this.crashHandler = crashHandler;
	}

	Reporter getReporter() {
		return reporter;
	}

}
