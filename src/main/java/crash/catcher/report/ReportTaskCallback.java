/*
 * Forwards a queued upload's result to the listener held by its ReportTask, logging the message
 * first on error; on success the response text is dropped.
 */
package crash.catcher.report;

import crash.catcher.util.HttpClient;
import crash.catcher.util.Logger;

class ReportTaskCallback implements HttpClient.ResponseCallback {
    final ReportTask task;

    ReportTaskCallback(ReportTask task) {
        this.task = task;
    }

    @Override
    public void onError(int code, String msg) {
        Logger.error("report crash info failed:" + msg);
        task.callback.onError(code, msg);
    }

    @Override
    public void onSuccess(String msg) {
        task.callback.onSuccess();
    }

}
