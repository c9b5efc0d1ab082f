/*
 * One password screen serves four flows, chosen by a LoginType extra: password login, setting a
 * password in FIND_PWD, entering the current password, and setting a new password with an SMS
 * code. The static start methods put the mode and phone details into the intent, and initView
 * reads them back and adjusts labels and visibility. PasswordLengthWatcher keeps pwdValid current
 * as the user types. Click handlers from PwdActivity_ViewBinding call the annotated methods, and
 * next() passes the password to LoginPresenter. LoginView callbacks then open other screens or
 * show a dialog.
 */
package com.solnetec.lm.pwd.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.solnetec.lm.event.PwdFinishedEvent;
import com.solnetec.lm.login.contract.LoginView;
import com.solnetec.lm.login.model.LoginType;
import com.solnetec.lm.login.model.LoginUtils;
import com.solnetec.lm.login.presenter.LoginPresenter;
import com.solnetec.lm.sms.activity.SmsActivity;
import com.solnetec.lm.splash.activity.SplashActivity;
import com.solnetec.lm.util.DialogUtils;
import com.solnetec.lm.util.LoginRouter;

public class PwdActivity extends BaseActivity<LoginPresenter, LoginUtils> implements LoginView {
  /**
   * Intent extra keys shared by the start methods and initView. The key used to write a value must
   * match the key used to read it.
   */
  private static String PHONE_EXTRA = "phoneString";
  
  private static String AREA_NAME_EXTRA = "areaName";
  
  private static String CODE_EXTRA = "codeString";
  
  private static String AREA_NUMBER_EXTRA = "areaNumber";
  
  @BindView(R.id.eye_show_or_hide)
  ImageView eyeShowOrHide;
  
  @BindView(R.id.forget_pwd)
  TextView forgetPwd;
  
  @BindView(R.id.go_by_sms)
  TextView goBySms;
  
  @BindView(R.id.login_by_pwd_next)
  ImageView loginByPwdNext;
  
  @BindView(R.id.login_phone_tv)
  TextView loginPhoneTv;
  
  @BindView(R.id.pwd_ed)
  EditText pwdEd;
  
  /**
   * Set only by PasswordLengthWatcher. It becomes true once the field holds at least 8 characters,
   * and next() checks it before sending anything.
   */
  boolean pwdValid;
  
  @BindView(R.id.text_by_type)
  TextView textByType;
  
  @BindView(R.id.top_left_image)
  ImageView topLeftImage;
  
  private static String PWD_TYPE_EXTRA = "pwdTypeTag";
  
  private LoginType pwdType;
  
  private String phone;
  
  private String code;
  
  private String areaName;
  
  private String areaNumber;
  
  /**
   * Records whether the password is currently shown as plain text; isShowPwd flips it.
   */
  private boolean passwordVisible;
  
  public PwdActivity() {
    // These defaults hold until initView replaces pwdType with the value from the intent.
    this.pwdType = LoginType.LOGIN_BY_PWD;
    this.pwdValid = false;
    this.passwordVisible = false;
  }
  
  /**
   * Only this mode passes area name and number. initView reads them, and SMS login and forgetPwd
   * use them later.
   */
  public static void startLoginByPwd(Context context, String phone, String areaName, String areaNumber) {
    Intent intent = new Intent(context, PwdActivity.class);
    intent.putExtra(PWD_TYPE_EXTRA, LoginType.LOGIN_BY_PWD);
    intent.putExtra(PHONE_EXTRA, phone);
    intent.putExtra(AREA_NAME_EXTRA, areaName);
    intent.putExtra(AREA_NUMBER_EXTRA, areaNumber);
    context.startActivity(intent);
  }
  
  public static void startFindPwd(Context context, String phone) {
    Intent intent = new Intent(context, PwdActivity.class);
    intent.putExtra(PWD_TYPE_EXTRA, LoginType.FIND_PWD);
    intent.putExtra(PHONE_EXTRA, phone);
    context.startActivity(intent);
  }
  
  public static void startUpdateNowPwd(Context context, String phone) {
    Intent intent = new Intent(context, PwdActivity.class);
    intent.putExtra(PWD_TYPE_EXTRA, LoginType.UPDATE_NOW_PWD);
    intent.putExtra(PHONE_EXTRA, phone);
    context.startActivity(intent);
  }
  
  /**
   * The code passed here is kept for next(), which sends it together with the new password.
   */
  public static void startUpdateNewPwd(Context context, String phone, String code) {
    Intent intent = new Intent(context, PwdActivity.class);
    intent.putExtra(PWD_TYPE_EXTRA, LoginType.UPDATE_NEW_PWD);
    intent.putExtra(PHONE_EXTRA, phone);
    intent.putExtra(CODE_EXTRA, code);
    context.startActivity(intent);
  }
  
  @Override
  public int getLayoutId() {
    return R.layout.activity_phone_by_pwd;
  }
  
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatusBarUtils.setColor(this, -16777216);
    StatusBarUtils.setLightMode(this, false);
  }
  
  @Override
  protected LoginPresenter createPresenter() {
    return new LoginPresenter(this, this);
  }
  
  @Override
  public void bindViews() {
    ButterKnife.bind(this);
  }
  
  @Override
  public void initView() {
    // Opens the soft keyboard on the password field as soon as the views are ready.
    KeyboardUtils.showSoftInput(this, this.pwdEd);
    // If the intent lacks this extra, the value is null, none of the branches below match, and the
    // layout's defaults stay in place.
    this.pwdType = (LoginType)getIntent().getSerializableExtra(PWD_TYPE_EXTRA);
    this.phone = (String)getIntent().getSerializableExtra(PHONE_EXTRA);
    this.loginPhoneTv.setText(this.phone);
    if (this.pwdType == LoginType.LOGIN_BY_PWD) {
      // Visibility 0 shows a view; 4 hides it but keeps its space. So goBySms and forgetPwd appear
      // only in the modes that use them.
      this.goBySms.setVisibility(0);
      this.goBySms.setText("验证码登录");
      this.topLeftImage.setImageResource(R.drawable.icon_edit_close);
      this.textByType.setText("密码登录");
      this.forgetPwd.setVisibility(0);
      // Area fields are read only in this mode and stay null in the others. forgetPwd is made
      // visible only here.
      this.areaName = (String)getIntent().getSerializableExtra(AREA_NAME_EXTRA);
      this.areaNumber = (String)getIntent().getSerializableExtra(AREA_NUMBER_EXTRA);
    } else if (this.pwdType == LoginType.FIND_PWD) {
      this.topLeftImage.setImageResource(R.drawable.left_top_black);
      this.goBySms.setVisibility(4);
      this.textByType.setText("请设置登录密码");
      this.forgetPwd.setVisibility(4);
    } else if (this.pwdType == LoginType.UPDATE_NOW_PWD) {
      this.topLeftImage.setImageResource(R.drawable.left_top_black);
      this.goBySms.setVisibility(0);
      this.goBySms.setText("验证码验证");
      this.textByType.setText("请输入当前密码");
      this.forgetPwd.setVisibility(4);
    } else if (this.pwdType == LoginType.UPDATE_NEW_PWD) {
      this.topLeftImage.setImageResource(R.drawable.left_top_black);
      this.goBySms.setVisibility(4);
      this.textByType.setText("请设置登录密码");
      // The SMS code is read only in this mode, for later use by next().
      this.code = (String)getIntent().getSerializableExtra(CODE_EXTRA);
      this.forgetPwd.setVisibility(4);
    } 
    // Added after the mode branches, so the length check runs in every mode.
    this.pwdEd.addTextChangedListener(new PasswordLengthWatcher(this));
  }
  
  @Override
  public void initListeners() {}
  
  @Override
  public void initData() {}
  
  @OnClick({2131297793})
  void finishThis() {
    finish();
  }
  
  @OnClick({2131296791})
  void jumpLoginByPhoneAndPwd() {
    // Only password-login mode switches to SMS login, passing on the area details that initView
    // read.
    if (this.pwdType == LoginType.LOGIN_BY_PWD) {
      SmsActivity.startLogin(this, this.phone, this.areaName, this.areaNumber);
    } else if (this.pwdType == LoginType.UPDATE_NOW_PWD) {
      // nothing happens in this mode
    } 
  }
  
  @OnClick({2131296712})
  void isShowPwd() {
    if (this.passwordVisible) {
      this.pwdEd.setTransformationMethod(PasswordTransformationMethod.getInstance());
      // Moves the cursor to the end of the text after the transformation changes. The same step
      // runs in both branches.
      this.pwdEd.setSelection(this.pwdEd.getText().toString().length());
      this.eyeShowOrHide.setImageResource(R.drawable.no_eye);
      this.passwordVisible = false;
    } else {
      this.pwdEd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
      this.pwdEd.setSelection(this.pwdEd.getText().toString().length());
      this.eyeShowOrHide.setImageResource(R.drawable.eye_show);
      this.passwordVisible = true;
    } 
  }
  
  @OnClick({2131296775})
  void forgetPwd() {
    // Passes areaNumber, which initView sets only in LOGIN_BY_PWD, the one mode that makes this
    // view visible.
    SmsActivity.startFindPwd(this, this.phone, this.areaNumber);
  }
  
  @OnClick({2131296999})
  void next() {
    // Each mode sends the typed password to a different presenter call, and only while pwdValid is
    // true. UPDATE_NOW_PWD has no branch, so its next button does nothing. Example: in FIND_PWD
    // with 9 characters typed, resetPassword receives that text and the phone.
    if (this.pwdType == LoginType.LOGIN_BY_PWD) {
      if (this.pwdValid)
        this.presenter.loginByPassword(this, this.areaName, this.areaNumber, this.pwdEd.getText().toString(), this.phone); 
    } else if (this.pwdType == LoginType.FIND_PWD) {
      if (this.pwdValid)
        this.presenter.resetPassword(this, this.pwdEd.getText().toString(), this.phone); 
    } else if (this.pwdType == LoginType.UPDATE_NEW_PWD && this.pwdValid) {
      this.presenter.loginByCode(this, this.code, this.pwdEd.getText().toString(), this.phone);
    } 
  }
  
  @Override
  public void showLoading() {
    // Shows a two-button dialog with the given title, message and labels. It passes
    // ExitAppClickListener, which ends the app, and a CancelClickListener as the two button
    // handlers.
    DialogUtils.showCustomDialog(this, "是否撤销账号注销申请", "该账号正在注销中，请在15天内不要登录账号，点击“是”将登录此账号，同时撤销注销申请！", "是", "否", R.color.zhu_xiao, R.color.zhu_xiao, new ExitAppClickListener(this), new CancelClickListener(this), null);
  }
  
  @Override
  public void showError() {
    // Closes this screen, then posts PwdFinishedEvent through EventBusUtil so that subscribers
    // elsewhere can react.
    finishThis();
    EventBusUtil.postEvent(new PwdFinishedEvent());
  }
  
  @Override
  public void showEmpty() {
    // Opens SplashActivity with the given intent flags. This activity is not finished here.
    Intent intent = new Intent(this, SplashActivity.class);
    intent.setFlags(268468224);
    startActivity(intent);
  }
  
  @Override
  public void hideLoading() {
    // LoginRouter decides which screen comes next.
    LoginRouter.navigateAfterRegist(this);
  }
}
