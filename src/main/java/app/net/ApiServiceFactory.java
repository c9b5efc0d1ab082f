/*
 * Lazily builds one Retrofit instance on the shared OkHttp client, with Gson conversion and
 * RxJava2 Observables, and creates service proxies from it.
 */
package app.net;

import app.core.AppConfig;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiServiceFactory {
  private static ApiServiceFactory instance = null;
  private static Retrofit retrofit;

  private ApiServiceFactory() {
    retrofit = new Retrofit.Builder()
            .baseUrl(AppConfig.API_BASE_URL)
            .client(HttpClientHolder.getClient())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build();
  }

  public static ApiServiceFactory getInstance() {
    // The first call builds Retrofit in the constructor, which writes the static field; create()
    // relies on that having happened.
    if (instance == null) {
      instance = new ApiServiceFactory();
    }
    return instance;
  }


  public <T> T create(Class<T> service) {
    return retrofit.create(service);
  }
}
