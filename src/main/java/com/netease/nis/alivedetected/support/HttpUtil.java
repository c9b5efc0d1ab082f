/*
 * Networking entry points: an image upload through WanAccelerator, plus GET and POST calls that
 * each start a new thread. All GET and POST traffic goes through the one static OkHttpClient.
 * asyncGet and asyncPost return at once and report through HttpCallback on the worker thread.
 * Upload results reach the same callback type through UploadListener.
 */
package com.netease.nis.alivedetected.support;

import android.content.Context;
import android.util.Log;

import com.netease.cloud.nos.android.core.AcceleratorConf;
import com.netease.cloud.nos.android.core.UploadTaskExecutor;
import com.netease.cloud.nos.android.core.WanAccelerator;
import com.netease.cloud.nos.android.core.WanNOSObject;
import com.netease.cloud.nos.android.exception.InvalidChunkSizeException;
import com.netease.cloud.nos.android.exception.InvalidParameterException;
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
  /**
   * Only the read timeout uses this value; connect and write timeouts keep the OkHttp defaults.
   */
  private static long timeoutSeconds = 5;
  /**
   * One shared client lets OkHttp pool connections across requests. The connection specs allow
   * modern TLS, compatible TLS and cleartext, so plain http URLs are accepted too.
   */
  static OkHttpClient client =
      new OkHttpClient()
          .newBuilder()
          .connectionSpecs(
              Arrays.asList(
                  ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS, ConnectionSpec.CLEARTEXT))
          .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
          .build();

  /**
   * imgIndex picks the upload target. Index 0 uses the avatar token and object name; any n above 0
   * uses getCheckImageDatas()[n - 1], so index 2 reads the second check entry. An index past the
   * array length, or a negative index, throws ArrayIndexOutOfBoundsException.
   */
  public static UploadTaskExecutor uploadImage(
      Context context,
      String imgPath,
      GetConfigResponse.NosConfig config,
      int imgIndex,
      HttpCallback callback)
      throws InvalidChunkSizeException, InvalidParameterException {
    WanNOSObject param = new WanNOSObject();
    param.setNosBucketName(config.getBucketName());
    String token;
    Log.d("HttpUtil", "actionIndex:" + imgIndex);
    if (imgIndex == 0) {
      token = config.getAvatarData().getxNosToken();
      param.setNosObjectName(config.getAvatarData().getObjectName());
    } else {
      GetConfigResponse.CheckImageData[] checkImageDatas = config.getCheckImageDatas();
      GetConfigResponse.CheckImageData checkData = checkImageDatas[imgIndex - 1];
      token = checkData.getxNosToken();
      param.setNosObjectName(checkData.getObjectName());
    }
    param.setContentType("image/jpeg");
    param.setUploadToken(token);
    File file = new File(imgPath);
    AcceleratorConf config2 = new AcceleratorConf();
    // The chunk size is 32 KiB. setConf is a static setter, so this setting is not scoped to this
    // one call.
    config2.setChunkSize(32 * 1024);
    WanAccelerator.setConf(config2);
    // The content type was set to image/jpeg above, whatever the file actually holds.
    return WanAccelerator.putFileByHttps(context,file, file.getAbsoluteFile(), null, param, new UploadListener(callback));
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

  /**
   * Blocks the calling thread; asyncPost reaches it through PostThread. Each map entry becomes one
   * form field, and an empty map sends an empty form. A non-2xx status passes the code and the
   * reason phrase to onFailure, and an IOException propagates to the caller.
   */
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

  /**
   * For asyncGet and asyncPost, both methods run on the worker thread that made the request, so UI
   * work must be posted back to the main thread.
   */
  public interface HttpCallback {
    void onFailure(int code, String message);

    void onSuccess(String response);
  }
}
