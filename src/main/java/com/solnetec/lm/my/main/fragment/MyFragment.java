/*
 * Shows the signed-in user's profile page. loadData asks the presenter for user info and refreshes
 * the service entry, and showUserDetail later fills in the name, avatar, anonymity row,
 * verification badges and VIP icons, with much of that state read from UserPrefs keys rather than
 * from the detail object. The fragment is registered on EventBus from onCreate to onDestroy, and
 * its three main-thread handlers update the avatar or nickname, apply level changes and redraw the
 * service entry. Clicks, each filtered by ClickFilter to drop rapid repeats, open the membership
 * page, verification, profile editing, a chat with the service rep and settings.
 */
package com.solnetec.lm.my.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.Nullable;

import app.permission.ActivityNavigator;
import app.permission.EventBusUtil;
import app.permission.UserPrefs;

import com.belrovio.base.BaseFragment;
import com.belrovio.net.bean.CmdDataMsg;
import com.belrovio.net.bean.UserDetail;
import com.solnetec.lm.R;
import com.solnetec.lm.event.ServiceInfoEvent;
import com.solnetec.lm.event.UserUpdateEvent;
import com.solnetec.lm.mymodule.main.model.MyInfoCallback;
import com.solnetec.lm.mymodule.main.presenter.MyPresenter;
import com.solnetec.lm.mymodule.main.view.MyView;
import com.solnetec.lm.image.options.ImageOptions;
import com.solnetec.lm.my.authentication.main.activity.AuthenticationActivity;
import com.solnetec.lm.my.editmydata.main.activity.EditMyDataActivity;
import com.solnetec.lm.my.member.MemberActivity;
import com.solnetec.lm.my.setting.main.activity.SettingActivity;
import com.solnetec.lm.util.ChatUtils;
import com.solnetec.lm.util.ClickFilter;
import com.solnetec.lm.util.ImageLoader;
import com.solnetec.lm.util.UrlUtils;
import com.solnetec.lm.util.ServiceRepUtils;
import com.solnetec.lm.widget.RoundRectImageView;
import com.solnetec.lm.widget.web.WebActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseFragment<MyPresenter> implements MyView {


    @BindView(R.id.face_rz)
    ImageView faceRz;
    @BindView(R.id.wechat_rz)
    ImageView wechatRz;
    @BindView(R.id.book_rz)
    ImageView bookRz;
    @BindView(R.id.money_rz)
    ImageView moneyRz;
    @BindView(R.id.bigv_rz)
    ImageView bigvRz;
    @BindView(R.id.user_head_image)
    RoundRectImageView userHeadImage;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.my_anonymity_name)
    TextView myAnonymityName;
    @BindView(R.id.my_anonymity_name_view)
    View myAnonymityNameView;
    @BindView(R.id.my_anonymity_name_ly)
    LinearLayout myAnonymityNameLy;
    @BindView(R.id.my_fragment_mitang_num)
    TextView myFragmentMitangNum;
    @BindView(R.id.zs_vip_image)
    ImageView zsVipImage;
    @BindView(R.id.jp_vip_image)
    ImageView jpVipImage;
    @BindView(R.id.jlb_vip_image)
    ImageView jlbVipImage;
    @BindView(R.id.srdz_vip_image)
    ImageView srdzVipImage;
    @BindView(R.id.my_go_service)
    LinearLayout myGoServiceLy;
    @BindView(R.id.service_image)
    RoundRectImageView serviceImage;
    @BindView(R.id.service_name)
    TextView serviceName;
    @BindView(R.id.my_go_service_view)
    View mgsv;

    /**
     * Last detail passed to showUserDetail; onLevelUpdateEvent changes its level in place and does
     * nothing while this is still null.
     */
    private UserDetail userDetail;

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showUserDetail(UserDetail userDetail) {
        // The detail is used without a null check, so callers must pass a non-null one.
        this.userDetail = userDetail;
        if(!TextUtils.isEmpty(userDetail.getNickname())){
            userName.setText(userDetail.getNickname());
        }
        // Only the first image is shown as the avatar; a null or empty list keeps the current
        // picture.
        if(userDetail.getImages() != null
                && userDetail.getImages().size() > 0){
            ImageLoader.display(getActivity(),userDetail.getImages().get(0).getPic(),
                    ImageOptions.getInstance().getOptions(userDetail.getImages().get(0).getPic()),userHeadImage);
        }

        // These two read only UserPrefs, not the detail passed in.
        updateAnonymityView();
        updateAuthenticationIcons();
        updateVipIcons(userDetail);
    }

    /**
     * All four icons are hidden first, so a call shows only the icon that matches the current
     * level, and jlbVipImage is never made visible here. The level id that counts depends on
     * gender: 5 or 10 for jp, 7 or 14 for zs, and 8 or 11 for srdz, the first for gender 0 and the
     * second for gender 1. For example, gender 1 with level 14 and status -5 shows only the zs
     * icon, with its expired drawable.
     */
    private void updateVipIcons(UserDetail userDetail) {
        jlbVipImage.setVisibility(View.GONE);
        jpVipImage.setVisibility(View.GONE);
        zsVipImage.setVisibility(View.GONE);
        srdzVipImage.setVisibility(View.GONE);
        // A null level leaves every icon hidden.
        if(userDetail.getLevel() != null){
            if((userDetail.getGender() == 0 && userDetail.getLevel().getLevelId() == 5)
                    || (userDetail.getGender() == 1 && userDetail.getLevel().getLevelId() == 10)){
                jpVipImage.setVisibility(View.VISIBLE);
                // Status -5 picks the expired drawable; any other status picks the normal one.
                if(userDetail.getStatus() != -5) {
                    jpVipImage.setImageResource(R.drawable.jp_tv_icon);
                }
                else{
                    jpVipImage.setImageResource(R.drawable.jp_tv_expire_icon);
                }
            }

            if((userDetail.getGender() == 0 && userDetail.getLevel().getLevelId() == 7)
                    || (userDetail.getGender() == 1 && userDetail.getLevel().getLevelId() == 14)){
                zsVipImage.setVisibility(View.VISIBLE);
                if(userDetail.getStatus() != -5) {
                    zsVipImage.setImageResource(R.drawable.zs_tv_icon);
                }
                else{
                    zsVipImage.setImageResource(R.drawable.zs_tv_expire_icon);
                }
            }
            if((userDetail.getGender() == 0 && userDetail.getLevel().getLevelId() == 8)
                    || (userDetail.getGender() == 1 && userDetail.getLevel().getLevelId() == 11)){
                srdzVipImage.setVisibility(View.VISIBLE);
                if(userDetail.getStatus() != -5) {
                    srdzVipImage.setImageResource(R.drawable.srdz_tv_icon);
                }
                else{
                    srdzVipImage.setImageResource(R.drawable.srdz_tv_expire_icon);
                }
            }
        }
    }

    @Override
    public void onInfoUpdated(MyInfoCallback myInfoCallback) {

    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this,rootView);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {
        // Passing null is fine because onServiceInfoEvent never reads its argument.
        getPresenter().loadUserInfo();
        onServiceInfoEvent(null);
    }

    @Override
    public MyPresenter createPresenter() {
        return new MyPresenter(this, getActivity());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans the fragment's whole life, so the @Subscribe handlers can run
        // whenever an event is posted between onCreate and onDestroy.
        EventBusUtil.registerSafely(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    @OnClick(R.id.zs_tv_ly)
    public void onViewClicked() {
        if(!ClickFilter.isFastClick()) {
            // Trusted level URLs open in MemberActivity, and any other host opens in the generic
            // WebActivity.
            if (UrlUtils.isTrustedHost(UrlUtils.buildLevelUrl())) {
                MemberActivity.start(getActivity(), UrlUtils.buildLevelUrl());
            } else {
                WebActivity.start(UrlUtils.buildLevelUrl(), getActivity());
            }
        }
    }

    @OnClick(R.id.my_go_authentication)
    public void onGoAuthentication(){
        if(!ClickFilter.isFastClick()) {
            ActivityNavigator.startActivity(getContext(), AuthenticationActivity.class);
        }
    }

    @OnClick(R.id.my_edit_my_data_ly)
    public void goEditMyData(){
        if(!ClickFilter.isFastClick()) {
            ActivityNavigator.startActivity(getContext(), EditMyDataActivity.class);
        }
    }

    @OnClick(R.id.my_go_service)
    public void goService(){
        if(!ClickFilter.isFastClick()) {
            String repId;
            // The service rep id is preferred; when it is empty the sales rep id is used, and if
            // both are empty the chat starts with an empty id.
            if (!TextUtils.isEmpty(UserPrefs.getString2("serviceRepLmId", ""))) {
                repId = UserPrefs.getString2("serviceRepLmId", "");
            } else {
                repId = UserPrefs.getString2("salesRepLmId", "");
            }
            ChatUtils.startChat(getActivity(), repId, UserPrefs.getString2("serviceName", ""));
        }
    }

    @OnClick(R.id.my_setting)
    public void goSetting(){
        if(!ClickFilter.isFastClick()) {
            ActivityNavigator.startActivity(getContext(), SettingActivity.class);
        }
    }

    /**
     * Each badge is visible only when its stored flag equals 1; a missing key reads as -1 and
     * hides the badge.
     */
    public void updateAuthenticationIcons() {

        if (UserPrefs.getInt2("authenticationBeanRealmanauthVerified", -1) == 1) {//实人
            faceRz.setVisibility(View.VISIBLE);
        } else {
            faceRz.setVisibility(View.GONE);
        }

        if (UserPrefs.getInt2("authenticationBeanWechatauthVerified", -1) == 1) {//微信认证
            wechatRz.setVisibility(View.VISIBLE);
        } else {
            wechatRz.setVisibility(View.GONE);
        }

        if (UserPrefs.getInt2("authenticationBeanEducationalauthVerified", -1) == 1) {//学历认证
            bookRz.setVisibility(View.VISIBLE);
        } else {
            bookRz.setVisibility(View.GONE);
        }

        if (UserPrefs.getInt2("authenticationBeanWealthauthVerified", -1) == 1) {//财富认证
            moneyRz.setVisibility(View.VISIBLE);
        } else {
            moneyRz.setVisibility(View.GONE);
        }

        if (UserPrefs.getInt2("authenticationBeanVauthVerified", -1) == 1) {//大V认证
            bigvRz.setVisibility(View.VISIBLE);
        } else {
            bigvRz.setVisibility(View.GONE);
        }
    }

    private void updateAnonymityView() {

        // A missing flag reads as false and hides both the row and its divider; an empty stored
        // name keeps the previous text.
        if (UserPrefs.getBoolean2("isHaveAnonymity", false)) {
            myAnonymityNameLy.setVisibility(View.VISIBLE);
            myAnonymityNameView.setVisibility(View.VISIBLE);

            if(!TextUtils.isEmpty(UserPrefs.getString2("anonymityName",""))){
                myAnonymityName.setText(UserPrefs.getString2("anonymityName",""));
            }
        } else {
            myAnonymityNameLy.setVisibility(View.GONE);
            myAnonymityNameView.setVisibility(View.GONE);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserUpdateEvent(UserUpdateEvent event){
        // Type 5 carries the new avatar URL in the event value; type 0 takes the nickname from
        // UserPrefs rather than from the event, and other types are ignored.
        if(event.getType() == 5){
            ImageLoader.display(getActivity(),event.getValue(),ImageOptions.getInstance().getOptions(event.getValue()),userHeadImage);
        }
        else if(event.getType() == 0){
            if(!TextUtils.isEmpty(UserPrefs.getString2("nickname",""))){
                userName.setText(UserPrefs.getString2("nickname",""));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLevelUpdateEvent(CmdDataMsg cmdDataMsg){
        // Both the message and a loaded detail are needed; without a detail the preferences are
        // not written either.
        if(cmdDataMsg != null && userDetail != null) {
            // The detail's level is updated only if it has one, yet the preference values below
            // are saved either way; for example, level 7 on a gender 0 user with a level object
            // then shows the zs icon.
            if (userDetail.getLevel() != null) {
                userDetail.getLevel().setLevelId(cmdDataMsg.getLevelId());
                userDetail.getLevel().setExpiryDate(cmdDataMsg.getExpiryDate());
            }
            UserPrefs.saveValue("levelId", cmdDataMsg.getLevelId());
            UserPrefs.saveValue("levelBeanLevelId", cmdDataMsg.getLevelId());
            UserPrefs.saveValue("levelBeanExpiryDate", cmdDataMsg.getExpiryDate());
            updateVipIcons(userDetail);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServiceInfoEvent(ServiceInfoEvent serviceInfoEvent) {
        // Without a service rep the row and its divider are hidden; with one, the picture and the
        // name are shown only if each is non-empty.
        if (ServiceRepUtils.hasServiceRep()) {
            mgsv.setVisibility(View.VISIBLE);
            myGoServiceLy.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(ServiceRepUtils.getServicePic())) {
                serviceImage.setVisibility(View.VISIBLE);
                ImageLoader.display(getContext(), ServiceRepUtils.getServicePic(),
                        ImageOptions.getInstance().getOptions(ServiceRepUtils.getServicePic()), serviceImage);

                if (!TextUtils.isEmpty(ServiceRepUtils.getServiceName())) {
                    serviceName.setText(ServiceRepUtils.getServiceName());
                } else {
                    serviceName.setVisibility(View.GONE);
                }
            } else {
                // With no picture, the name is left as it was, neither set nor hidden.
                serviceImage.setVisibility(View.GONE);
            }

        } else {
            mgsv.setVisibility(View.GONE);
            myGoServiceLy.setVisibility(View.GONE);
        }
    }
}
