/*
 * Turns an ApiException's ErrorType into user-facing text, decides which types get a short toast,
 * and checks device connectivity. showError calls getErrorMessage, so both use the same mapping
 * from type to text.
 */
package app.net.call;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import app.net.error.ApiException;
import app.net.error.ErrorType;
import app.permission.ToastUtil;

public class ErrorHelper {

  public static String getErrorMessage(ApiException exception) {

    // This is the fallback for any type that none of the checks below match. The types are
    // distinct, so at most one branch applies.
    String errorMessage = "未知错误";

    if (exception.getType() == ErrorType.NO_CONNECTION_ERROR) {
      errorMessage = "未连接网络";
    }

    if (exception.getType() == ErrorType.NETWORK_ERROR) {

      // A network error whose string form mentions a closed socket yields null rather than text.
      if (exception.toString().contains("Socket closed")) {
        errorMessage = null;
      } else {
        errorMessage = "网络异常，请检查网络";
      }
    }

    if (exception.getType() == ErrorType.TIMEOUT_ERROR) {
      errorMessage = "网络超时";
    }


    if (exception.getType() == ErrorType.SERVER_ERROR) {
      errorMessage = "服务器异常";
    }

    if (exception.getType() == ErrorType.BUSINESS_ERROR
        || exception.getType() == ErrorType.CODE_ERROR
        || exception.getType() == ErrorType.UNKNOWN_ERROR
        || exception.getType() == ErrorType.HTTP_ERROR) {

      // These types show the exception's own message. An empty or null message becomes an empty
      // string, not the fallback.
      if (!TextUtils.isEmpty(exception.getMessage())) {
        errorMessage = exception.getMessage();
      } else {
        errorMessage = "";
      }

    }

    return errorMessage;
  }

  /**
   * 是否是业务逻辑错误
   * @param exception
   * @return
   */
  public static final boolean isBusinessError(ApiException exception) {

    return exception.getType() == ErrorType.BUSINESS_ERROR;

  }

  /**
   * 显示错误
   * @param exception
   */
  public static void showError(ApiException exception) {

    // Business, unknown and HTTP errors produce no toast here.
    if (exception.getType() == ErrorType.NO_CONNECTION_ERROR
        || exception.getType() == ErrorType.NETWORK_ERROR
        || exception.getType() == ErrorType.TIMEOUT_ERROR
        || exception.getType() == ErrorType.SERVER_ERROR
        || exception.getType() == ErrorType.CODE_ERROR) {

      ToastUtil.showShortToast(getErrorMessage(exception));

    }
  }

  public static boolean isNetworkConnected(Context context) {
    if(context != null) {
      // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. A null context or no active
      // network gives false.
      ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
      NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
      if(networkInfo != null) {
        return networkInfo.isConnected();
      }
    }

    return false;
  }

}
