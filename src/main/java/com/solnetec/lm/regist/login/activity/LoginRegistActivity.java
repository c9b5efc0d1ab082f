/*
 * Phone-number login screen offering either an SMS code or a password, toggled in place by
 * sms_or_pwd_tv. The ButterKnife binding sends six views' clicks into onViewClicked, which checks
 * the fields for the current mode and passes area name, area code without its plus sign and the
 * inputs to LoginPresenter. The area code comes back from ChooseCountryActivity in
 * onActivityResult and, through PhoneLengthWatcher, sets how many characters the phone field
 * accepts. Requesting a code starts SmsCountdownHandler, which shares countdownSeconds and getSms
 * with this class; resetSendSmsButton and onDestroy cancel its pending messages.
 */
package com.solnetec.lm.regist.login.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrovio.base.BaseActivity;

import app.permission.ActivityNavigator;
import app.permission.KeyboardUtils;
import app.permission.StatusBarUtils;
import app.permission.ToastUtil;

import com.solnetec.lm.R;
import com.solnetec.lm.login.choosecountry.activity.ChooseCountryActivity;
import com.solnetec.lm.module.login.presenter.LoginPresenter;
import com.solnetec.lm.module.login.view.LoginView;
import com.solnetec.lm.my.setting.forgetpwd.activity.ForgetPwdActivity;
import com.solnetec.lm.util.DialogUtils;
import com.solnetec.lm.util.LoginRouter;

/**
 * 登录
 */
public class LoginRegistActivity extends BaseActivity<LoginPresenter, Object> implements LoginView {


    //返回
    @BindView(R.id.back_image)
    ImageView backImage;
    //区号显示
    @BindView(R.id.choose_address_phone_tv)
    TextView chooseAddressPhoneTv;
    //国家下拉
    @BindView(R.id.choose_address_phone)
    ImageView chooseAddressPhone;
    //区号选择
    @BindView(R.id.choose_address_ly)
    LinearLayout chooseAddressLy;
    //手机号
    @BindView(R.id.phone_edit)
    EditText phoneEdit;
    //密码输入框
    @BindView(R.id.pwd_ed)
    EditText pwdEd;
    //验证码输入框
    @BindView(R.id.sms_ed)
    EditText smsEd;
    //获取验证码
    @BindView(R.id.get_sms)
    TextView getSms;
    //验证码布局
    @BindView(R.id.sms_ly)
    LinearLayout smsLy;
    //验证码和密码切换
    @BindView(R.id.sms_or_pwd_tv)
    TextView smsOrPwdTv;
    //忘记密码
    @BindView(R.id.forget_pwd)
    TextView forgetPwd;


    /**
     * Stored with its leading plus sign, which every use removes with substring(1), so "+86"
     * becomes "86". Package-private because PhoneLengthWatcher reads it; replaced by the
     * areaNumber extra from ChooseCountryActivity.
     */
    String areaCode = "+86";
    private String areaName = "中国";
    //是否为密码登录，默认否
    private boolean isPwdLogin = false;
    /**
     * Holds the most recent dialog from resetSendSmsButton so onDestroy can dismiss it if it is
     * still showing.
     */
    private Dialog dialog;

    /**
     * Seconds left in the send-code countdown, shared with SmsCountdownHandler, which decrements
     * it; both that handler and resetSendSmsButton put it back to 60.
     */
    int countdownSeconds = 60;

    //验证码倒计时
    Handler smsHandler = new SmsCountdownHandler(this);


    @Override
    public void bindButterKnife() {
        // ButterKnife locates LoginRegistActivity_ViewBinding by its name suffix; that class fills
        // the @BindView fields and attaches the click listeners.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void resetSendSmsButton() {
        // Both message kinds are removed so a pending tick cannot overwrite the restored label or
        // keep counting down.
        smsHandler.removeMessages(1);
        smsHandler.removeMessages(0);
        getSms.setEnabled(true);
        getSms.setTextColor(getResources().getColor(R.color.white));
        getSms.setText("重新发送");
        countdownSeconds = 60;
        dialog = DialogUtils.showCodeDialog(this, new CodeTimeoutDialogListener(this));
    }



    @Override
    public void sendSmsCode() {

        // substring(1) drops the plus sign, so "+44" is sent as "44".
        presenter.checkPhone(areaCode.substring(1, areaCode.length()), phoneEdit.getText().toString());

    }


    @Override
    public void initView() {
        // The watcher re-applies the length limit for the current area code on every change to the
        // phone field.
        phoneEdit.addTextChangedListener(new PhoneLengthWatcher(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Matches on the request code 111 used to open ChooseCountryActivity and on non-null data.
        if (requestCode == 111 && data != null) {
            areaCode = data.getStringExtra("areaNumber");
            areaName = data.getStringExtra("areaName");
            // Clearing the number fires PhoneLengthWatcher, which installs the new area's limit; a
            // length filter only limits later input, so a longer old number would otherwise
            // remain.
            phoneEdit.setText("");
            chooseAddressPhoneTv.setText(areaCode);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_regist_layout;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setStatusBarColor(LoginRegistActivity.this, Color.BLACK);
        StatusBarUtils.setLightStatusBar(LoginRegistActivity.this, false);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a still-open dialog from outliving the activity's window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Removing both pending messages stops the countdown from touching views after the
        // activity is gone.
        smsHandler.removeMessages(1);
        smsHandler.removeMessages(0);
        smsHandler = null;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this, this);
    }

    LoginPresenter loginPresenter() {
        return presenter;
    }


    /**
     * Each of these six views reaches here through its own debouncing listener in the view
     * binding.
     */
    @OnClick({R.id.back_image, R.id.get_sms, R.id.sms_or_pwd_tv, R.id.forget_pwd, R.id.choose_address_ly, R.id.confirm_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_image://返回
                onBackPressed();
                break;
            case R.id.get_sms://获取验证码
                if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                    ToastUtil.showShortToast("请输入手机号");
                    return;
                }
                // Message 1 shows the first tick at once and schedules the rest; the button stays
                // disabled until message 0 or resetSendSmsButton re-enables it.
                smsHandler.sendEmptyMessage(1);
                getSms.setEnabled(false);
                presenter.checkPhone(areaCode.substring(1, areaCode.length()), phoneEdit.getText().toString());
                break;
            case R.id.sms_or_pwd_tv://验证码和密码登录切换
                // The label names the mode a click would switch to, and the forgotten-password
                // link is shown together with the password field.
                if (isPwdLogin) {
                    //当前为密码，切换为验证码登录
                    isPwdLogin = false;
                    smsOrPwdTv.setText("密码登录");
                    forgetPwd.setVisibility(View.GONE);
                    pwdEd.setVisibility(View.GONE);
                    smsLy.setVisibility(View.VISIBLE);
                } else {
                    //当前为验证码，切换为密码登录
                    isPwdLogin = true;
                    smsOrPwdTv.setText("验证码登录");
                    forgetPwd.setVisibility(View.VISIBLE);
                    pwdEd.setVisibility(View.VISIBLE);
                    smsLy.setVisibility(View.GONE);
                }
                break;
            case R.id.forget_pwd://忘记密码
                ActivityNavigator.startActivity(LoginRegistActivity.this, ForgetPwdActivity.class);
                break;
            case R.id.choose_address_ly:
                ActivityNavigator.startActivityForResult(LoginRegistActivity.this, ChooseCountryActivity.class, 111);
                break;
            case R.id.confirm_tv:
                if (isPwdLogin) {
                    if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                        ToastUtil.showShortToast("请输入手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(pwdEd.getText().toString())) {
                        ToastUtil.showShortToast("请输入密码");
                        return;
                    }
                    // Passwords shorter than 8 characters are refused, so "1234567" gets a toast
                    // while "12345678" goes on.
                    if (!TextUtils.isEmpty(pwdEd.getText().toString()) && pwdEd.getText().toString().length() < 8) {
                        ToastUtil.showShortToast("请输入8位数密码");
                        return;
                    }
                    // Argument order differs from loginByCode: here area name, area digits,
                    // password, then phone number.
                    presenter.loginByPassword(LoginRegistActivity.this, areaName, areaCode.substring(1, areaCode.length()), pwdEd.getText().toString(), phoneEdit.getText().toString());
                } else {
                    if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                        ToastUtil.showShortToast("请输入手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(smsEd.getText().toString())) {
                        ToastUtil.showShortToast("请输入验证码");
                        return;
                    }
                    // Here the code comes first, then area name, area digits and phone number;
                    // only non-emptiness is checked.
                    presenter.loginByCode(LoginRegistActivity.this, smsEd.getText().toString(), areaName, areaCode.substring(1, areaCode.length()), phoneEdit.getText().toString());
                }

                break;
            default:
                break;
        }
    }



    @Override
    public void setupInputs() {
        // Both input fields are asked to hide the keyboard, since either may hold focus depending
        // on the login mode.
        KeyboardUtils.hideKeyboard(LoginRegistActivity.this, smsEd);
        KeyboardUtils.hideKeyboard(LoginRegistActivity.this, pwdEd);

        LoginRouter.navigateAfterRegist(LoginRegistActivity.this);
    }





    @Override
    public void showCancelRegistDialog() {
        // Of the two listeners passed, ConfirmDeregisterListener closes the task and exits the
        // process.
        DialogUtils.showCustomDialog(
                LoginRegistActivity.this,
                "是否撤销账号注销申请",
                "该账号正在注销中，请在15天内不要登录账号，点击“是”将登录此账号，同时撤销注销申请！",
                "是",
                "否",
                R.color.zhu_xiao,
                R.color.zhu_xiao,
                new ConfirmDeregisterListener(this),
                new RevokeDeregisterListener(this),
                null
        );
    }

}
