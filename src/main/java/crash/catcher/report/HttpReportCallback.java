/*
 * Adapts an HTTP response callback to a ReportListener for direct uploads. Errors are logged and
 * then forwarded with their code and message; success is forwarded without the response text.
 */
package crash.catcher.report;

import crash.catcher.report.Reporter.ReportListener;
import crash.catcher.util.HttpClient;
import crash.catcher.util.Logger;

class HttpReportCallback implements HttpClient.ResponseCallback {
    final ExecutorReporter reporter;
    final ReportListener listener;

    HttpReportCallback(ExecutorReporter reporter, ReportListener listener) {
        this.reporter = reporter;
        this.listener = listener;
    }

    @Override
    public void onError(int code, String msg) {
        Logger.error("report crash info failed:" + msg);
        listener.onError(code, msg);
    }

    @Override
    public void onSuccess(String msg) {
        listener.onSuccess();
    }

}
