/*
 * Collects a phone number with a dialing code and passes it to AreaPhonePresenter for checking, in
 * login or bind mode. The mode comes from the launch intent's "type" extra. PhoneTextWatcher keeps
 * countryCode, phoneNumber and phoneValid in step with the edit box and the next button image. The
 * next click reads those three fields. Picking a country starts ChooseCountryActivity with request
 * code 111, and onActivityResult resets the input for the new code. The PhoneCheckView callbacks
 * open the SMS or password screen, and a FinishPageEvent on the event bus closes this screen.
 */
package com.solnetec.lm.login.inputphone.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.permission.ActivityNavigator;
import app.permission.EventBusUtil;
import app.permission.KeyboardUtils;
import app.permission.StatusBarUtils;

import com.belrovio.base.BaseActivity;
import com.solnetec.lm.R;
import com.solnetec.lm.event.FinishPageEvent;
import com.solnetec.lm.login.choosecountry.activity.ChooseCountryActivity;
import com.solnetec.lm.phone.model.PhoneCodePlaceholder;
import com.solnetec.lm.phone.register.AreaPhonePresenter;
import com.solnetec.lm.phone.view.PhoneCheckView;
import com.solnetec.lm.pwd.activity.PwdActivity;
import com.solnetec.lm.sms.activity.SmsActivity;
import com.solnetec.lm.util.ClickFilter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InputPhoneActivity extends BaseActivity<AreaPhonePresenter, PhoneCodePlaceholder> implements PhoneCheckView {

    // 0: login, 1: bind a phone number
    private int loginType = 0;
    /**
     * Intent extra key for the mode. launchForLogin writes 0 and launchForBind writes 1.
     */
    private static String typeExtraKey = "type";

    @BindView(R.id.login_back_image)
    ImageView loginBackImage;
    @BindView(R.id.choose_address_phone)
    ImageView chooseAddressPhone;
    @BindView(R.id.phone_edit)
    EditText phoneEdit;
    @BindView(R.id.login_next)
    ImageView loginNext;
    @BindView(R.id.type_by_text)
    TextView typeByText;
    @BindView(R.id.choose_address_phone_tv)
    TextView chooseAddressPhoneTv;

    /**
     * Stored with a leading character, as in "+86". Each use removes it with substring(1), which
     * gives "86". It is replaced by the picker's areaNumber when the picker returns.
     */
    String countryCode = "+86";
    /**
     * Set by PhoneTextWatcher when the length fits the rule for the current code. While it is
     * false, the next click does nothing.
     */
    boolean phoneValid = false;
    private String areaName = "中国";
    /**
     * Holds a copy of the edit box text, which PhoneTextWatcher updates after each change.
     */
    String phoneNumber = "";

    public static void launchForLogin(Context activity) {
        Intent intent = new Intent(activity, InputPhoneActivity.class);
        intent.putExtra(typeExtraKey, 0);
        activity.startActivity(intent);

    }

    public static void launchForBind(Context activity) {
        Intent intent = new Intent(activity, InputPhoneActivity.class);
        intent.putExtra(typeExtraKey, 1);
        activity.startActivity(intent);
    }

    /**
     * PhoneCheckView callbacks. Each passes the code, area name and number unchanged to the next
     * screen: the SMS screen for register and login checks, and the password screen for reset.
     */
    @Override
    public void onRegisterPhoneChecked(String areaPhone, String areaName, String phoneNO) {
        SmsActivity.startUpdatePhoneNew(this, areaPhone, areaName, phoneNO);
    }

    @Override
    public void onLoginPhoneChecked(String areaPhone, String areaName, String phoneNO) {
        SmsActivity.startRegister(this, areaPhone, areaName, phoneNO);
    }

    @Override
    public void onResetPhoneChecked(String areaPhone, String areaName, String phoneNO) {
        PwdActivity.startLoginByPwd(this, areaPhone, areaName, phoneNO);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, Color.BLACK);
        StatusBarUtils.setStatusBarLightMode(this, false);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_by_other_phone;
    }

    @Override
    protected AreaPhonePresenter createPresenter() {
        return new AreaPhonePresenter(this, this);
    }

    @Override
    public void initView() {
        // Opens the keyboard on the number field right away. It also registers for
        // FinishPageEvent, and onDestroy undoes that registration.
        KeyboardUtils.showSoftInput(this, phoneEdit);
        EventBusUtil.registerSafely(this);

        // If the extra is missing, the value is -1 and matches neither branch. The prompt then
        // keeps its layout text, and the next button never calls the presenter.
        loginType = getIntent().getIntExtra(typeExtraKey, -1);
        if (loginType == 0) {
            typeByText.setText("登录后更精彩");
        } else if (loginType == 1) {
            typeByText.setText("输入要绑定的手机号");
        }

        // Runs on every edit and updates phoneValid, phoneNumber and the next button image.
        phoneEdit.addTextChangedListener(new PhoneTextWatcher(this));
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void bindViews() {
        // initView uses phoneEdit and typeByText, which stay null until this binding has run.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.login_back_image)
    void finishThis() {
        finish();
    }

    @OnClick(R.id.login_next)
    void jumpLoginByPhoneAndPwd() {
        // Taps made before the number reaches a valid length are ignored.
        if (phoneValid) {
            if (loginType == 0) {
                // Example: countryCode "+86" is sent as "86", together with the area name and the
                // typed number.
                mPresenter.checkPhoneForLogin(this, areaName, countryCode.substring(1, countryCode.length()), phoneNumber);
            } else if (loginType == 1) {
//                 绑定要新的手机号
                mPresenter.checkPhoneForRegister(this, areaName, countryCode.substring(1, countryCode.length()), phoneNumber);
            }
        }
    }

    @OnClick(R.id.choose_address_ly)
    void goChooseCountry() {
        if (!ClickFilter.isFastClick()) {
            // ClickFilter drops rapid repeat taps. Request code 111 is the value onActivityResult
            // checks.
            ActivityNavigator.startActivityForResult(this, ChooseCountryActivity.class, 111);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerSafely call in initView.
        EventBusUtil.unregisterSafely(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request is handled, and only when it carries data. A back press in the
        // picker returns no data, so the current code stays.
        if (requestCode == 111 && data != null) {
            countryCode = data.getStringExtra("areaNumber");
            areaName = data.getStringExtra("areaName");
            // countryCode is set before this line, so the watcher triggered by setText applies the
            // new code's length filter to the empty field.
            phoneEdit.setText("");
            phoneValid = false;
            loginNext.setImageResource(R.drawable.login_next_icon);
            phoneNumber = "";
            chooseAddressPhoneTv.setText(countryCode);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(FinishPageEvent event) {
        finish();
    }
}
