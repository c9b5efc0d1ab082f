/*
 * Adds device, location, token and tracking headers to every request that passes through the
 * shared OkHttp client, reading most values from UserPrefs at call time. The city lookup URL
 * instead goes out without these headers, and its reply is parsed for the public IP, which is
 * stored and later sent as publicIP. Requests under the verification-code path also get a
 * timestamp, a nonce and a signature. Each branch returns the downstream response.
 */
package app.net;

import app.core.App;
import app.core.AppConfig;
import app.permission.DeviceInfo;
import app.permission.GeoUtil;
import app.permission.SignUtil;
import app.permission.UserPrefs;

import com.appsflyer.AppsFlyerLib;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HeaderInterceptor implements Interceptor {

  @Override
  public Response intercept(Chain chain) throws IOException {
    // 获取cip
    if (chain.request().url().toString().equals(ApiPaths.CITY_JSON_URL)) {
      // This branch adds no headers, so the lookup service sees none of the app's identifiers.
      Response response = chain.proceed(chain.request());
      // string() reads the whole body into memory and consumes it.
      String str = response.body().string();
      // Takes the text from the first "{" to the first "}", so only a flat object parses. A reply
      // without them, or a JSONException, saves nothing, and the response is still returned.
      int start = str.indexOf("{");
      int end = str.indexOf("}");
      // Example: for the text a={"cip":"v"}; start is 2 and end is 12, so substring(2, 13) yields
      // {"cip":"v"}.
      String cip = start >= 0 && end > start ? str.substring(start, end + 1) : "";
      try {
        JSONObject jsonObject = new JSONObject(cip);
        // The stored value is what every later request sends as publicIP.
        UserPrefs.saveString("cip", jsonObject.getString("cip"));
      } catch (JSONException e) {
        e.printStackTrace();
      }
      // The body was read above, so the response goes on with a new body of the same text.
      return response.newBuilder().body(ResponseBody.create(response.body().contentType(), str)).build();

      // 获取验证码：额外附加签名
    } else if (chain.request().url().toString().contains(AppConfig.API_BASE_URL + ApiPaths.LOGIN_GET_CODE)) {
      // Computed once so that the same timestamp and nonce go into their own headers and into
      // SignUtil.sign.
      long timestamp = System.currentTimeMillis();
      String nonce = SignUtil.randomDigits(10);
      // Repeats the common header list and adds appId, timestamp, nonce and sign, so any change to
      // the shared headers has to be made in both builders. The sign value is computed from the
      // original request, before these headers are added.
      return chain.proceed(chain.request().newBuilder()
              .addHeader("model-name", DeviceInfo.getModelName())          //model  (手机型号)
              .addHeader("app-version", AppConfig.VERSION_NAME)         //versionName
              .addHeader("device-token", "")          //registrationID 第三方推送ID
              .addHeader("bundleID", AppConfig.APP_ID)             //手机包名
              .addHeader("platform", chain.request().url().toString().contains(AppConfig.API_BASE_URL) ? "android" : "Android_payWall")   //平台
              .addHeader("idfa", UserPrefs.getString2("imei", ""))   //广告标识符
              .addHeader("aso", UserPrefs.getString2("imei", ""))
              .addHeader("Authorization", UserPrefs.getString2("token", ""))   //token
              .addHeader("ip", UserPrefs.getString2("ip", ""))            //本地ip
              .addHeader("location", GeoUtil.formatLocation(UserPrefs.getString2(UserPrefs.countryProvinceCity, "")))//城市
              .addHeader("publicIP", UserPrefs.getString2("cip", ""))   //公网IP
              .addHeader("longitude", UserPrefs.getString2("longitude", "-1"))            //经度
              .addHeader("latitude", UserPrefs.getString2("latitude", "-1"))        //纬度
              .addHeader("source", UserPrefs.getString2("source", ""))            //source
              .addHeader("appId", SignUtil.appId)        //appid APP唯一标识
              .addHeader("timestamp", timestamp + "")    //timestamp
              .addHeader("nonce", nonce)      //随机字符串
              .addHeader("sign", SignUtil.sign(timestamp, nonce, chain.request()))    //签名
              .addHeader("appsflyerId", AppsFlyerLib.getInstance().getAppsFlyerUID(App.appContext))   //appsflyerId
              .build());

      // 公用部分
    } else {
      // addHeader appends rather than replaces, so a header the request already carries is sent
      // twice. Unset stored values fall back to an empty string, or to -1 for longitude and
      // latitude. The platform header is android for URLs containing API_BASE_URL and
      // Android_payWall for all others.
      return chain.proceed(chain.request().newBuilder()
              .addHeader("model-name", DeviceInfo.getModelName())          //model  (手机型号)
              .addHeader("app-version", AppConfig.VERSION_NAME)         //versionName
              .addHeader("device-token", "")          //registrationID 第三方推送ID
              .addHeader("bundleID", AppConfig.APP_ID)             //手机包名
              .addHeader("platform", chain.request().url().toString().contains(AppConfig.API_BASE_URL) ? "android" : "Android_payWall")   //平台
              .addHeader("idfa", UserPrefs.getString2("imei", ""))   //广告标识符
              .addHeader("aso", UserPrefs.getString2("imei", ""))
              .addHeader("Authorization", UserPrefs.getString2("token", ""))   //token
              .addHeader("ip", UserPrefs.getString2("ip", ""))            //本地ip
              .addHeader("location", GeoUtil.formatLocation(UserPrefs.getString2(UserPrefs.countryProvinceCity, "")))//城市
              .addHeader("publicIP", UserPrefs.getString2("cip", ""))   //公网IP
              .addHeader("longitude", UserPrefs.getString2("longitude", "-1"))            //经度
              .addHeader("latitude", UserPrefs.getString2("latitude", "-1"))        //纬度
              .addHeader("source", UserPrefs.getString2("source", ""))            //source
              .addHeader("appsflyerId", AppsFlyerLib.getInstance().getAppsFlyerUID(App.appContext))   //appsflyerId
              .build());
    }

  }
}
