/*
 * Screen where the user enters an SMS code for one of six flows picked by the SmsInputType extra:
 * login, registration, password recovery, password change, and checking the current or new phone
 * during a phone change. A static start method packs the type, phone and area values into the
 * intent, initView reads them back and sets the texts, and initData requests a code and starts the
 * countdown that SmsHandler keeps in the shared countdown field. CodeInputListener gates the next
 * button through canSubmit, a click submits through the presenter call chosen by type, and the
 * LoginView callbacks route onward or close the screen.
 */
package com.solnetec.lm.sms.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.permission.EventBusUtil;
import app.permission.KeyboardUtils;
import app.permission.StatusBarUtils;

import com.belrovio.base.BaseActivity;
import com.solnetec.lm.R;
import com.solnetec.lm.event.CloseEvent;
import com.solnetec.lm.event.LogoutEvent;
import com.solnetec.lm.login.inputphone.activity.InputPhoneActivity;
import com.solnetec.lm.login.model2.SmsInputType;
import com.solnetec.lm.login.presenter2.LoginPresenter;
import com.solnetec.lm.login.view.LoginView;
import com.solnetec.lm.pwd.activity.PwdActivity;
import com.solnetec.lm.util.DialogUtils;
import com.solnetec.lm.util.LoginRouter;
import com.solnetec.lm.widget.smslayout.VerifyCodeView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SmsActivity extends BaseActivity<LoginPresenter, String> implements LoginView {
    /**
     * These package-visible fields are filled by SmsActivity_ViewBinding and nulled in its unbind;
     * SmsHandler and CodeInputListener also reach into some of them.
     */
    @BindView(R.id.is_get_code)
    TextView isGetCode;
    @BindView(R.id.code_second)
    TextView codeSecond;
    @BindView(R.id.code_view_edit)
    VerifyCodeView codeViewEdit;
    @BindView(R.id.login_back_image)
    ImageView loginBackImage;
    @BindView(R.id.go_login_by_phone)
    TextView goLoginByPhone;
    @BindView(R.id.login_phone_tv)
    TextView loginPhoneTv;
    @BindView(R.id.sms_handler)
    LinearLayout smsHandler;
    @BindView(R.id.login_by_sms_next)
    ImageView loginBySmsNext;
    @BindView(R.id.text_by_type)
    TextView textByType;
    /**
     * Default only; initView replaces it with the SMS_TYPE_TAG extra, which is null when the extra
     * is absent, and then no type branch in initData, initView or onViewClicked matches.
     */
    private SmsInputType loginType = SmsInputType.LOGING_INPUT_SMS;
    String phone;
    /**
     * Set only in the login, registration and new-phone flows, matching the start methods that put
     * this extra; it stays null in the other flows.
     */
    private String areaName;
    private String areaNumber;
    private Dialog dialog;

    /**
     * Intent extra keys shared by the static start methods and initView; a key changed in one
     * place has to match the other.
     */
    private static String SMS_TYPE_TAG = "smsTypeTag";
    private static String PHONE_TAG = "phoneString";
    private static String AREA_NAME_TAG = "areaName";
    private static String AREA_NUMBER_TAG = "areaNumber";

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_by_sms;
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void initListeners() {
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this, this);
    }

    /**
     * 60 means idle; any other value means a countdown is running, and the resend row ignores
     * clicks until SmsHandler sets it back to 60.
     */
    int countdown = 60;
    /**
     * Written by CodeInputListener when the code view reports complete or incomplete input.
     */
    boolean canSubmit = false;
    /**
     * Package-visible so SmsHandler can re-post countdown ticks through it; set to null in
     * onDestroy.
     */
    Handler handler = new SmsHandler(this);

    public void requestCode() {
        // Message 1 is queued before the presenter request, and its first tick drops countdown
        // below 60, which locks the resend row while the request is in flight.
        handler.sendEmptyMessage(1);
        super.presenter.sendSms(areaNumber, phone);
    }

    @Override
    public void onSmsSent() {
        // Stops the countdown and restores the same idle label, hidden seconds text and countdown
        // value that SmsHandler's message 0 sets, then shows the code dialog.
        handler.removeMessages(1);
        isGetCode.setTextColor(getResources().getColor(R.color.main_text_selected_color));
        isGetCode.setText("获取验证码");
        countdown = 60;
        codeSecond.setVisibility(View.GONE);
        dialog = DialogUtils.showCodeDialog(this, new SplashHandler(this));
    }

    @Override
    public void showResetPassword() {
        // Handled by requesting a fresh code through requestCode.
        requestCode();
    }

    @Override
    public void initData() {
        // Every listed type requests a code on open, so only a type outside these six, or null,
        // skips the request.
        if (loginType == SmsInputType.LOGING_INPUT_SMS) {
            requestCode();
        } else if (loginType == SmsInputType.FIND_PWD_INPUT_SMS) {
            requestCode();
        } else if (loginType == SmsInputType.REGIST_INPUT_SMS) {
            requestCode();
        } else if (loginType == SmsInputType.UPDATE_PHONE_NOW_INPUT_SMS) {
            requestCode();
        } else if (loginType == SmsInputType.UPDATE_PHONE_NEW_INPUT_SMS) {
            requestCode();
        } else if (loginType == SmsInputType.UPDATE_PWD_INPUT_SMS) {
            requestCode();
        }
    }

    @Override
    public void initView() {
        KeyboardUtils.showSoftInput(this, codeViewEdit);
        // Registration lets onCloseEvent and onLogoutEvent receive events; onDestroy unregisters.
        EventBusUtil.registerSafely(this);
        // Each branch below reads phone and areaNumber and sets the heading and the go-login
        // visibility; areaName is read only where the matching start method puts it.
        loginType = (SmsInputType) getIntent().getSerializableExtra(SMS_TYPE_TAG);
        if (loginType == SmsInputType.LOGING_INPUT_SMS) {//是登录操作
            phone = (String) getIntent().getSerializableExtra(PHONE_TAG);
            areaName = (String) getIntent().getSerializableExtra(AREA_NAME_TAG);
            areaNumber = (String) getIntent().getSerializableExtra(AREA_NUMBER_TAG);
            loginPhoneTv.setText(phone + "");
            // Only the login flow shows the switch to password login; every other branch hides it
            // with INVISIBLE, which keeps its layout space.
            goLoginByPhone.setVisibility(View.VISIBLE);
            goLoginByPhone.setText("密码登录");
            textByType.setText("验证码登录");
        } else if (loginType == SmsInputType.REGIST_INPUT_SMS) {//是注册操作
            phone = (String) getIntent().getSerializableExtra(PHONE_TAG);
            areaName = (String) getIntent().getSerializableExtra(AREA_NAME_TAG);
            areaNumber = (String) getIntent().getSerializableExtra(AREA_NUMBER_TAG);
            loginPhoneTv.setText(phone + "");
            goLoginByPhone.setVisibility(View.INVISIBLE);
            textByType.setText("请输入验证码");
        } else if (loginType == SmsInputType.FIND_PWD_INPUT_SMS) {//是设置密码
            goLoginByPhone.setVisibility(View.INVISIBLE);
            textByType.setText("验证手机号");
            phone = (String) getIntent().getSerializableExtra(PHONE_TAG);
            areaNumber = (String) getIntent().getSerializableExtra(AREA_NUMBER_TAG);
            loginPhoneTv.setText(phone + "");
        } else if (loginType == SmsInputType.UPDATE_PWD_INPUT_SMS) {//密码修改
            goLoginByPhone.setVisibility(View.INVISIBLE);
            textByType.setText("验证手机号");
            phone = (String) getIntent().getSerializableExtra(PHONE_TAG);
            areaNumber = (String) getIntent().getSerializableExtra(AREA_NUMBER_TAG);
            loginPhoneTv.setText(phone + "");
        } else if (loginType == SmsInputType.UPDATE_PHONE_NOW_INPUT_SMS) {//修改手机号将绑定的原手机号验证
            goLoginByPhone.setVisibility(View.INVISIBLE);
            textByType.setText("验证当前手机号");
            phone = (String) getIntent().getSerializableExtra(PHONE_TAG);
            areaNumber = (String) getIntent().getSerializableExtra(AREA_NUMBER_TAG);
            loginPhoneTv.setText(phone + "");
        } else if (loginType == SmsInputType.UPDATE_PHONE_NEW_INPUT_SMS) {//修改手机号将绑定的新手机号验证
            goLoginByPhone.setVisibility(View.INVISIBLE);
            textByType.setText("验证新手机号码");
            phone = (String) getIntent().getSerializableExtra(PHONE_TAG);
            areaName = (String) getIntent().getSerializableExtra(AREA_NAME_TAG);
            areaNumber = (String) getIntent().getSerializableExtra(AREA_NUMBER_TAG);
            loginPhoneTv.setText(phone + "");
        }
        // From here on, code input completion drives canSubmit and the next icon.
        codeViewEdit.setInputCompleteListener(new CodeInputListener(this));
    }

    @Override
    public void onLoginSuccess() {
        // The login and registration flows both submit through login and navigate here on success.
        if (loginType == SmsInputType.LOGING_INPUT_SMS || loginType == SmsInputType.REGIST_INPUT_SMS) {
            LoginRouter.navigateAfterRegist(this);
        }
    }

    @Override
    public void onPhoneBound() {
        // Finishes this screen, then posts CloseEvent so other CloseEvent subscribers close as
        // well.
        finish();
        EventBusUtil.postEvent(new CloseEvent());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, Color.BLACK);
        StatusBarUtils.setLightMode(this,false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
        // Pending ticks are removed so SmsHandler does not touch this activity's views after
        // destroy.
        handler.removeMessages(0);
        handler.removeMessages(1);
        handler = null;
    }

    /**
     * The four ids match those wired in SmsActivity_ViewBinding, whose debounced forwarders call
     * this method.
     */
    @OnClick({R.id.login_back_image, R.id.go_login_by_phone, R.id.sms_handler, R.id.login_by_sms_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_back_image:
                finish();
                break;
            // The password-login link just finishes this screen, the same as the back image.
            case R.id.go_login_by_phone:
                finish();
                break;
            case R.id.sms_handler:
                // Resends only when idle; for example, at countdown 42 the click is ignored until
                // the tick after the one showing 1s resets it to 60.
                if (countdown == 60) {
                    requestCode();
                }
                break;
            case R.id.login_by_sms_next:
                // Login and registration submit through login; recovery, password change and
                // current-phone checking share verifyCode; only the new-phone step binds the
                // phone.
                if (canSubmit) {
                    if (loginType == SmsInputType.LOGING_INPUT_SMS) {
                        submitLogin();
                    } else if (loginType == SmsInputType.FIND_PWD_INPUT_SMS) {
                        submitFindPwd();
                    } else if (loginType == SmsInputType.REGIST_INPUT_SMS) {
                        submitLogin();
                    } else if (loginType == SmsInputType.UPDATE_PHONE_NOW_INPUT_SMS) {
                        submitFindPwd();
                    } else if (loginType == SmsInputType.UPDATE_PHONE_NEW_INPUT_SMS) {
                        submitUpdatePhoneNew();
                    } else if (loginType == SmsInputType.UPDATE_PWD_INPUT_SMS) {
                        submitFindPwd();
                    }
                }
                break;
        }
    }
    public void submitUpdatePhoneNew() {
        // The entered code comes from the code view; argument order differs between the three
        // presenter calls, so check each signature when changing one.
        presenter.bindPhone(this,areaName,areaNumber,phone,codeViewEdit.getEditContent());
    }
    public void submitLogin() {
        presenter.login(this,codeViewEdit.getEditContent(),areaName,areaNumber,phone);
    }

    public void submitFindPwd() {
        presenter.verifyCode(this,areaNumber,codeViewEdit.getEditContent(),phone);
    }

    /**
     * Each start method sets one type and the extras initView reads for it; the find-password,
     * update-password and current-phone starters carry no area name.
     */
    public static void startRegister(Context from, String phone, String areaName, String areaNumber) {
        Intent intent = new Intent(from, SmsActivity.class);
        intent.putExtra(SMS_TYPE_TAG, SmsInputType.REGIST_INPUT_SMS);
        intent.putExtra(PHONE_TAG, phone);
        intent.putExtra(AREA_NAME_TAG, areaName);
        intent.putExtra(AREA_NUMBER_TAG, areaNumber);
        from.startActivity(intent);
    }

    public static void startLogin(Context from, String phone, String areaName, String areaNumber) {
        Intent intent = new Intent(from, SmsActivity.class);
        intent.putExtra(SMS_TYPE_TAG, SmsInputType.LOGING_INPUT_SMS);
        intent.putExtra(PHONE_TAG, phone);
        intent.putExtra(AREA_NAME_TAG, areaName);
        intent.putExtra(AREA_NUMBER_TAG, areaNumber);
        from.startActivity(intent);
    }

    public static void startFindPwd(Context from, String phone, String areaNumber) {
        Intent intent = new Intent(from, SmsActivity.class);
        intent.putExtra(SMS_TYPE_TAG, SmsInputType.FIND_PWD_INPUT_SMS);
        intent.putExtra(PHONE_TAG, phone);
        intent.putExtra(AREA_NUMBER_TAG, areaNumber);
        from.startActivity(intent);
    }

    public static void startUpdatePwd(Context from, String phone, String areaNumber) {
        Intent intent = new Intent(from, SmsActivity.class);
        intent.putExtra(SMS_TYPE_TAG, SmsInputType.UPDATE_PWD_INPUT_SMS);
        intent.putExtra(PHONE_TAG, phone);
        intent.putExtra(AREA_NUMBER_TAG, areaNumber);
        from.startActivity(intent);
    }

    public static void startUpdatePhoneNow(Context from, String phone, String areaNumber) {
        Intent intent = new Intent(from, SmsActivity.class);
        intent.putExtra(SMS_TYPE_TAG, SmsInputType.UPDATE_PHONE_NOW_INPUT_SMS);
        intent.putExtra(PHONE_TAG, phone);
        intent.putExtra(AREA_NUMBER_TAG, areaNumber);
        from.startActivity(intent);
    }

    public static void startUpdatePhoneNew(Context from, String phone, String areaName, String areaNumber) {
        Intent intent = new Intent(from, SmsActivity.class);
        intent.putExtra(SMS_TYPE_TAG, SmsInputType.UPDATE_PHONE_NEW_INPUT_SMS);
        intent.putExtra(PHONE_TAG, phone);
        intent.putExtra(AREA_NAME_TAG, areaName);
        intent.putExtra(AREA_NUMBER_TAG, areaNumber);
        from.startActivity(intent);
    }

    @Override
    public void onNeedRegister() {
        // ExitClickListener and CancelClickListener are passed in the same order as the two button
        // labels.
        DialogUtils.showCustomDialog(this,
                "是否撤销账号注销申请",
                "该账号正在注销中，请在15天内不要登录账号，点击“是”将登录此账号，同时撤销注销申请！",
                "是", "否", R.color.zhu_xiao, R.color.zhu_xiao,new ExitClickListener(this), new CancelClickListener(this), null);
    }

    /**
     * code is forwarded only in the update-password flow. The new-phone and login flows do
     * nothing here.
     */
    @Override
    public void onVerifySuccess(String code) {
        // Branches on the three types that submit through verifyCode in onViewClicked; recovery
        // and password change carry the phone on to PwdActivity.
        if (loginType == SmsInputType.FIND_PWD_INPUT_SMS) {
            PwdActivity.startFindPwd(this, phone);
        } else if (loginType == SmsInputType.UPDATE_PHONE_NOW_INPUT_SMS) {
            InputPhoneActivity.launchForBind(this);
        } else if (loginType == SmsInputType.UPDATE_PWD_INPUT_SMS) {
            PwdActivity.startUpdateNewPwd(this, phone, code);
        }
    }

    /**
     * Delivered on the main thread per ThreadMode.MAIN, so the poster's thread does not matter
     * when finishing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseEvent(CloseEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        finish();
    }
}
