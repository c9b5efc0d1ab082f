/*
 * Shows the user's five verification tiles (face, WeChat, education, wealth, big V) and routes
 * taps on them. Each tile's state is an int read from UserPrefs under its own key, with -1 when
 * the key is absent. refreshAuthStatus turns those ints into icon, title colour, status text and
 * background, and onViewClicked turns the same ints into the next step. The tiles are painted once
 * from initData and again whenever an AuthRefreshEvent is posted, which reaches onRefreshEvent on
 * the main thread while the activity is registered between initView and onDestroy. Views must be
 * bound by bindViews before any refresh or click.
 */
package com.solnetec.lm.my.authentication.main.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.permission.ActivityNavigator;
import app.permission.EventBusUtil;
import app.permission.StatusBarUtils;
import app.permission.UserPrefs;

import com.belrovio.base.BaseActivity;
import com.belrovio.base.BasePresenter;
import com.solnetec.lm.R;
import com.solnetec.lm.event.AuthRefreshEvent;
import com.solnetec.lm.my.authentication.face.activity.FaceAuthenticationActivity;
import com.solnetec.lm.my.authentication.other.activity.OtherAuthActivity;
import com.solnetec.lm.util.ChatUtils;
import com.solnetec.lm.util.ClickFilter;
import com.solnetec.lm.util.DialogUtils;
import com.solnetec.lm.util.ServiceRepUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 按钮 的状态
 * 未认证
 * 待审核
 * 审核不通过
 *认证成功
 */
public class AuthenticationActivity extends BaseActivity {
    /**
     * The fifteen view fields come in threes: a title, an icon and a status label per tile.
     * AuthenticationActivity_ViewBinding writes them directly, which is why they are
     * package-private, and sets them back to null in unbind, so they are only usable in between.
     */
    @BindView(R.id.face_rz_title) //文字
    TextView faceRzTitle;
    @BindView(R.id.face_rz_image)//人脸图标
    ImageView faceRzImage;
    @BindView(R.id.face_rz_status) //状态
    TextView faceRzStatus;
    @BindView(R.id.wechat_rz_title)//文字
    TextView wechatRzTitle;
    @BindView(R.id.wechat_rz_image) //微信
    ImageView wechatRzImage;
    @BindView(R.id.wechat_rz_status)//状态
    TextView wechatRzStatus;
    @BindView(R.id.book_rz_title)//文字
    TextView bookRzTitle;
    @BindView(R.id.book_rz_image)//书籍
    ImageView bookRzImage;
    @BindView(R.id.book_rz_status)//状态
    TextView bookRzStatus;
    @BindView(R.id.money_rz_title)//文字
    TextView moneyRzTitle;
    @BindView(R.id.money_rz_image)//钱袋
    ImageView moneyRzImage;
    @BindView(R.id.money_rz_status)//状态
    TextView moneyRzStatus;
    @BindView(R.id.bigv_rz_title)//文字
    TextView bigvRzTitle;
    @BindView(R.id.bigv_rz_image)//个v的图标
    ImageView bigvRzImage;
    @BindView(R.id.bigv_rz_status)//状态
    TextView bigvRzStatus;

    @Override
    public void bindViews() {
        // ButterKnife finds AuthenticationActivity_ViewBinding for this class, which fills the
        // fields above and attaches listeners to the six clickable views.
        ButterKnife.bind(this);
    }

    /*
    * 刷新认证的状态
    * */
    public void refreshAuthStatus() {


        /*
         * 人脸的状态
         * */
        if (UserPrefs.getInt2("authenticationBeanRealmanauthVerified", -1) ==1){ //认证成功
            // All five tiles share this mapping. 1 gives the _rz icon, a green title and the
            // success shape. 2 gives failure text on the rzing shape. 0 or 3 gives 审核中 on the same
            // rzing shape. Anything else, including -1 for an unset key, gives 立即认证 on the no_rz
            // shape. For example, a stored 3 fails the ==1 and ==2 tests and matches the third
            // branch.
            faceRzImage.setImageResource(R.drawable.face_rz);
            faceRzTitle.setTextColor(getResources().getColor(R.color.green_two));
            faceRzStatus.setText("认证成功");
            faceRzStatus.setBackgroundResource(R.drawable.authentication_rz_success_shape);

        }else if (UserPrefs.getInt2("authenticationBeanRealmanauthVerified", -1) ==2){//审核失败

            // Failed and under review share icon, colour and background; only the label tells them
            // apart. Every branch sets all four properties, since a tile can change state between
            // refreshes and anything left unset would keep the previous look.
            faceRzImage.setImageResource(R.drawable.face_no_rz);
            faceRzTitle.setTextColor(getResources().getColor(R.color.main_text_no_selected_color));
            faceRzStatus.setBackgroundResource(R.drawable.authentication_rzing_shape); //黑色按钮
            faceRzStatus.setText("审核失败");

        }else if (UserPrefs.getInt2("authenticationBeanRealmanauthVerified", -1) == 3||
                UserPrefs.getInt2("authenticationBeanRealmanauthVerified", -1) ==0){ //认证中

            faceRzImage.setImageResource(R.drawable.face_no_rz);
            faceRzTitle.setTextColor(getResources().getColor(R.color.main_text_no_selected_color));
            faceRzStatus.setBackgroundResource(R.drawable.authentication_rzing_shape);//黑色按钮
            faceRzStatus.setText("审核中");

        }else { //立即认证

            // Reached for -1 and for any code outside 0 to 3. In onViewClicked only -1 starts the
            // flow, so other codes show this label but a tap on the tile does nothing.
            faceRzImage.setImageResource(R.drawable.face_no_rz);
            faceRzTitle.setTextColor(getResources().getColor(R.color.main_text_no_selected_color));
            faceRzStatus.setBackgroundResource(R.drawable.authentication_no_rz_shape);//黑色=按钮
            faceRzStatus.setText("立即认证");
        }


        /*
        * 微信的状态
        * */
        if (UserPrefs.getInt2("authenticationBeanWechatauthVerified", -1) ==1){ //认证成功
            // The remaining four blocks repeat the face mapping with their own key and icons; a
            // change to the status codes has to be made in all five and in onViewClicked.
            wechatRzImage.setImageResource(R.drawable.wechat_rz);
            wechatRzTitle.setTextColor(getResources().getColor(R.color.green_two));
            wechatRzStatus.setText("认证成功");
            wechatRzStatus.setBackgroundResource(R.drawable.authentication_rz_success_shape);


        }else if (UserPrefs.getInt2("authenticationBeanWechatauthVerified", -1) ==2){//审核不通过

            wechatRzImage.setImageResource(R.drawable.wechat_no_rz);
            wechatRzTitle.setTextColor(getResources().getColor(R.color.main_text_no_selected_color));
            wechatRzStatus.setBackgroundResource(R.drawable.authentication_rzing_shape);//黑色按钮
            wechatRzStatus.setText("审核失败");


        }else if (UserPrefs.getInt2("authenticationBeanWechatauthVerified", -1) == 3||
                UserPrefs.getInt2("authenticationBeanWechatauthVerified", -1) ==0){ //认证中

            wechatRzImage.setImageResource(R.drawable.wechat_no_rz);
            wechatRzTitle.setTextColor(getResources().getColor(R.color.main_text_no_selected_color));
            wechatRzStatus.setBackgroundResource(R.drawable.authentication_rzing_shape);//黑色按钮
            wechatRzStatus.setText("审核中");


        }else { //还没认证 - 立即认证

            wechatRzImage.setImageResource(R.drawable.wechat_no_rz);
            wechatRzTitle.setTextColor(getResources().getColor(R.color.main_text_no_selected_color));
            wechatRzStatus.setBackgroundResource(R.drawable.authentication_no_rz_shape);//黑色按钮
            wechatRzStatus.setText("立即认证");
        }


        /*
         * 学籍的状态
         * */
        if (UserPrefs.getInt2("authenticationBeanEducationalauthVerified", -1) ==1){ //学籍认证成功
            // The book views show the education key.
            bookRzImage.setImageResource(R.drawable.book_rz);
            bookRzTitle.setTextColor(getResources().getColor(R.color.green_two));
            bookRzStatus.setText("认证成功");
            bookRzStatus.setBackgroundResource(R.drawable.authentication_rz_success_shape);

        }else if (UserPrefs.getInt2("authenticationBeanEducationalauthVerified", -1) ==2){//审核不通过

            bookRzImage.setImageResource(R.drawable.book_no_rz);
            bookRzTitle.setTextColor(getResources().getColor(R.color.main_text_no_selected_color));
            bookRzStatus.setBackgroundResource(R.drawable.authentication_rzing_shape);//黑色按钮
            bookRzStatus.setText("审核失败");

        }else if (UserPrefs.getInt2("authenticationBeanEducationalauthVerified", -1) == 3||
                UserPrefs.getInt2("authenticationBeanEducationalauthVerified", -1) ==0){ //审核中

            bookRzImage.setImageResource(R.drawable.book_no_rz);
            bookRzTitle.setTextColor(getResources().getColor(R.color.main_text_no_selected_color));
            bookRzStatus.setBackgroundResource(R.drawable.authentication_rzing_shape);//黑色按钮
            bookRzStatus.setText("审核中");

        }else { //立即认证

            bookRzImage.setImageResource(R.drawable.book_no_rz);
            bookRzTitle.setTextColor(getResources().getColor(R.color.main_text_no_selected_color));
            bookRzStatus.setBackgroundResource(R.drawable.authentication_no_rz_shape);//黑色按钮
            bookRzStatus.setText("立即认证");
        }




        /*
         * 财富认证的状态
         * */
        if (UserPrefs.getInt2("authenticationBeanWealthauthVerified", -1) ==1){ //认证成功
            // The money views show the wealth key.
            moneyRzImage.setImageResource(R.drawable.money_rz);
            moneyRzTitle.setTextColor(getResources().getColor(R.color.green_two));
            moneyRzStatus.setText("认证成功");
            moneyRzStatus.setBackgroundResource(R.drawable.authentication_rz_success_shape);

        }else if (UserPrefs.getInt2("authenticationBeanWealthauthVerified", -1) ==2){ //认证失败

            moneyRzImage.setImageResource(R.drawable.money_no_rz);
            moneyRzTitle.setTextColor(getResources().getColor(R.color.main_text_no_selected_color));
            moneyRzStatus.setBackgroundResource(R.drawable.authentication_rzing_shape);//黑色按钮
            moneyRzStatus.setText("审核失败");

        }else if (UserPrefs.getInt2("authenticationBeanWealthauthVerified", -1) == 3||
                UserPrefs.getInt2("authenticationBeanWealthauthVerified", -1) ==0){ //审核中

            moneyRzImage.setImageResource(R.drawable.money_no_rz);
            moneyRzTitle.setTextColor(getResources().getColor(R.color.main_text_no_selected_color));
            moneyRzStatus.setBackgroundResource(R.drawable.authentication_rzing_shape); //审核状态
            moneyRzStatus.setText("审核中");

        }else {  //立即认证

            moneyRzImage.setImageResource(R.drawable.money_no_rz);
            moneyRzTitle.setTextColor(getResources().getColor(R.color.main_text_no_selected_color));
            moneyRzStatus.setBackgroundResource(R.drawable.authentication_no_rz_shape);//黑色按钮
            moneyRzStatus.setText("立即认证");
        }






        /*
         * 大v的状态
         * */
        if (UserPrefs.getInt2("authenticationBeanVauthVerified", -1) ==1){ //认证成功
            // The bigv views show the Vauth key.
            bigvRzImage.setImageResource(R.drawable.bigv_rz);
            bigvRzTitle.setTextColor(getResources().getColor(R.color.green_two));
            bigvRzStatus.setText("认证成功");
            bigvRzStatus.setBackgroundResource(R.drawable.authentication_rz_success_shape);

        }else if (UserPrefs.getInt2("authenticationBeanVauthVerified", -1) ==2){ //审核失败

            bigvRzImage.setImageResource(R.drawable.bigv_no_rz);
            bigvRzTitle.setTextColor(getResources().getColor(R.color.main_text_no_selected_color));
            bigvRzStatus.setBackgroundResource(R.drawable.authentication_rzing_shape);//黑色按钮
            bigvRzStatus.setText("审核失败");

        }else if (UserPrefs.getInt2("authenticationBeanVauthVerified", -1) == 3||
                UserPrefs.getInt2("authenticationBeanVauthVerified", -1) ==0){ //审核中

            bigvRzImage.setImageResource(R.drawable.bigv_no_rz);
            bigvRzTitle.setTextColor(getResources().getColor(R.color.main_text_no_selected_color));
            bigvRzStatus.setBackgroundResource(R.drawable.authentication_rzing_shape);//黑色的按钮
            bigvRzStatus.setText("审核中");

        }else { //立即认证

            bigvRzImage.setImageResource(R.drawable.bigv_no_rz);
            bigvRzTitle.setTextColor(getResources().getColor(R.color.main_text_no_selected_color));
            bigvRzStatus.setBackgroundResource(R.drawable.authentication_no_rz_shape);//黑色的按钮
            bigvRzStatus.setText("立即认证");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(AuthRefreshEvent event){
        // ThreadMode.MAIN makes EventBus call this on the main thread, so the view updates are
        // allowed even when the event is posted elsewhere. The event's content is not read.
        refreshAuthStatus();
    }



    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // First paint from the stored status values; later changes arrive through onRefreshEvent.
        refreshAuthStatus();
    }

    @Override
    public void initView() {
        // Subscribes this activity for AuthRefreshEvent. It is paired with unregisterSafely in
        // onDestroy, and without it onRefreshEvent is never called.
        EventBusUtil.registerSafely(this);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this,Color.BLACK);
        StatusBarUtils.setLightStatusBar(AuthenticationActivity.this,false);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops later events from reaching refreshAuthStatus on a destroyed screen
        // and drops the bus's hold on this activity.
        EventBusUtil.unregisterSafely(this);
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every id the view binding looks up, since each lookup is
        // required and fails otherwise.
        return R.layout.activity_authentication;
    }

    @OnClick({R.id.back_image, R.id.face_rz_ly, R.id.wechat_rz_ly, R.id.book_rz_ly, R.id.money_rz_ly, R.id.bigv_rz_ly})
    public void onViewClicked(View view) {
        // When ClickFilter reports a fast click, the whole tap is dropped, so a quick double tap
        // cannot open a screen or send the chat message twice.
        if (!ClickFilter.isFastClick()) {
            switch (view.getId()) {
                case R.id.back_image:
                    finish();
                    break;
                case R.id.face_rz_ly://人脸
                    // For each tile, -1 starts the flow directly. 1 shows a confirmation dialog
                    // and 2 shows the stored failure reason, both with 更新数据 text and a listener
                    // that restarts the flow when its item view is clicked. 0, 3 and any other
                    // code match no branch, so a tap while under review does nothing.
                    if (UserPrefs.getInt2("authenticationBeanRealmanauthVerified", -1) == -1){//可以进行入脸识别
                        ActivityNavigator.startActivity(this, FaceAuthenticationActivity.class);
                    }else if (UserPrefs.getInt2("authenticationBeanRealmanauthVerified", -1) ==1){//已经认证过来，集体就是显示认证成功
                        DialogUtils.showTitleDialog(this,"你已经完成了真人认证","更新数据",new FaceAuthListener(this));

                    }else if(UserPrefs.getInt2("authenticationBeanRealmanauthVerified", -1) ==2){ //没有认证通过   审核失败 就是重新认证

                        // The dialog title is the failure reason kept in prefs, or an empty string
                        // when none is stored.
                        DialogUtils.showTitleDialog(this,UserPrefs.getString2("authenticationBeanRealmanauthFailureReason", ""),"更新数据",new FaceAuthRetryListener(this));
                    }

                    break;
                case R.id.wechat_rz_ly: //微信验证
                    // A first WeChat request goes through chat: the fixed text is sent privately
                    // to the service account, then that chat is opened. With an empty service
                    // account id, the tap does nothing.
                    if (UserPrefs.getInt2("authenticationBeanWechatauthVerified", -1) == -1){//可以进行微信认证

                        //发送一条私信给服务号
                        if (!TextUtils.isEmpty(ServiceRepUtils.getServiceRepLmId())){
                            ChatUtils.sendPrivateText(ServiceRepUtils.getServiceRepLmId(),"我想认证微信");
                            ChatUtils.startServiceChatPrivate(
                                    this,
                                    ServiceRepUtils.getServiceRepLmId(),
                                    ServiceRepUtils.getServiceName());
                        }

                    }else if (UserPrefs.getInt2("authenticationBeanWechatauthVerified", -1) ==1){ //微信的认证也是我成功的时候

                        // Unlike the -1 path, this dialog's listener opens
                        // AuthenticationWechatActivity instead of the service chat.
                        DialogUtils.showTitleDialog(this,"你已经完成了微信认证","更新数据",new WechatAuthListener(this));

                    }else if(UserPrefs.getInt2("authenticationBeanWechatauthVerified", -1) ==2){

                        DialogUtils.showTitleDialog(this,UserPrefs.getString2("authenticationBeanWechatauthFailureReason", ""),"更新数据",new WechatAuthRetryListener(this));
                    }
                    break;
                case R.id.book_rz_ly:
                    if (UserPrefs.getInt2("authenticationBeanEducationalauthVerified", -1) == -1){//可以进行学籍认证

                        // OtherAuthActivity takes the kind as an int: 2 here for education, 3 for
                        // wealth and 1 for big V.
                        OtherAuthActivity.start(this,2);//显示的是学籍的认证

                    }else if (UserPrefs.getInt2("authenticationBeanEducationalauthVerified", -1) ==1){//学校认证成功

                        DialogUtils.showTitleDialog(this,"你已经完成了学历认证","更新数据",new BookAuthClickListener(this));

                    }else if(UserPrefs.getInt2("authenticationBeanEducationalauthVerified", -1) ==2){ //没有认证通过 - 重新认证

                        DialogUtils.showTitleDialog(this,UserPrefs.getString2("authenticationBeanEducationalauthFailureReason", ""),"更新数据",new BookAuthRowClickListener(this));
                    }

                    break;
                case R.id.money_rz_ly://财富认证
                    if (UserPrefs.getInt2("authenticationBeanWealthauthVerified", -1) ==-1){ //可以进行财富认证

                        OtherAuthActivity.start(this,3); //跳转财富的认证

                    }else if (UserPrefs.getInt2("authenticationBeanWealthauthVerified", -1) ==1){//财富认证成功

                        DialogUtils.showTitleDialog(this,"你已经完成了财富认证","更新数据",new MoneyAuthClickListener(this));

                    }else if(UserPrefs.getInt2("authenticationBeanWealthauthVerified", -1) ==2){ //审核失败

                        DialogUtils.showTitleDialog(this,UserPrefs.getString2("authenticationBeanWealthauthFailureReason", ""),"更新数据",new MoneyAuthRowClickListener(this));
                    }
                    break;

                case R.id.bigv_rz_ly: //大V的认证
                    if (UserPrefs.getInt2("authenticationBeanVauthVerified", -1) == -1){   //可以进行大V的认证

                        // VauthFailureListener reopens OtherAuthActivity with this same 1, so the
                        // two codes must change together.
                        OtherAuthActivity.start(this,1);//显示的是大V认证的东西

                    }else if (UserPrefs.getInt2("authenticationBeanVauthVerified", -1) ==1){ //大v认证通过   认证成功

                        DialogUtils.showTitleDialog(this,"你已经完成了大V认证","更新数据",new BigVAuthClickListener(this));


                    }else if(UserPrefs.getInt2("authenticationBeanVauthVerified", -1) ==2){ //审核失败

                        DialogUtils.showTitleDialog(this,UserPrefs.getString2("authenticationBeanVauthFailureReason", ""),"更新数据",new VauthFailureListener(this));
                    }

                    break;
            }
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        // This screen has no presenter and returns null.
        return null;
    }
}
