/*
 * Base for uncaught-exception handlers. A subclass turns the thread and throwable into text, which
 * is saved synchronously and then uploaded before the prior default handler runs. init must be
 * called once, after CrashCatcher has a reporter, because it captures both the previous handler
 * and that reporter.
 */
package crash.catcher;

import android.os.Process;
import androidx.annotation.NonNull;
import crash.catcher.report.Reporter;
import crash.catcher.store.CrashStore;
import crash.catcher.util.Logger;
import java.lang.Thread.UncaughtExceptionHandler;

public abstract class CrashHandler implements Thread.UncaughtExceptionHandler {
	private static final String TAG = "CrashCatcher.CrashHandler";

	/** 系统默认的异常处理器 */
	private UncaughtExceptionHandler defaultHandler;

	/** 上报器 */
	private Reporter reporter;

	protected abstract String formatTraceInfo(Thread t, Throwable e);
	/**
	 * Saving comes first and is written with commit, so the text is on disk even if the upload
	 * does not finish before the process ends.
	 */
	private void handleCrash(Thread t, Throwable e) {
		String traceInfo = formatTraceInfo(t, e);
		Logger.log(TAG, "traceInfo:" + traceInfo);
		CrashStore.saveCrashInfo(traceInfo);
		Logger.log(TAG, "store trace info finish");

		reporter.upload(traceInfo, new CrashUploadCallback(this));
	}

	void init() {
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
		CrashCatcher catcher = CrashCatcher.getInstance();
		reporter = catcher.getReporter();
	}

	@Override
	public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
		handleCrash(t, e);
		// Chains to the handler that was installed before init; with none, this method ends the
		// process itself.
		if (defaultHandler != null) {
			defaultHandler.uncaughtException(t, e);
		} else {
			Process.killProcess(Process.myPid());
			System.exit(10);
		}
	}
}
