/*
 * Listener for the resend made at init: on success it deletes the stored crash text, and on error
 * it keeps the text so the next init sends it again.
 */
package crash.catcher;

import crash.catcher.report.Reporter.ReportListener;
import crash.catcher.store.CrashStore;

class ClearStoreCallback implements ReportListener {
    final CrashCatcher crashCatcher;

    ClearStoreCallback(CrashCatcher crashCatcher) {
        this.crashCatcher = crashCatcher;
    }

    @Override
    public void onError(int code, String msg) {

    }

    @Override
    public void onSuccess() {
        CrashStore.clearCrashInfo();
    }

}
