/*
 * Reporter backed by one worker thread. uploadAsync queues a ReportTask, so resends run one at a
 * time in submission order, while upload posts directly from the caller's thread. Both paths pass
 * TAG as the first argument of HttpClient.post.
 */
package crash.catcher.report;

import crash.catcher.util.HttpClient;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorReporter implements Reporter {
    private static final String TAG = "";
    private ExecutorService executor;

    public ExecutorReporter() {
        executor = Executors.newSingleThreadExecutor();
    }

    private void execute(Runnable runnable) {
        // A null task is dropped silently instead of reaching the executor.
        if(runnable == null) {
            return;
        }
        executor.execute(runnable);
    }

    @Override
    public void upload(String data, ReportListener callback) {
        HttpClient.post(TAG, data, new HttpReportCallback(this, callback));
    }

    @Override
    public void uploadAsync(String data, ReportListener callback) {
        execute(new ReportTask(this, data, callback));
    }

}
