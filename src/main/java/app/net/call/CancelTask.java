/*
 * Runs call.cancel() off the main thread as a fire-and-forget AsyncTask. Callers reach it through
 * CallCanceller.cancelAsync, which filters out null calls.
 */
package app.net.call;

import android.os.AsyncTask;

import retrofit2.Call;

final class CancelTask extends AsyncTask<Void, Void, Void> {
    final Call call;

    CancelTask(Call call) {
      super();
      this.call = call;
    }

    @Override
    protected Void doInBackground(Void... params) {
      call.cancel();
      return null;
    }
  }
