/*
 * Cancels Retrofit calls either on the AsyncTask thread pool or on the caller's thread, and
 * ignores null calls.
 */
package app.net.call;

import android.os.AsyncTask;

import retrofit2.Call;

public class CallCanceller {
  public static void cancelAsync(Call call) {

    if (call == null)
      return;
      new CancelTask(call).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

  }

  public static void cancelNow(Call call) {
    if (call == null)
      return;

    try {
      call.cancel();
    } catch (Throwable ignored) {}
  }

}
