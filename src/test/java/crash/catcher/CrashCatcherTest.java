/*
 * Checks that CrashCatcher keeps a crash in CrashStore until a reporter confirms its upload. A
 * fake reporter records each upload and answers success or failure at once, so init and the crash
 * handler can be traced without a network. The first init runs with a failing reporter, which
 * leaves the crash stored; a second init with a succeeding reporter sends the stored crash and
 * clears the store.
 */
package crash.catcher;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import crash.catcher.report.Reporter;
import crash.catcher.store.CrashStore;

@RunWith(RobolectricTestRunner.class)
public class CrashCatcherTest {

    /** A reporter that records what it is given and answers as the server would. */
    static class FakeReporter implements Reporter {
        /**
         * Every report passed to upload, in order.
         */
        final List<String> sent = new ArrayList<>();
        final boolean online;

        FakeReporter(boolean online) {
            this.online = online;
        }

        @Override
        public void upload(String data, ReportListener callback) {
            sent.add(data);
            // Calls back at once on the calling thread, so the test can assert right after the
            // crash or init without waiting.
            if (online) callback.onSuccess(); else callback.onError(-1, "offline");
        }

        @Override
        public void uploadAsync(String data, ReportListener callback) {
            // The async path runs synchronously here, so both paths give the same result.
            upload(data, callback);
        }
    }

    @Test
    public void uncaughtExceptionIsStoredUntilAnUploadSucceeds() {
        // Replaces the runner's default handler with one that does nothing before init installs
        // the catcher's own.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> { });
        CrashCatcher catcher = CrashCatcher.getInstance();
        FakeReporter offline = new FakeReporter(false);
        catcher.setReporter(offline);
        catcher.setCrashHandler(new DefaultCrashHandler());
        catcher.init(RuntimeEnvironment.getApplication());

        // Hands the exception to whatever default handler init installed, as the runtime does for
        // an uncaught exception.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        assertTrue(CrashStore.getCrashInfo().contains("boom"));
        // The report sent starts with "current Thread:" and the crashing thread's name.
        assertTrue(offline.sent.get(0).startsWith("current Thread:" + Thread.currentThread().getName()));

        FakeReporter online = new FakeReporter(true);
        catcher.setReporter(online);
        // A second init with a reporter that succeeds sends the stored crash; after that success
        // the store is empty.
        catcher.init(RuntimeEnvironment.getApplication());
        assertTrue(online.sent.get(0).contains("boom"));
        assertNull(CrashStore.getCrashInfo());
    }
}
