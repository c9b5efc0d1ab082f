/*
 * Shows one member's profile, fetched by the id passed in the launching intent, and offers chat,
 * follow, WeChat-request and matchmaking actions. initView reads the id and sizes the banner,
 * initData asks LikePresenter to load the detail, and the presenter calls back showUserDetail,
 * which stores userDetail and fills the header views, the photo banner and the body fragment. The
 * click handlers read that stored userDetail, so they depend on it having arrived. Follow toggles
 * go through the presenter and come back through showCount and showStatus. A scroll listener and
 * onWindowFocusChanged keep an overlay title bar faded and aligned with the header icons.
 */
package com.solnetec.lm.personaldetails.main.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.permission.ScreenUtil;
import app.permission.StatusBarUtils;
import app.permission.JsonUtil;
import app.permission.UserPrefs;

import com.bumptech.glide.Glide;
import com.belrovio.base.BaseActivity;
import com.belrovio.net.bean.UserDetail;
import com.solnetec.lm.R;
import com.solnetec.lm.like.presenter.LikePresenter;
import com.solnetec.lm.my.member.MemberActivity;
import com.solnetec.lm.personal.contract.PersonalDetailView;
import com.solnetec.lm.personaldetails.personaldetailsmain.fragment.PersonalDetailsMainFragment;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.AddressUtils;
import com.solnetec.lm.util.AgeUtil;
import com.solnetec.lm.util.ChatUtils;
import com.solnetec.lm.util.ClickFilter;
import com.solnetec.lm.util.LayoutUtils;
import com.solnetec.lm.util.LevelIconUtils;
import com.solnetec.lm.util.UrlUtils;
import com.solnetec.lm.util.VipPermissionChecker;
import com.solnetec.lm.widget.JudgeNestedScrollView;
import com.solnetec.lm.widget.RecommendTabView;
import com.solnetec.lm.widget.RoundRectImageView;
import com.solnetec.lm.widget.web.WebActivity;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class PersonalDetailsActivity extends BaseActivity<LikePresenter, UserDetail> implements PersonalDetailView {

    @BindView(R.id.rz_ly)
    LinearLayout rzLy;
    @BindView(R.id.wechat_rz_img)
    ImageView wechatRzImg;
    @BindView(R.id.face_rz_img)
    ImageView faceRzImg;

    @BindView(R.id.top_diay_view)
    View topDiayView;

    @BindView(R.id.personal_details_send_msg)
    TextView bottomSendMsg;

    @BindView(R.id.personal_details_get_wechat)
    TextView bottomGetWechat;

    @BindView(R.id.back_image_two)
    ImageView backImageTwo;
    @BindView(R.id.more_image_two)
    ImageView moreImageTwo;

    @BindView(R.id.back_image)
    ImageView backImage;
    @BindView(R.id.more_image)
    ImageView moreImage;

    @BindView(R.id.activity_diary_topic_poster_two_title_ly)
    LinearLayout activityDiaryTopicPosterTwoTitleLy;

    @BindView(R.id.scroll_view)
    JudgeNestedScrollView scrollView;

    @BindView(R.id.top_banner)
    Banner banner;

    @BindView(R.id.personal_details_level_img)
    ImageView levelImg;

    @BindView(R.id.personal_details_nick_name)
    TextView personalDetailsNickName;
    @BindView(R.id.personal_details_name_right_flag)
    TextView personalDetailsNameRightFlag;
    @BindView(R.id.personal_details_gender_sex_house_id)
    TextView personalDetailsGenderSexHouseId;

    @BindView(R.id.personal_details_attention_image)
    ImageView personalDetailsAttentionImage;

    @BindView(R.id.personal_details_content)
    TextView personalDetailsContent;

    @BindView(R.id.personal_details_bottom_ly)
    LinearLayout personalDetailsBottomLy;

    /**
     * Raw picture paths of the current profile, refilled by showUserDetail, handed to the banner
     * and read by BannerPhotoListener on each tap, so index i here is banner position i.
     */
    ArrayList<String> imagePaths = new ArrayList<>();

    @BindView(R.id.personal_details_help_me_yue_ta)
    TextView helpMeYueTa;

    @BindView(R.id.personal_details_top_head_image)
    RoundRectImageView personalDetailsTopHeadImage;
    @BindView(R.id.personal_details_nick_name_two)
    TextView personalDetailsNickNameTwo;

    /**
     * Profile id from the intent extra "lmId"; set in initView and used by initData and the follow
     * calls.
     */
    private String lmId;
    /**
     * Null until showUserDetail receives a non-null detail; sendMsg, getWechat, goPrivateChat,
     * showCount and showStatus dereference it, and only attentionImg checks it first.
     */
    private UserDetail userDetail;
    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_details;
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // Needs lmId, which initView sets; the result arrives later through showUserDetail.
        super.presenter.loadUserDetail(PersonalDetailsActivity.this,lmId);
    }

    @Override
    public void initView() {
        // Reads the id written by start; comparing it with the logged-in user's id hides the whole
        // bottom action bar on your own profile.
        lmId = getIntent().getStringExtra("lmId");
        if(lmId.equals(UserPrefs.getLmId())){
            personalDetailsBottomLy.setVisibility(View.GONE);
        }else{
            personalDetailsBottomLy.setVisibility(View.VISIBLE);
        }

        // OnScrollChangeListener exists on View only from API 23, so on older devices the title
        // bar never fades and stays at the alpha set in onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new ScrollChangeListener(this));
        }
        // The banner keeps a 376:469 aspect ratio at full screen width
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        // Example: a 1080px wide screen gives 1080*469/376 = 1347px after integer division;
        // ScrollChangeListener repeats the same formula, so both must change together.
        layoutParams.width = ScreenUtil.getScreenRect().width();
        layoutParams.height = ScreenUtil.getScreenRect().width()*469/376;
        banner.setLayoutParams(layoutParams);
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTransparent(this);
        // Starts the overlay title bar fully transparent; setTitleAlpha touches a bound view, so
        // views must be bound by this point.
        setTitleAlpha(0);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, gained or lost; by then the window is laid out, so
        // backImage's on-screen y is meaningful and becomes the top margin of both overlay icons,
        // with 15dp side margins.
        int[] location = new int[2];
        backImage.getLocationOnScreen(location);
        RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) backImageTwo.getLayoutParams();
        backParams.topMargin = location[1];
        backParams.leftMargin = ScreenUtil.dp2px(15.0F);
        backImageTwo.setLayoutParams(backParams);

        RelativeLayout.LayoutParams moreParams = (RelativeLayout.LayoutParams) moreImageTwo.getLayoutParams();
        moreParams.topMargin = location[1];
        moreParams.rightMargin = ScreenUtil.dp2px(15.0F);
        // Keeps the more icon pinned to the right edge of its RelativeLayout parent.
        moreParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
        moreImageTwo.setLayoutParams(moreParams);
    }

    @OnClick({R.id.personal_details_send_msg})
    public void sendMsg(){
        // Opens the chat with this profile's member, then leaves the details screen.
        ChatUtils.startServiceChatPrivate(this,userDetail.getLmId(),userDetail.getNickname());
        onBackPressed();
    }

    @OnClick({R.id.personal_details_get_wechat})
    public void getWechat(){
        // The VIP check comes first; when it fails nothing is sent and no chat opens.
        VipPermissionChecker checker = new VipPermissionChecker(PersonalDetailsActivity.this);
        if (!checker.checkVipPermission(VipPermissionChecker.PERMISSION_GET_WECHAT)) {
            return;
        }
        String serviceRepLmId;
        // Prefers the stored service representative and falls back to the sales representative
        // when that preference is empty; the chat title comes from serviceName in both cases.
        if (!TextUtils.isEmpty(UserPrefs.getString("serviceRepLmId", ""))) {
            serviceRepLmId = UserPrefs.getString("serviceRepLmId", "");
        }else{
            serviceRepLmId = UserPrefs.getString("salesRepLmId", "");
        }
        String nickName = UserPrefs.getString("serviceName", "");
        // Sends the fixed request text with the profile's member ID appended, followed by a card.
        ChatUtils.sendPrivateText(serviceRepLmId,"申请添加微信好友，会员编号："+userDetail.getMemberId());
        // cardType and cardExtra are static ChatUtils fields read by the card send, so they must
        // be set before sendCardMessage; goPrivateChat writes them too, and the last writer wins.
        ChatUtils.cardType = 3;
        ChatUtils.cardExtra = JsonUtil.toJson(userDetail);
        ChatUtils.sendCardMessage(serviceRepLmId);
        // Opens the chat with the representative, not with the profile's member.
        ChatUtils.startServiceChatPrivate(this, serviceRepLmId, nickName);
    }

    @OnClick({R.id.back_image_two,R.id.back_image})
    void finishThis(){
        finish();
    }

    @OnClick({R.id.personal_details_attention_image})
    public void attentionImg(){
        // Taps before the detail arrives are ignored. Follow status 2 takes the addLike branch and
        // any other value cancelLike; showCount and showStatus change the status afterwards.
        if (userDetail!=null){
            if (userDetail.getFollowStatus()==2)
                super.presenter.addLike(lmId);
            else
                super.presenter.cancelLike(lmId);
        }
    }

    @OnClick({R.id.personal_details_help_me_yue_ta})
    public void goPrivateChat(){
        VipPermissionChecker checker = new VipPermissionChecker(PersonalDetailsActivity.this);
        if (!checker.checkVipPermission(VipPermissionChecker.PERMISSION_PRIVATE_CHAT)) {
            return;
        }
        // Because permission is checked first, ClickFilter.isFastClick is never consulted for
        // rejected taps.
        if (ClickFilter.isFastClick())
            return;
        // Writes the same static card state as getWechat, overwriting whatever was there.
        ChatUtils.cardType = 3;
        ChatUtils.cardExtra = JsonUtil.toJson(userDetail);
        String memberUrl = UrlUtils.buildMemberUrl(userDetail.getMemberId(), UrlUtils.typeCode7003);
        // URLs that UrlUtils.isTrustedHost accepts open in MemberActivity; all others go to the
        // generic WebActivity.
        if (UrlUtils.isTrustedHost(memberUrl)) {
            MemberActivity.start(this, memberUrl);
        } else {
            WebActivity.start(memberUrl, this);
        }
    }

    @Override
    protected LikePresenter createPresenter() {
        return new LikePresenter(PersonalDetailsActivity.this,this);
    }

    private PersonalDetailsMainFragment mainFragment;
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();
    private SparseArray<RecommendTabView> tabViews = new SparseArray<>();
    private int pageIndex = 0;
    private int scrollOffset = 0;

    @Override
    public void showUserDetail(UserDetail userDetail) {
        // A null result is ignored, leaving the previous userDetail and views as they were.
        if (userDetail!=null){
            this.userDetail=userDetail;
            // Relationship status 1 shows only the send-message button; any other value hides it
            // and shows the matchmaking button, while the follow and WeChat buttons depend on the
            // current user's stored gender and level.
            if (userDetail.getRelationshipStatus() == 1){
                bottomSendMsg.setVisibility(View.VISIBLE);
                personalDetailsAttentionImage.setVisibility(View.GONE);
                bottomGetWechat.setVisibility(View.GONE);
                helpMeYueTa.setVisibility(View.GONE);
            }else{
                helpMeYueTa.setVisibility(View.VISIBLE);
                bottomSendMsg.setVisibility(View.GONE);
                // The follow button shows only for a male current user whose level id is 9.
                if (UserPrefs.isMale()&&UserPrefs.getLevelId()==9){
                    personalDetailsAttentionImage.setVisibility(View.VISIBLE);
                }else{
                    personalDetailsAttentionImage.setVisibility(View.GONE);
                }
                // The longer label is used when the profile's gender is 1 and LevelIconUtils marks
                // its level as highlighted.
                if (userDetail.getGender() == 1 && LevelIconUtils.isHighlightType(userDetail.getLevelId())) {
                    helpMeYueTa.setText("帮我约ta，私人定制专推");
                }else{
                    helpMeYueTa.setText("帮我约ta");
                }
                // Both halves require a male current user, so the test reads: male and level id in
                // 5, 7, 8, 10, 11 or 14.
                if ((UserPrefs.isMale()&&(UserPrefs.getLevelId()==5||UserPrefs.getLevelId()==7||UserPrefs.getLevelId()==8))
                        ||
                        (UserPrefs.isMale()&&(UserPrefs.getLevelId()==10||UserPrefs.getLevelId()==11||UserPrefs.getLevelId()==14))){
                    bottomGetWechat.setVisibility(View.VISIBLE);
                }else{
                    bottomGetWechat.setVisibility(View.GONE);
                }
            }

            if(userDetail.getImages()!=null && userDetail.getImages().size()>0){
                // The first picture, turned into a public URL, is center-cropped into the rounded
                // head image.
                Glide.with(this)
                        .load(OssUploader.getInstance().getPublicUrl(userDetail.getImages().get(0).getPic()))
                        .apply(new com.bumptech.glide.request.RequestOptions().centerCrop())
                        .into(personalDetailsTopHeadImage);
                // Clearing first keeps repeated calls from duplicating paths; with no images the
                // banner and head image keep what they had.
                imagePaths.clear();
                for (int i=0 ;i<userDetail.getImages().size();i++){
                    imagePaths.add(userDetail.getImages().get(i).getPic());
                }
                // loadBanner builds a new loader and listener on each call.
                loadBanner();
            }

            if(!TextUtils.isEmpty(userDetail.getNickname())){
                personalDetailsNickName.setText(userDetail.getNickname());
                personalDetailsNickNameTwo.setText(userDetail.getNickname());
            }

            // A result of -1 means no icon for this gender and level; otherwise it is a drawable
            // id.
            if (LevelIconUtils.getTvIcon(userDetail.getGender(), userDetail.getLevelId()) == -1){
                levelImg.setVisibility(View.GONE);
            }else{
                levelImg.setVisibility(View.VISIBLE);
                levelImg.setImageResource(LevelIconUtils.getTvIcon(userDetail.getGender(), userDetail.getLevelId()));
            }

            // Builds the summary line. Example: gender 0, a dob giving 25 and member ID 123 yield
            // "男 | 25岁", then the formatted address, then " | ID:123". Gender 0 shows 男 and any
            // other value shows 女.
            StringBuilder stringBuilder = new StringBuilder();
            if(userDetail.getGender() == 0){
                stringBuilder.append("男");
            }else{
                stringBuilder.append("女");
            }
            if(!TextUtils.isEmpty(userDetail.getDob())){
                stringBuilder.append(" | "+ AgeUtil.getAge(userDetail.getDob())+"岁");
            }
            // Empty house or location strings become null before formatting; any separator comes
            // from AddressUtils.
            stringBuilder.append(AddressUtils.formatAddress(TextUtils.isEmpty(userDetail.getHouse())?null:userDetail.getHouse(),TextUtils.isEmpty(userDetail.getLocation())?null:userDetail.getLocation()));
            if(!TextUtils.isEmpty(userDetail.getMemberId())){
                stringBuilder.append(" | ID:"+userDetail.getMemberId());
            }
            personalDetailsGenderSexHouseId.setText(stringBuilder.toString());
            // Empty content leaves the layout's existing text in place.
            if(!TextUtils.isEmpty(userDetail.getContent())){
                personalDetailsContent.setText(userDetail.getContent());
            }

            // When both checks are verified, both badges show. When only one is, only that image
            // is set visible and the other's visibility is left as it was. With neither verified
            // or no authentication, the whole row is hidden.
            if(userDetail.getAuthentication() != null){
                if(userDetail.getAuthentication().getWechatauth()!=null
                        &&userDetail.getAuthentication().getWechatauth().getVerified() == 1
                        && userDetail.getAuthentication().getRealmanauth() != null
                        &&userDetail.getAuthentication().getRealmanauth().getVerified() == 1){
                    rzLy.setVisibility(View.VISIBLE);
                    wechatRzImg.setVisibility(View.VISIBLE);
                    faceRzImg.setVisibility(View.VISIBLE);
                }else if(userDetail.getAuthentication().getWechatauth()!=null&&userDetail.getAuthentication().getWechatauth().getVerified() == 1){
                    rzLy.setVisibility(View.VISIBLE);
                    wechatRzImg.setVisibility(View.VISIBLE);
                }else if(userDetail.getAuthentication().getRealmanauth()!=null&&userDetail.getAuthentication().getRealmanauth().getVerified() == 1){
                    rzLy.setVisibility(View.VISIBLE);
                    faceRzImg.setVisibility(View.VISIBLE);
                }else{
                    rzLy.setVisibility(View.GONE);
                }
            }else{
                rzLy.setVisibility(View.GONE);
            }

            // replace rather than add means a repeated load swaps the body fragment instead of
            // stacking another on top.
            getSupportFragmentManager().beginTransaction().replace(R.id.personal_details_fl, PersonalDetailsMainFragment.newInstance(userDetail)).commit();

            // isLike may arrive as a Boolean or an Integer; true or 1 shows the followed icon, and
            // anything else, including null, shows the unfollowed one.
            if ((userDetail.getIsLike() instanceof Boolean && (Boolean) userDetail.getIsLike()) || (userDetail.getIsLike() instanceof Integer && (Integer) userDetail.getIsLike() == 1))
                personalDetailsAttentionImage.setImageResource(R.drawable.attention_image);
            else
                personalDetailsAttentionImage.setImageResource(R.drawable.no_attention_image);

        }

    }

    int fragmentIndex = 0;

    @SuppressLint("NewApi")
    void setTitleAlpha(float alpha) {
        activityDiaryTopicPosterTwoTitleLy.setAlpha(alpha);
        LayoutUtils.setStatusBarPadding(PersonalDetailsActivity.this,activityDiaryTopicPosterTwoTitleLy);
    }

    /**
     * Launches the screen for one profile id under the "lmId" extra.
     */
    public static void start(Context context, String lmId) {
        Intent starter = new Intent(context, PersonalDetailsActivity.class);
        starter.putExtra("lmId", lmId);
        context.startActivity(starter);
    }

    @Override
    public void showCount(Integer integer) {
        userDetail.setFollowStatus(2);
        personalDetailsAttentionImage.setImageResource(R.drawable.attention_image);
    }

    @Override
    public void showStatus(Integer integer) {
        userDetail.setFollowStatus(1);
        personalDetailsAttentionImage.setImageResource(R.drawable.no_attention_image);
    }

    /**
     * Banner item loader: each item is one raw path from imagePaths, handed to
     * loadImageWithFallback together with its OSS public URL.
     */
    private class ImageLoader extends com.youth.banner.loader.ImageLoader {
        @Override
        public void displayImage(Context context, Object obj, ImageView imageView) {
            String url = (String) obj;
            com.solnetec.lm.util.ImageLoader.loadImageWithFallback(context, url,
                    OssUploader.getInstance().getPublicUrl(url), imageView);
        }
    }

    private void loadBanner() {
        // Pages auto-advance every 3000 ms, titles are off and swiping is on; start comes last,
        // after images, loader and listener are set.
        banner.setBannerStyle(1);
        banner.setImageLoader(new ImageLoader());
        banner.setImages(imagePaths);
        banner.setBannerAnimation(Transformer.Default);
        banner.setBannerTitles((List<String>) null);
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
        banner.setViewPagerIsScroll(true);
        banner.setIndicatorGravity(6).setOnBannerListener(new BannerPhotoListener(this)).start();
    }

}
