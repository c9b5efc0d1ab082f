/*
 * Tracks in-flight calls by string key, so a newer call under the same key cancels the older one;
 * cancelAll cancels and forgets every tracked call.
 */
package app.net.call;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class CallManager {

  private boolean cancelled = false;

  private Map<String, Call> calls = new HashMap<>();

  public void put(String key, Call call) {
    if (calls.containsKey(key)) {
      cancel(key);
    }
    calls.put(key, call);
  }

  public void remove(String key) {
    calls.remove(key);
  }

  public boolean isCancelled() {
    return cancelled;
  }

  /**
   * This leaves the entry in the map. A missing key yields null, which cancelNow ignores.
   */
  public void cancel(String key) {
    CallCanceller.cancelNow(calls.get(key));
  }


  public void cancelAll() {

    for (String key : calls.keySet()) {
      cancel(key);
    }

    calls.clear();

    cancelled = true;
  }


}
