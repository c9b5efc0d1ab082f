/*
 * ResponseObserver calls these through a raw reference, so onSuccess may receive a List or true
 * rather than T.
 */
package app.net;

import app.net.error.ApiException;

import com.belrovio.net.bean.CommonResponse;

public class ApiCallback<T> {
  public void onSuccess(T data) {

  }

  public void onMessage(String message){

  }

  public void onFailure(ApiException error) {

  }

  public void onResponse(CommonResponse response) {

  }
}
