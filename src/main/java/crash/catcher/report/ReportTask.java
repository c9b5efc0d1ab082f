/*
 * Runnable queued by uploadAsync. The field named url holds the crash text, and run passes it as
 * the body argument of HttpClient.post; the result goes to the listener through
 * ReportTaskCallback.
 */
package crash.catcher.report;

import crash.catcher.report.Reporter.ReportListener;
import crash.catcher.util.HttpClient;

class ReportTask implements Runnable {
    final ExecutorReporter reporter;
    final String url;
    final ReportListener callback;

    ReportTask(ExecutorReporter reporter, String url, ReportListener callback) {
        this.reporter = reporter;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void run() {
        HttpClient.post("", url, new ReportTaskCallback(this));
    }
}
