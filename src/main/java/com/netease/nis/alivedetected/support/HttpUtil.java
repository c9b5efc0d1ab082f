package com.netease.nis.alivedetected.support;

import android.content.Context;
import android.util.Log;

import com.netease.nis.alivedetected.entity.GetConfigResponse;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public final class HttpUtil {
  private static long timeoutSeconds = 5;
  static OkHttpClient client =
      new OkHttpClient()
          .newBuilder()
          .connectionSpecs(
              Arrays.asList(
                  ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS, ConnectionSpec.CLEARTEXT))
          .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
          .build();

  public static c.l.a.a.a.b.h_2 uploadImage(
      Context context,
      String imgPath,
      GetConfigResponse.NosConfig config,
      int imgIndex,
      HttpCallback callback)
      throws c.l.a.a.a.c.a_2, c.l.a.a.a.c.c_2 {
    c.l.a.a.a.b.j_2 param = new c.l.a.a.a.b.j_2();
    param.c(config.getBucketName());
    String token;
    Log.d("HttpUtil", "actionIndex:" + imgIndex);
    if (imgIndex == 0) {
      token = config.getAvatarData().getxNosToken();
      param.d(config.getAvatarData().getObjectName());
    } else {
      GetConfigResponse.CheckImageData[] checkImageDatas = config.getCheckImageDatas();
      GetConfigResponse.CheckImageData checkData = checkImageDatas[imgIndex - 1];
      token = checkData.getxNosToken();
      param.d(checkData.getObjectName());
    }
    param.b("image/jpeg");
    param.e(token);
    File file = new File(imgPath);
    c.l.a.a.a.b.a_2 config2 = new c.l.a.a.a.b.a_2();
    config2.b(32 * 1024);
    c.l.a.a.a.b.i_2.a(config2);
    return c.l.a.a.a.b.i_2.b(context,file, file.getAbsoluteFile(), null, param, new UploadListener(callback));
  }

  public static void asyncGet(
      final String url,
      final HttpCallback callback) {
    new GetThread(url, callback).start();
  }

  public static void asyncPost(
      final String url,
      final Map<String, String> params,
      final HttpCallback callback) {
    new PostThread(url, params, callback).start();
  }

  static void doPost(
      final String url,
      final Map<String, String> params,
      final HttpCallback callback)
      throws IOException {
    okhttp3.FormBody.Builder formBuilder = new okhttp3.FormBody.Builder();
    for (Map.Entry<String, String> item : params.entrySet()) {
      formBuilder.add(item.getKey(), item.getValue());
    }
    okhttp3.FormBody formBody = formBuilder.build();
    okhttp3.Request request = new okhttp3.Request.Builder().url(url).post(formBody).build();

    Response response = client.newCall(request).execute();
    if (response.isSuccessful()) {
      String responseStr = response.body().string();
      callback.onSuccess(responseStr);
    } else {
      callback.onFailure(response.code(), response.message());
    }
  }

  public interface HttpCallback {
    void onFailure(int code, String message);

    void onSuccess(String response);
  }
}
