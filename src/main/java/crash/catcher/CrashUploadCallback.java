/*
 * Listener for the upload made at crash time. Success clears the stored text so it is not resent
 * at the next init, while failure only logs and leaves the text for that resend.
 */
package crash.catcher;

import crash.catcher.report.Reporter.ReportListener;
import crash.catcher.store.CrashStore;
import crash.catcher.util.Logger;

class CrashUploadCallback implements ReportListener {
    final CrashHandler crashHandler;

    CrashUploadCallback(CrashHandler crashHandler) {
        this.crashHandler = crashHandler;
    }

    @Override
    public void onError(int code, String msg) {
        Logger.log("CrashCatcher.CrashHandler", "上传失败");
    }

    @Override
    public void onSuccess() {
        Logger.log("CrashCatcher.CrashHandler", "上传成功");
        // clearCrashInfo removes the entry with apply, so the disk write happens asynchronously.
        CrashStore.clearCrashInfo();
        Logger.log("CrashCatcher.CrashHandler", "remove trace info finish");
    }

}
