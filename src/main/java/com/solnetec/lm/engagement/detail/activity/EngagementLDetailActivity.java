/*
 * Shows one engagement, loaded by id, and lets the viewer sign up for it or reach a contact
 * through chat. start() passes the id as an extra, and initView reads it back. initData asks the
 * presenter to load that id, and the presenter answers through showEngagement. showEngagement
 * stores the bean and picks one media header: a square image banner, a video cover with a play
 * button, or no header. Sign-up serializes the engagement into the static ChatUtils card fields,
 * and contactServiceRep reads it back from there. Either the presenter queries a service contact,
 * or openRoute sends the card and opens a private chat, then clears those fields.
 */
package com.solnetec.lm.engagement.detail.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.permission.JsonUtil;
import app.permission.ScreenUtil;
import app.permission.StatusBarUtils;
import app.permission.ToastUtil;
import app.permission.UserPrefs;

import com.belrovio.base.BaseActivity;
import com.belrovio.net.bean.EngagementListChildBean;
import com.solnetec.lm.R;
import com.solnetec.lm.engagement.list.presenter.EngagementPresenter;
import com.solnetec.lm.engagement.list.view.EngagementListChildView;
import com.solnetec.lm.my.member.MemberActivity;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.AddressUtils;
import com.solnetec.lm.util.AgeUtil;
import com.solnetec.lm.util.ChatUtils;
import com.solnetec.lm.util.ClickFilter;
import com.solnetec.lm.util.ImageLoader;
import com.solnetec.lm.util.LayoutUtils;
import com.solnetec.lm.util.LevelIconUtils;
import com.solnetec.lm.util.UrlUtils;
import com.solnetec.lm.util.VipPermissionChecker;
import com.solnetec.lm.video.activity.VideoPlayActivity;
import com.solnetec.lm.widget.AudioPlayerView;
import com.solnetec.lm.widget.CircleImageView;
import com.solnetec.lm.widget.JudgeNestedScrollView;
import com.solnetec.lm.widget.web.WebActivity;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.List;

public class EngagementLDetailActivity extends BaseActivity<EngagementPresenter, EngagementListChildBean> implements EngagementListChildView {


    @BindView(R.id.scroll_view)
    JudgeNestedScrollView scrollView;
    @BindView(R.id.back_image)
    ImageView backImage;
    @BindView(R.id.engagement_detail_title_tv)
    TextView titleTv;
    @BindView(R.id.engagement_detail_two_title_ly)
    LinearLayout engagementDetailTwoTitleLy;
    @BindView(R.id.engagement_detail_back_image_two)
    ImageView engagementDetailBackImageTwo;
    @BindView(R.id.engagement_detail_banner)
    Banner engagementDetailBanner;
    @BindView(R.id.engagement_detail_user_info)
    RelativeLayout engagementDetailUserInfo;
    @BindView(R.id.engagement_detail_user_info_view)
    View engagementDetailUserInfoView;
    @BindView(R.id.engagement_detail_avatar)
    CircleImageView engagementDetailAvatar;
    @BindView(R.id.engagement_detail_user_name)
    TextView engagementDetailUserName;
    @BindView(R.id.engagement_detail_sex_age_address)
    TextView engagementDetailSexAgeAddress;
    @BindView(R.id.engagement_detail_content)
    LinearLayout engagementDetailContent;
    @BindView(R.id.engagement_detail_content_tv)
    TextView engagementDetailContentTv;
    @BindView(R.id.engagement_detail_content_audio)
    AudioPlayerView engagementDetailContentAudio;
    @BindView(R.id.help_me_yue_ta_tv)
    TextView helpMeYueTaTv;
    @BindView(R.id.sign_up_img)
    ImageView signUpImg;
    @BindView(R.id.sign_up_text)
    TextView signUpText;
    @BindView(R.id.eengagement_detail_bottom_tv)
    TextView eengagementDetailBottomTv;
    @BindView(R.id.engagement_detail_createdAt)
    TextView createdAtTv;
    /**
     * Taken from the "id" extra in initView, or -1 when the extra is absent; initData passes it to
     * the presenter unchanged.
     */
    private int engagementId;
    /**
     * Null until showEngagement runs; onViewClicked checks for null before any branch other than
     * back dereferences it.
     */
    EngagementListChildBean engagement;
    @BindView(R.id.engagement_detail_video)
    RelativeLayout engagementDetailVideo;
    @BindView(R.id.engagement_detail_video_image)
    ImageView engagementDetailVideoImage;
    @BindView(R.id.engagement_detail_video_play_image)
    ImageView engagementDetailVideoPlayImage;
    @BindView(R.id.engagement_detail_banner_video)
    RelativeLayout engagementDetailBannerVideo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_engagement_detail;
    }

    /**
     * Use this to open the screen; the key "id" must match the one initView reads.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, EngagementLDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    @Override
    public void initListeners() {

    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.presenter.loadEngagement(engagementId);
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, Color.BLACK);
        StatusBarUtils.setLightStatusBar(this, false);
        // Read here so that initData can request the matching engagement.
        engagementId = getIntent().getIntExtra("id", -1);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new DetailScrollListener(this));
        }
        // Makes the banner a square the width of the screen, for example 1080 × 1080 on a
        // 1080-pixel-wide display.
        ViewGroup.LayoutParams layoutParams = engagementDetailBanner.getLayoutParams();
        layoutParams.width = ScreenUtil.getScreenRect().width();
        layoutParams.height = ScreenUtil.getScreenRect().width();
        engagementDetailBanner.setLayoutParams(layoutParams);

        // Reuses the same LayoutParams object, so the video cover gets the same square size as the
        // banner.
        engagementDetailVideoImage.setLayoutParams(layoutParams);

        // The label depends on the stored gender, where 0 picks the longer text, but the view is
        // hidden straight after either way.
        if (UserPrefs.getInt2("gender", -1) == 0) {
            helpMeYueTaTv.setText("帮我约Ta - 钻石及私人VIP专享");
        } else {
            helpMeYueTaTv.setText("帮我约Ta");
        }
        helpMeYueTaTv.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the audio player's resources when the screen is destroyed.
        engagementDetailContentAudio.release();
    }

    /**
     * Only called from showEngagement when images exist and there is no video, so getImageUrls()
     * is non-empty here.
     */
    private void initBanner() {
        engagementDetailBanner.setBannerStyle(1);
        engagementDetailBanner.setImageLoader(new BannerImageLoader());   //设置图片加载器（见下面代码）
        engagementDetailBanner.setImages(engagement.getImageUrls());
        engagementDetailBanner.setBannerAnimation(Transformer.Default);
        engagementDetailBanner.setBannerTitles((List<String>) null);
        // Auto-play advances pages every 3000 ms; the listener is set before start() so taps work
        // from the first page.
        engagementDetailBanner.setDelayTime(3000);
        engagementDetailBanner.isAutoPlay(true);
        engagementDetailBanner.setViewPagerIsScroll(true);
        engagementDetailBanner.setIndicatorGravity(6).setOnBannerListener(new BannerClickListener(this)).start();
    }

    private class BannerImageLoader extends com.youth.banner.loader.ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Banner entries are the relative attachment paths collected in showEngagement, so the
            // cast to String holds; the loader gets both the relative path and its public OSS URL.
            String relativePath = (String) path;
            ImageLoader.loadImageWithFallback(context, relativePath,
                    OssUploader.getInstance().getPublicUrl(relativePath), imageView);
        }
    }

    /**
     * Expects ChatUtils.cardExtra to already hold the engagement JSON; the sign-up branch of
     * onViewClicked writes it just before calling here.
     */
    public void contactServiceRep() {
        EngagementListChildBean bean = JsonUtil.fromJson(ChatUtils.cardExtra, EngagementListChildBean.class);
        String lmId;
        int gender;
        // Prefers the publisher's lmId and gender when publishedInfo has a non-empty lmId,
        // otherwise falls back to the poster in userInfo.
        if (bean.getPublishedInfo() != null && !TextUtils.isEmpty(bean.getPublishedInfo().getLmId())) {
            lmId = bean.getPublishedInfo().getLmId();
            gender = bean.getPublishedInfo().getGender();
        } else {
            lmId = bean.getUserInfo().getLmId();
            gender = bean.getUserInfo().getGender();
        }
        // 满足条件时向发布者请求会话，否则联系客服
        if (!UserPrefs.isMale() && LevelIconUtils.isPremiumLevel(UserPrefs.getLevelId2()) && gender == 0) {
            // The presenter resolves the contact for this lmId, and the result does not come back
            // through this method.
            super.presenter.queryService(lmId);
        } else {
            // The service rep's lmId is used when one is stored; otherwise the sales rep's lmId is
            // used, and the stored service name is passed either way.
            openRoute(!TextUtils.isEmpty(UserPrefs.getString("serviceRepLmId", "")) ? UserPrefs.getString("serviceRepLmId", "") : UserPrefs.getString("salesRepLmId", ""),
                    UserPrefs.getString("serviceName", ""));
        }
    }

    @OnClick({R.id.back_image, R.id.engagement_detail_back_image_two, R.id.sign_up_text, R.id.help_me_yue_ta_tv, R.id.engagement_detail_video_play_image})
    public void onViewClicked(View view) {
        // Drops rapid repeat taps before any branch runs.
        if (ClickFilter.isFastClick()) return;
        // Until showEngagement has run, only the back buttons act.
        if (engagement == null && view.getId() != R.id.back_image && view.getId() != R.id.engagement_detail_back_image_two) return;
        switch (view.getId()) {
            case R.id.back_image:
            case R.id.engagement_detail_back_image_two:
                finish();
                break;
            case R.id.sign_up_text:
                VipPermissionChecker checker = new VipPermissionChecker(this);
                // Nothing happens unless the user holds permission power2002; the expiry check
                // comes after that check.
                if (checker.checkVipPermission(VipPermissionChecker.power2002)) {

                    // A remaining time of 0 or below means expired, the same test that
                    // showEngagement uses for the bottom label.
                    if (engagement.getRemainingTime() <= 0) {
                        ToastUtil.showShortToast("已过期");
                        return;
                    }
                    // The card fields must be set before contactServiceRep, because it
                    // deserializes the bean from cardExtra.
                    ChatUtils.cardType = 2;
                    ChatUtils.cardExtra = JsonUtil.toJson(engagement);
                    contactServiceRep();
                }
                break;
            case R.id.help_me_yue_ta:
                if (engagement.getRemainingTime() <= 0) {
                    ToastUtil.showShortToast("已过期");
                    return;
                }
                ChatUtils.cardType = 2;
                ChatUtils.cardExtra = JsonUtil.toJson(engagement);
                // Hosts that pass isTrustedHost open in MemberActivity, and any other URL opens in
                // the generic WebActivity.
                String url = UrlUtils.buildMemberUrl(null, UrlUtils.typeCode2001);
                if (UrlUtils.isTrustedHost(url)) {
                    MemberActivity.start(this, url);
                } else {
                    WebActivity.start(url, this);
                }
                break;
            case R.id.engagement_detail_video_play_image:
                // The stored video URL is a relative path, so it is turned into a public URL
                // before playback.
                VideoPlayActivity.start(this, OssUploader.getInstance().getPublicUrl(engagement.getVideoUrl()));
                break;
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, because the back image's position on screen is only known
        // after layout; the second back button is pinned to the same vertical position, 15 dp from
        // the left.
        int[] location = new int[2];
        backImage.getLocationOnScreen(location);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) engagementDetailBackImageTwo.getLayoutParams();
        layoutParams.topMargin = location[1];
        layoutParams.leftMargin = ScreenUtil.dp2px(15.0F);
        engagementDetailBackImageTwo.setLayoutParams(layoutParams);
    }

    @Override
    protected EngagementPresenter createPresenter() {
        return new EngagementPresenter(this, this);
    }

    @Override
    public void showEngagement(EngagementListChildBean engagement) {
        // Attachments are sorted by fileType: 0 is added to the image list, 1 becomes the video,
        // and any other value becomes the sound. If several share a video or sound type, the last
        // one wins.
        this.engagement = engagement;
        for (int i = 0; i < this.engagement.getAttachments().size(); i++) {
            if (this.engagement.getAttachments().get(i).getFileType() == 0) {
                this.engagement.getImageUrls().add(this.engagement.getAttachments().get(i).getFilePath());
            } else if (this.engagement.getAttachments().get(i).getFileType() == 1) {
                this.engagement.setVideoUrl(this.engagement.getAttachments().get(i).getFilePath());
            } else {
                this.engagement.setSoundsUrl(this.engagement.getAttachments().get(i).getFilePath());
            }
        }
        // No images means no header at all, even when a video exists, because the video's cover is
        // the first image. The title bar becomes fully opaque, and the user block is pushed below
        // the title bar plus the status bar.
        if (this.engagement.getImageUrls().size() <= 0) {
            engagementDetailBanner.setVisibility(View.GONE);
            engagementDetailVideo.setVisibility(View.GONE);
            setTitleAlpha(1);
            StatusBarUtils.setStatusBarColor(this, Color.BLACK);
            StatusBarUtils.setLightStatusBar(this, false);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) engagementDetailUserInfo.getLayoutParams();
            layoutParams.topMargin = engagementDetailTwoTitleLy.getHeight() + ScreenUtil.getStatusBarHeight(this);
            engagementDetailUserInfo.setLayoutParams(layoutParams);
        } else {
            if (!TextUtils.isEmpty(this.engagement.getVideoUrl())) {
                StatusBarUtils.setTransparentStatusBar(this);
                // With a header shown, the status bar is transparent and the title bar starts
                // invisible (alpha 0), leaving the image at the top of the screen.
                setTitleAlpha(0);
                engagementDetailBanner.setVisibility(View.GONE);
                engagementDetailVideo.setVisibility(View.VISIBLE);

                // The first image doubles as the video's cover.
                ImageLoader.loadImageWithFallback(this, engagement.getImageUrls().get(0),
                        OssUploader.getInstance().getPublicUrl(engagement.getImageUrls().get(0)), engagementDetailVideoImage);
                engagementDetailVideoPlayImage.setOnClickListener(new VideoClickListener(this));
            } else {
                StatusBarUtils.setTransparentStatusBar(this);
                setTitleAlpha(0);
                engagementDetailBanner.setVisibility(View.VISIBLE);
                engagementDetailVideo.setVisibility(View.GONE);
                initBanner();
            }
        }
        // When userInfo is null, everything below is skipped, including the content, the title,
        // the bottom label and the creation time.
        if (this.engagement.getUserInfo() != null) {
            if (!TextUtils.isEmpty(this.engagement.getUserInfo().getPic())) {
                ImageLoader.loadImageWithFallback(engagementDetailAvatar.getContext(), this.engagement.getUserInfo().getPic(),
                        OssUploader.getInstance().getPublicUrl(this.engagement.getUserInfo().getPic()), engagementDetailAvatar);
            }
            if (!TextUtils.isEmpty(this.engagement.getUserInfo().getNickname())) {
                engagementDetailUserName.setText(this.engagement.getUserInfo().getNickname());
            }

            // For this one lmId, the sex, age and address line is hidden entirely.
            if (engagement.getUserInfo().getLmId().equals("lm_123456789")) {
                engagementDetailSexAgeAddress.setVisibility(View.GONE);
            } else {
                engagementDetailSexAgeAddress.setVisibility(View.VISIBLE);
                StringBuilder sb = new StringBuilder();
                // Gender 0 shows "男", and any other value shows "女".
                if (this.engagement.getUserInfo().getGender() == 0) {
                    sb.append("男");
                } else {
                    sb.append("女");
                }
                if (!TextUtils.isEmpty(this.engagement.getUserInfo().getDob())) {
                    // Example: a date of birth giving age 25 appends " | 25岁". The address part
                    // gets null for an empty location or house.
                    sb.append(" | " + AgeUtil.calculateAge(this.engagement.getUserInfo().getDob()) + "岁");
                }
                sb.append(AddressUtils.formatAddress((!TextUtils.isEmpty(this.engagement.getUserInfo().getLocation()) ? this.engagement.getUserInfo().getLocation() : null),
                        (!TextUtils.isEmpty(this.engagement.getUserInfo().getHouse()) ? this.engagement.getUserInfo().getHouse() : null)));
                engagementDetailSexAgeAddress.setText(sb.toString());
            }

            // Text content takes priority over the audio clip, and the block is hidden when
            // neither exists.
            if (!TextUtils.isEmpty(this.engagement.getContent())) {
                engagementDetailContent.setVisibility(View.VISIBLE);
                engagementDetailContentTv.setVisibility(View.VISIBLE);
                engagementDetailContentAudio.setVisibility(View.GONE);
                engagementDetailContentTv.setText(this.engagement.getContent());
            } else if (!TextUtils.isEmpty(this.engagement.getSoundsUrl())) {
                engagementDetailContent.setVisibility(View.VISIBLE);
                engagementDetailContentTv.setVisibility(View.GONE);
                engagementDetailContentAudio.setVisibility(View.VISIBLE);
                engagementDetailContentAudio.setUrl(OssUploader.getInstance().getPublicUrl(this.engagement.getSoundsUrl()));
            } else {
                engagementDetailContent.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(this.engagement.getTitle())) {
                titleTv.setVisibility(View.VISIBLE);
                titleTv.setText(this.engagement.getTitle());
            } else {
                titleTv.setVisibility(View.GONE);
            }

            StringBuilder sb = new StringBuilder();
            sb.append(AddressUtils.formatLocation(this.engagement.getLocation()));
            // Example: a remaining time of 3 gives "<location> | 剩余3天", and 0 or below gives
            // "<location> | 已过期".
            if (this.engagement.getRemainingTime() <= 0) {
                sb.append(" | 已过期");
            } else {
                sb.append(" | 剩余" + this.engagement.getRemainingTime() + "天");
            }
            eengagementDetailBottomTv.setText(sb.toString());

            if (!TextUtils.isEmpty(this.engagement.getCreatedAt())) {
                createdAtTv.setVisibility(View.VISIBLE);
                // createdAt is in seconds; formatRelativeDateTime scales it to compare with
                // currentTimeMillis. A non-numeric value throws NumberFormatException.
                createdAtTv.setText(app.permission.DateUtil.formatRelativeDateTime(Long.parseLong(this.engagement.getCreatedAt()),
                        System.currentTimeMillis()));
            } else {
                // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift.
                createdAtTv.setVisibility(View.INVISIBLE);
            }
        }
    }


    @SuppressLint("NewApi")
    void setTitleAlpha(float a) {
        engagementDetailTwoTitleLy.setAlpha(a);
        LayoutUtils.applyStatusBarPadding(this, engagementDetailTwoTitleLy);
    }

    @Override
    public void openRoute(String remoteId, String serviceRepName) {
        // Sends the text, then the card message, then opens the chat with the chosen remote id.
        ChatUtils.sendPrivateText(remoteId, "我申请报名约会");
        ChatUtils.sendCardMessage(remoteId);
        ChatUtils.startServiceChatPrivate(this, remoteId, serviceRepName);

        //用完卡片数据清空
        ChatUtils.cardType = 0;
        ChatUtils.cardExtra = "";
    }
}
