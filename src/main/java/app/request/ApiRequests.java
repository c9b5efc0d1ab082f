/*
 * Sends a request through the shared Retrofit service and routes the reply to an ApiCallback
 * through a new ResponseObserver for each call. The methods differ only in HTTP shape and in how
 * the observer converts data: a Class gives one object, forceList gives a list, and null gives a
 * bare true. Work runs on the IO scheduler, and callbacks arrive on the Android main thread.
 */
package app.request;

import android.content.Context;

import app.net.ApiCallback;
import app.net.ApiServiceFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 通用的HTTP请求构建器
 */
public class ApiRequests {

  /**
   * Overwritten on every call with a proxy from the single Retrofit instance, so it holds no
   * per-request state.
   */
  private ApiService apiService;

  // single typed POST request
  public <T> void postTyped(Context context, String path, Map<String,Object> param, ApiCallback<T> callback, Class<T> clazz) {
     apiService = ApiServiceFactory.getInstance().create(ApiService.class);
    // observer for each request
    ResponseObserver observer = new ResponseObserver(callback, clazz, false, context);
    apiService.postForm(path, param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer);
  }

  // single typed GET request
  public <T> void getTyped(Context context, String path, Map<String,Object> param, ApiCallback<T> callback, Class<T> clazz) {
     apiService = ApiServiceFactory.getInstance().create(ApiService.class);
    // observer for each request
    ResponseObserver observer = new ResponseObserver(callback, clazz, false, context);
    apiService.getQuery(path, param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer);
  }

  // single untyped GET request
  public <T> void getUntyped(Context context, String path, Map<String,Object> param, ApiCallback<T> callback) {
    apiService = ApiServiceFactory.getInstance().create(ApiService.class);
    // observer for each request
    ResponseObserver observer = new ResponseObserver(callback, Object.class, false, context);
    apiService.getQuery(path, param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer);
  }


  // single list of typed POST request
  public <T,F> void postList(Context context, String path, Map<String,Object> param, ApiCallback<T> callback, Class<F> clazz) {
    apiService = ApiServiceFactory.getInstance().create(ApiService.class);
    // observer for each request
    ResponseObserver observer = new ResponseObserver(callback, clazz, true, context);
    apiService.postForm(path, param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer);
  }

  // single typed JSON POST request
  public <T> void putJson(Context context, String path, RequestBody requestBody, ApiCallback<T> callback, Class<T> clazz) {
    apiService = ApiServiceFactory.getInstance().create(ApiService.class);
    // observer for each request
    ResponseObserver observer = new ResponseObserver(callback, clazz, false, context);
    // Sent as a POST with a JSON body through postJson, so the body must already hold JSON.
    apiService.postJson(path,
            requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer);
  }

  public <T,F> void getList(Context context, String path, Map<String,Object> param, ApiCallback<T> callback, Class<F> clazz) {
    apiService = ApiServiceFactory.getInstance().create(ApiService.class);
    // observer for each request
    ResponseObserver observer = new ResponseObserver(callback, clazz, true, context);
    // Same list handling as postList, but the map goes out as query parameters.
    apiService.getQuery(path, param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer);
  }

  public <T> void putForm(Context context, String path, Map<String,Object> param, ApiCallback<T> callback) {
    apiService = ApiServiceFactory.getInstance().create(ApiService.class);
    // observer for each request
    ResponseObserver observer = new ResponseObserver(callback, null, false, context);
    apiService.putForm(path, param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer);
  }

  public <T> void deleteQuery(Context context, String path, Map<String,Object> param, ApiCallback<T> callback) {
    apiService = ApiServiceFactory.getInstance().create(ApiService.class);
    // observer for each request
    ResponseObserver observer = new ResponseObserver(callback, null, false, context);
    // Delete parameters travel in the query string, as with GET.
    apiService.deleteQuery(path, param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer);
  }


  public <T> void postJsonTyped(Context context, String path, RequestBody body, ApiCallback<T> callback, Class<T> clazz) {
    apiService = ApiServiceFactory.getInstance().create(ApiService.class);
    // observer for each request
    ResponseObserver observer = new ResponseObserver(callback, clazz, false, context);
    // Sent as a PUT through the service's putJson method.
    apiService.putJson(path, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer);
  }

  public void reset() {

  }
}
