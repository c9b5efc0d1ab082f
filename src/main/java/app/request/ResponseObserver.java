/*
 * Turns each CommonResponse from ApiService into ApiCallback calls. onNext checks code first and
 * then status: only when both equal 10000 is data converted and passed to onSuccess. Status 10008
 * logs the user out and restarts at the splash screen, 10018 may show the update dialog, and
 * everything else goes to onResponse. onError maps transport exceptions to ErrorType values for
 * onFailure.
 */
package app.request;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.net.ApiCallback;
import app.net.call.ErrorHelper;
import app.net.error.ApiException;
import app.net.error.ErrorType;
import app.permission.JsonUtil;
import app.permission.UpdateDialogHelper;
import app.permission.UserPrefs;

import com.belrovio.net.bean.CommonResponse;
import com.belrovio.net.bean.OnFailerUpdateBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import io.rong.imkit.RongIM;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

public class ResponseObserver<T> implements Observer<CommonResponse> {
  private ApiCallback callback;
  Class<T> responseType;
  boolean forceList = false;
  private Context context;

  public ResponseObserver(ApiCallback callbackIn, Class<T> type, boolean listIn, Context contextIn) {
    this.callback = callbackIn;
    this.responseType = type;
    this.forceList = listIn;
    this.context = contextIn;
  }


  @Override
  public void onSubscribe(Disposable d) {

  }

  @Override
  public void onNext(CommonResponse commonResponse) {
    // Example: code 10000 with status 10018 ends in the dialog branch and calls no callback method
    // at all, so the caller never hears back.
    if (commonResponse.getCode() == 10000) {
      if (commonResponse.getStatus() == 10000){
        if(forceList){
          // Data is serialized back to JSON and parsed again so that generically deserialized data
          // becomes instances of responseType.
          List<T> genericClass = JsonUtil.fromJsonList(JsonUtil.toJson(commonResponse.getData()), responseType);
          callback.onSuccess(genericClass);
        }else if (responseType == null){
          callback.onSuccess(true);
        }else {
          T genericClass = JsonUtil.fromJson(JsonUtil.toJson(commonResponse.getData()), responseType);
          callback.onSuccess(genericClass);
        }
      }else if(commonResponse.getStatus() == 10008) {  // token失效
        // The callback is notified first; then the chat client logs out, stored prefs are cleared,
        // and the task stack is replaced by the splash deep link.
        callback.onResponse(commonResponse);
        RongIM.getInstance().logout();
        UserPrefs.clear();
        Intent i = new Intent("android.intent.action.VIEW");
        i.setData(Uri.parse("lovemaker://splash"));
        // NEW_TASK lets a non-Activity context start the activity, and CLEAR_TASK removes the
        // existing screens.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|
                Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
      }else if(commonResponse.getStatus() == 10018){  // 从后台获取的升级弹窗的bean
        // The static dialog field stops a second dialog from opening when several responses carry
        // 10018 while one is already shown.
        if(UpdateDialogHelper.dialog == null){
          OnFailerUpdateBean onFailerUpdateBean = JsonUtil.fromJson(JsonUtil.toJson(commonResponse.getData()), OnFailerUpdateBean.class);
          UpdateDialogHelper.showUpdateDialog(context, onFailerUpdateBean);
        }
      }else if(commonResponse.getStatus() == 10105){  // 动态被删除
        commonResponse.setMsg("动态被删除");
        callback.onResponse(commonResponse);
      }else{
        callback.onResponse(commonResponse);
      }
    } else if (commonResponse.getStatus() == 10008) { // token失效
      // Outside code 10000, the message is overwritten before the same logout sequence runs.
      commonResponse.setMsg("token失效");
      callback.onResponse(commonResponse);
      RongIM.getInstance().logout();
      UserPrefs.clear();
      Intent i = new Intent("android.intent.action.VIEW");
      i.setData(Uri.parse("lovemaker://splash"));
      i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|
              Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(i);
    } else if(commonResponse.getStatus() == 10105){  // 动态被删除
      commonResponse.setMsg("动态被删除");
      callback.onResponse(commonResponse);
    }
    else {
      callback.onResponse(commonResponse);
    }

  }

  @Override
  public void onError(Throwable e) {
    // Checked first, so any error while offline, including a timeout, reports NO_CONNECTION_ERROR.
    if (!ErrorHelper.isNetworkConnected(context)) {
      callback.onFailure(new ApiException(ErrorType.NO_CONNECTION_ERROR, e));
    } else if ((e instanceof SocketException) || (e instanceof UnknownHostException)) {
      callback.onFailure(new ApiException(ErrorType.NETWORK_ERROR, e));
    } else if (e instanceof SocketTimeoutException) {
      // SocketTimeoutException is not a subclass of SocketException, so it reaches this branch
      // rather than the one above.
      callback.onFailure(new ApiException(ErrorType.TIMEOUT_ERROR, e));
    } else if (e instanceof IOException && "Canceled".equals(e.getMessage())) { //用户取消操作
      // Matches the message OkHttp gives the IOException of a cancelled call; other IOExceptions
      // fall through to UNKNOWN_ERROR.
      callback.onFailure(new ApiException(ErrorType.USER_CANCELED, e));
    } else {
      callback.onFailure(new ApiException(ErrorType.UNKNOWN_ERROR, e));
    }
  }

  @Override
  public void onComplete() {

  }
}
