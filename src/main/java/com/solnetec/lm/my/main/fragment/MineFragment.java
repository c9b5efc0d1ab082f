/*
 * Drives the profile tab. It binds its views through ButterKnife, asks a SeeMePresenter for the
 * user detail and the visitor count, and fills the views when the presenter calls back
 * showUserDetail and showSeeMeNum. Much of what it shows is read from UserPrefs rather than from
 * the reply: verification flags, level expiry, completion and anonymity. So the views reflect
 * whatever those keys hold at the time. Row clicks arrive through the binding's listeners and are
 * routed by view id in onClick. EventBus events refresh the avatar, nickname and completion while
 * the fragment is registered between onCreate and onDestroy.
 */
package com.solnetec.lm.my.main.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.permission.ActivityNavigator;
import app.permission.EventBusUtil;
import app.permission.ToastUtil;
import app.permission.UserPrefs;

import com.belrovio.base.BaseFragment;
import com.belrovio.net.bean.EditMyDataCompleteEvent;
import com.belrovio.net.bean.SeeMeNumBean;
import com.belrovio.net.bean.UserDetail;
import com.solnetec.lm.R;
import com.solnetec.lm.event.PostForm;
import com.solnetec.lm.my.authentication.face.activity.FaceAuthenticationActivity;
import com.solnetec.lm.my.dynamic.activity.PersonalDynamicActivity;
import com.solnetec.lm.my.editmydata.main.activity.EditMyDataActivity;
import com.solnetec.lm.my.lookmeandmylook.main.LookMeAndMyLookActivity;
import com.solnetec.lm.my.setting.main.activity.SettingActivity;
import com.solnetec.lm.my.vipcenter.activity.VipCenterActivity;
import com.solnetec.lm.seeme.model.EmptyModel;
import com.solnetec.lm.seeme.presenter.SeeMePresenter;
import com.solnetec.lm.seeme.view.SeeMeView;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.ChatUtils;
import com.solnetec.lm.util.DialogUtils;
import com.solnetec.lm.util.ImageLoader;
import com.solnetec.lm.util.LevelIconUtils;
import com.solnetec.lm.util.VipPermissionChecker;
import com.solnetec.lm.widget.NumberCircleProgressBar;
import com.solnetec.lm.widget.RoundCornerImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment<SeeMePresenter> implements SeeMeView {
    @BindView(R.id.lm_vip_tv)
    TextView lmVipTv;
    @BindView(R.id.lm_vip_img)
    TextView lmVipImg;
    @BindView(R.id.head_img)
    RoundCornerImageView headImg;
    @BindView(R.id.head_img_rl)
    RelativeLayout headImgRl;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.member_id_tv)
    TextView memberIdTv;
    @BindView(R.id.progress_bar)
    NumberCircleProgressBar progressBar;
    @BindView(R.id.complaint_img)
    ImageView complaintImg;
    @BindView(R.id.jump_edit_data)
    LinearLayout jumpEditData;
    @BindView(R.id.lm_vip_rl)
    LinearLayout lmVipRl;
    @BindView(R.id.wechat_rz_img)
    ImageView wechatRzImg;
    @BindView(R.id.wechat_rz_tv)
    TextView wechatRzTv;
    @BindView(R.id.wechat_rz_status)
    ImageView wechatRzStatus;
    @BindView(R.id.wechat_rz_rl)
    RelativeLayout wechatRzRl;
    @BindView(R.id.real_man_img)
    ImageView realManImg;
    @BindView(R.id.real_man_tv)
    TextView realManTv;
    @BindView(R.id.real_man_status)
    ImageView realManStatus;
    @BindView(R.id.real_man_rz_rl)
    RelativeLayout realManRzRl;
    @BindView(R.id.dynamic_img)
    ImageView dynamicImg;
    @BindView(R.id.dynamic_tv)
    TextView dynamicTv;
    @BindView(R.id.dynamic_rl)
    RelativeLayout dynamicRl;
    @BindView(R.id.on_line_service_img)
    ImageView onLineServiceImg;
    @BindView(R.id.dynamicon_line_service_tv)
    TextView dynamiconLineServiceTv;
    @BindView(R.id.on_line_service_rl)
    RelativeLayout onLineServiceRl;
    @BindView(R.id.setting_img)
    ImageView settingImg;
    @BindView(R.id.setting_tv)
    TextView settingTv;
    @BindView(R.id.setting_rl)
    RelativeLayout settingRl;
    @BindView(R.id.my_anonymity_name_rl)
    RelativeLayout my_anonymity_name_rl;

    @BindView(R.id.see_me_num_tv)
    TextView seeMeNumTv;
    /**
     * Holds the reply from the most recent showUserDetail call.
     */
    private UserDetail userDetail;
    /**
     * Contact id chosen by the last WeChat or online-service click: serviceRepLmId when it is
     * non-empty, otherwise salesRepLmId, which may itself be empty.
     */
    String repLmId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_layout;
    }

    @Override
    public void initArgs() {
        // Fills every @BindView field and attaches the row listeners through
        // MineFragment_ViewBinding. The fields stay null until this runs, and the later callbacks
        // use them without null checks.
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyLoad() {
        //数据加载
        getPresenter().loadUserDetail();
        // These are two separate requests, and their answers come back through separate callbacks:
        // showUserDetail and showSeeMeNum.
        getPresenter().loadSeeMeNum();
    }

    @OnClick({R.id.on_line_service_rl, R.id.wechat_rz_rl, R.id.real_man_rz_rl, R.id.setting_rl, R.id.jump_edit_data, R.id.lm_vip_rl, R.id.dynamic_rl, R.id.who_look_me_rl, R.id.my_anonymity_name_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setting_rl:
                ActivityNavigator.startActivity(getContext(), SettingActivity.class);
                break;
            case R.id.dynamic_rl:
                PersonalDynamicActivity.start(getActivity(), true, "");
                break;
            case R.id.lm_vip_rl:
                ActivityNavigator.startActivity(getActivity(), VipCenterActivity.class);
                break;
            case R.id.real_man_rz_rl:

                // The stored flag picks the action. A value of -1, which is also the default when
                // the key is unset, starts face authentication directly. A value of 1 shows a
                // dialog whose button reopens it. A value of 2 shows the stored failure reason
                // with a retry button. Any other value does nothing.
                if (UserPrefs.getInt2("authenticationBeanRealmanauthVerified", -1) == -1) {
                    //跳转到真人认证界面
                    ActivityNavigator.startActivity(getActivity(), FaceAuthenticationActivity.class);
                } else if (UserPrefs.getInt2("authenticationBeanRealmanauthVerified", -1) == 1) {
                    DialogUtils.showTitleDialog(getActivity(), "你已经完成了真人认证", "更新数据", new FaceAuthClickListener(this));
                } else if (UserPrefs.getInt2("authenticationBeanRealmanauthVerified", -1) == 2) {
                    DialogUtils.showTitleDialog(getActivity(), UserPrefs.getString2("authenticationBeanRealmanauthFailureReason", ""), "更新数据", new FaceAuthRetryClickListener(this));
                }

                break;
            case R.id.wechat_rz_rl:
                // Prefer the service contact; when its stored id is empty, fall back to the sales
                // contact.
                if (!TextUtils.isEmpty(UserPrefs.getString2("serviceRepLmId", ""))) {
                    repLmId = UserPrefs.getString2("serviceRepLmId", "");
                } else {
                    repLmId = UserPrefs.getString2("salesRepLmId", "");
                }
                // The fixed request text is sent to the chosen contact before the private chat
                // with that same contact and the stored service name is opened.
                ChatUtils.sendPrivateText(repLmId, "我要进行微信认证");
                ChatUtils.startServiceChatPrivate(view.getContext(), repLmId, UserPrefs.getString2("serviceName", ""));
                break;
            case R.id.on_line_service_rl:
                if (!TextUtils.isEmpty(UserPrefs.getString2("serviceRepLmId", ""))) {
                    repLmId = UserPrefs.getString2("serviceRepLmId", "");
                } else {
                    repLmId = UserPrefs.getString2("salesRepLmId", "");
                }
                ChatUtils.startServiceChatPrivate(getActivity(), repLmId, UserPrefs.getString2("serviceName", ""));
                break;
            case R.id.jump_edit_data:
                ActivityNavigator.startActivity(getContext(), EditMyDataActivity.class);
                break;
            case R.id.who_look_me_rl:
                // Only when the check for VipPermissionChecker.power4003 passes is the visitor
                // badge hidden and the visitors screen opened. If the check fails, nothing here
                // changes.
                VipPermissionChecker mVipPermissionChecker = new VipPermissionChecker(getActivity());
                if (mVipPermissionChecker.checkVipPermission(VipPermissionChecker.power4003)) {
                    seeMeNumTv.setVisibility(View.GONE);
                    ActivityNavigator.startActivity(getActivity(), LookMeAndMyLookActivity.class);
                }
                break;
            case R.id.my_anonymity_name_rl:
                // An empty stored anonymous name shows no toast at all.
                if (!TextUtils.isEmpty(UserPrefs.getString2("anonymityName", "")))
                    ToastUtil.showShortToast("你的匿名为：" + UserPrefs.getString2("anonymityName", ""));
                break;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and removed in onDestroy. This way the @Subscribe methods receive
        // events for the fragment's whole life, and none after it is destroyed.
        EventBusUtil.registerSafely(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    /**
     * Only a stored value of 1 counts as verified: the icon is swapped, the status marker hidden
     * and the label turned white. Every other value, including the -1 default and the failed value
     * 2, shows the unverified icon, the marker and a grey label.
     */
    public void updateVerificationStatus() {
        if (UserPrefs.getInt2("authenticationBeanRealmanauthVerified", -1) == 1) {
            realManImg.setImageResource(R.drawable.face_rz);
            realManStatus.setVisibility(View.GONE);
            realManTv.setTextColor(Color.parseColor("#ffffff"));
        } else {
            realManImg.setImageResource(R.drawable.face_no_rz);
            realManStatus.setVisibility(View.VISIBLE);
            realManTv.setTextColor(Color.parseColor("#ACACAC"));
        }
        if (UserPrefs.getInt2("authenticationBeanWechatauthVerified", -1) == 1) {
            wechatRzImg.setImageResource(R.drawable.wechat_rz);
            wechatRzStatus.setVisibility(View.GONE);
            wechatRzTv.setTextColor(Color.parseColor("#ffffff"));
        } else {
            wechatRzImg.setImageResource(R.drawable.wechat_no_rz);
            wechatRzStatus.setVisibility(View.VISIBLE);
            wechatRzTv.setTextColor(Color.parseColor("#ACACAC"));
        }
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so the views can be changed directly. Type 5
     * carries an image key in its title, and type 0 re-reads the nickname from UserPrefs; all
     * other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(PostForm postForm) {
        if (postForm.getType() == 5) {
            // The same key is passed both raw and as a public URL built by OssUploader, and
            // ImageLoader receives both.
            ImageLoader.loadImageWithFallback(getActivity(), postForm.getTitle(), OssUploader.getInstance().getPublicUrl(postForm.getTitle()), headImg);
        } else if (postForm.getType() == 0) {
            // An empty stored nickname leaves the current text unchanged.
            if (!TextUtils.isEmpty(UserPrefs.getString2("nickname", ""))) {
                userName.setText(UserPrefs.getString2("nickname", ""));
            }
        }
    }

    @Override
    public SeeMePresenter createPresenter() {
        return new SeeMePresenter(this, getActivity());
    }

    private void updateAnonymityVisibility() {
        // The anonymity row is shown only when the stored flag is true; if the flag is unset, it
        // defaults to hidden.
        if (UserPrefs.getBoolean2("isHaveAnonymity", false)) {
            my_anonymity_name_rl.setVisibility(View.VISIBLE);
        } else {
            my_anonymity_name_rl.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditDataComplete(EditMyDataCompleteEvent event) {
        // A null event, as passed from showUserDetail, skips the save and only redraws from the
        // stored value.
        if (event != null) {
            UserPrefs.saveString(UserPrefs.complete, event.getComplete());
        }
        // The value is read back through UserPrefs, so the event path and the null path draw from
        // the same stored value. For example, 100 shows complaintImg and hides the ring, while 80
        // sets the ring's progress to 80.
        int complete = UserPrefs.getComplete();
        if (complete == 100) {
            complaintImg.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setProgress(complete);
        }
    }

    @Override
    public void showUserDetail(UserDetail userDetail) {
        this.userDetail = userDetail;
        // An empty nickname or member id keeps whatever text the view already holds.
        if (!TextUtils.isEmpty(userDetail.getNickname())) {
            userName.setText(userDetail.getNickname());
        }
        if (!TextUtils.isEmpty(userDetail.getMemberId())) {
            memberIdTv.setText("ID:" + userDetail.getMemberId());
        }
        // Only the first image becomes the avatar; a null or empty list leaves the avatar
        // unchanged.
        if (userDetail.getImages() != null) {
            if (userDetail.getImages().size() > 0) {
                ImageLoader.loadImageWithFallback(getActivity(), userDetail.getImages().get(0).getPic(), OssUploader.getInstance().getPublicUrl(userDetail.getImages().get(0).getPic()), headImg);
            }
        }
        // The level comes from UserPrefs, not from userDetail. A premium level shows the renew
        // text and the remaining days stored under levelBeanExpiryDate, which defaults to 0.
        // Otherwise the fragment shows the open text and a benefits line.
        if (LevelIconUtils.isPremiumLevel(UserPrefs.getLevelId2())) {
            lmVipImg.setText("立即续费");
            lmVipTv.setText("还剩" + UserPrefs.getInt2("levelBeanExpiryDate", 0) + "天");
        } else {
            lmVipImg.setText("立即开通");
            lmVipTv.setText("尊享多种福利特权，提升交友成功率");
        }
        // These three calls redraw from UserPrefs alone, so they show whatever the stored keys
        // hold when the reply arrives.
        updateVerificationStatus();
        onEditDataComplete(null);
        updateAnonymityVisibility();
    }

    @Override
    public void showSeeMeNum(SeeMeNumBean seeMeNumBean) {
        // Badge rules: 0 hides the badge, 1 to 99 show the number itself, and anything above 99,
        // such as 150, shows 99+.
        if (seeMeNumBean.getSeeMeNum() == 0) {
            seeMeNumTv.setVisibility(View.GONE);
        } else {
            seeMeNumTv.setVisibility(View.VISIBLE);
            if (seeMeNumBean.getSeeMeNum() > 99) {
                seeMeNumTv.setText("99+");
            } else {
                seeMeNumTv.setText(seeMeNumBean.getSeeMeNum() + "");
            }
        }
    }

    @Override
    public void showData(EmptyModel emptyModel) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }
}
