/*
 * Resets a forgotten password in two requests. sendCode posts the phone number to RESET_CODE.
 * resetPassword then builds the LOGIN_MODIFY_PASSWORD path from the phone number and the MD5 of
 * the new password, and sends the typed code in the body. Both requests share one ApiRequests
 * instance, and each onResponse shows the server's message as a toast. Only a successful reset
 * closes the screen. The phone field is prefilled but stays editable, and it is read again on each
 * tap.
 */
package com.solnetec.lm.my.setting.forgetpwd.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.Nullable;

import app.net.ApiCallback;
import app.net.ApiPaths;
import app.permission.Md5Util;
import app.permission.StatusBarUtils;
import app.permission.ToastUtil;
import app.permission.UserPrefs;
import app.request.ApiRequests;

import com.belrovio.base.BaseActivity;
import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.CommonResponse;
import com.solnetec.lm.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记密码：手机号收验证码（RESET_CODE），凭验证码设置新密码（LOGIN_MODIFY_PASSWORD + 手机号/md5密码）。
 */
public class ForgetPwdActivity extends BaseActivity<BasePresenter, Object> {

    private EditText phoneEdit;
    private EditText smsEd;
    private EditText pwdEd;
    private final ApiRequests requests = new ApiRequests();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarLightMode(this, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void initView() {
        phoneEdit = findViewById(R.id.phone_edit);
        smsEd = findViewById(R.id.sms_ed);
        pwdEd = findViewById(R.id.pwd_ed);
        // 已登录时带出绑定的手机号
        phoneEdit.setText(UserPrefs.getString2("loginBeanPhone", ""));
        findViewById(R.id.back_image).setOnClickListener(v -> finish());
        findViewById(R.id.get_sms).setOnClickListener(v -> sendCode());
        findViewById(R.id.confirm_tv).setOnClickListener(v -> resetPassword());
    }

    void sendCode() {
        // The phone number is not trimmed, so a field holding only spaces passes the check and is
        // sent as typed.
        String phone = phoneEdit.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShortToast("请输入手机号");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        // Object.class is the result type; the returned data is ignored, and only success matters.
        requests.postTyped(this, ApiPaths.RESET_CODE, params, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtil.showShortToast("验证码已发送");
            }

            @Override
            public void onResponse(CommonResponse response) {
                ToastUtil.showShortToast(response.getMsg());
            }
        }, Object.class);
    }

    void resetPassword() {
        String phone = phoneEdit.getText().toString();
        String pwd = pwdEd.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShortToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(smsEd.getText().toString())) {
            ToastUtil.showShortToast("请输入验证码");
            return;
        }
        // Only the length is checked. For example, "abcdefgh" (8 characters) passes and "1234567"
        // (7) is rejected. The code field is only checked for being non-empty.
        if (pwd.length() < 8) {
            ToastUtil.showShortToast("请输入8位数密码");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("code", smsEd.getText().toString());
        // The path is concatenated as LOGIN_MODIFY_PASSWORD + phone + "/" + the Md5Util digest of
        // the password; only the code goes into params.
        requests.postTyped(this, ApiPaths.LOGIN_MODIFY_PASSWORD + phone + "/" + Md5Util.md5(pwd), params,
                new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtil.showShortToast("密码修改成功");
                        // The screen finishes only on success, so after a failed reset the typed
                        // fields stay for another try.
                        finish();
                    }

                    @Override
                    public void onResponse(CommonResponse response) {
                        ToastUtil.showShortToast(response.getMsg());
                    }
                }, Object.class);
    }
}
