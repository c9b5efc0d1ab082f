/*
 * Wires the engagement detail activity to its layout. The constructor looks up every required view
 * by id and assigns it to the activity's fields. It attaches a debouncing click listener to five
 * views, and each of those listeners calls the activity's onViewClicked. The clickable views are
 * also kept in private fields so that unbind can detach their listeners. unbind then nulls the
 * activity's fields and may run only once per binding; construction must therefore come before
 * unbind, and unbind must not be repeated.
 */
package com.solnetec.lm.engagement.detail.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnetec.lm.R;
import com.solnetec.lm.widget.AudioPlayerView;
import com.solnetec.lm.widget.CircleImageView;
import com.solnetec.lm.widget.JudgeNestedScrollView;
import com.youth.banner.Banner;

public class EngagementLDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null by unbind, which is how a second unbind is detected.
   */
  private EngagementLDetailActivity target;

  /**
   * Each of these five fields holds a view that received a click listener, so unbind can remove
   * that listener later.
   */
  private View videoPlayImageView;

  private View backImageTwoView;

  private View backImageView;

  private View signUpTextView;

  private View helpMeYueTaView;

  @UiThread
  public EngagementLDetailActivity_ViewBinding(EngagementLDetailActivity target) {
    // With no explicit root, the window's decor view is used, so every id is searched in the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EngagementLDetailActivity_ViewBinding(final EngagementLDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or if the view has a
    // different type. The quoted text names the field in that error.
    target.engagementDetailBanner = Utils.findRequiredViewAsType(source, R.id.engagement_detail_banner, "field 'engagementDetailBanner'", Banner.class);
    target.engagementDetailVideoImage = Utils.findRequiredViewAsType(source, R.id.engagement_detail_video_image, "field 'engagementDetailVideoImage'", ImageView.class);
    // Clickable views are found first and cast separately, so the same View reference can be both
    // assigned to the field and given a listener.
    view = Utils.findRequiredView(source, R.id.engagement_detail_video_play_image, "field 'engagementDetailVideoPlayImage' and method 'onViewClicked'");
    target.engagementDetailVideoPlayImage = Utils.castView(view, R.id.engagement_detail_video_play_image, "field 'engagementDetailVideoPlayImage'", ImageView.class);
    videoPlayImageView = view;
    // The listener gets both this binding and the activity, and forwards the click to
    // target.onViewClicked.
    view.setOnClickListener(new VideoPlayImageClickListener(this, target));
    target.engagementDetailVideo = Utils.findRequiredViewAsType(source, R.id.engagement_detail_video, "field 'engagementDetailVideo'", RelativeLayout.class);
    target.engagementDetailBannerVideo = Utils.findRequiredViewAsType(source, R.id.engagement_detail_banner_video, "field 'engagementDetailBannerVideo'", RelativeLayout.class);
    target.engagementDetailAvatar = Utils.findRequiredViewAsType(source, R.id.engagement_detail_avatar, "field 'engagementDetailAvatar'", CircleImageView.class);
    target.engagementDetailUserName = Utils.findRequiredViewAsType(source, R.id.engagement_detail_user_name, "field 'engagementDetailUserName'", TextView.class);
    target.engagementDetailSexAgeAddress = Utils.findRequiredViewAsType(source, R.id.engagement_detail_sex_age_address, "field 'engagementDetailSexAgeAddress'", TextView.class);
    target.engagementDetailUserInfo = Utils.findRequiredViewAsType(source, R.id.engagement_detail_user_info, "field 'engagementDetailUserInfo'", RelativeLayout.class);
    // Plain View lookup with no cast, because this field only needs View behaviour.
    target.engagementDetailUserInfoView = Utils.findRequiredView(source, R.id.engagement_detail_user_info_view, "field 'engagementDetailUserInfoView'");
    target.engagementDetailContentTv = Utils.findRequiredViewAsType(source, R.id.engagement_detail_content_tv, "field 'engagementDetailContentTv'", TextView.class);
    target.engagementDetailContentAudio = Utils.findRequiredViewAsType(source, R.id.engagement_detail_content_audio, "field 'engagementDetailContentAudio'", AudioPlayerView.class);
    target.engagementDetailContent = Utils.findRequiredViewAsType(source, R.id.engagement_detail_content, "field 'engagementDetailContent'", LinearLayout.class);
    target.eengagementDetailBottomTv = Utils.findRequiredViewAsType(source, R.id.eengagement_detail_bottom_tv, "field 'eengagementDetailBottomTv'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", JudgeNestedScrollView.class);
    // Both back images get separate listener objects but reach the same activity handler.
    view = Utils.findRequiredView(source, R.id.engagement_detail_back_image_two, "field 'engagementDetailBackImageTwo' and method 'onViewClicked'");
    target.engagementDetailBackImageTwo = Utils.castView(view, R.id.engagement_detail_back_image_two, "field 'engagementDetailBackImageTwo'", ImageView.class);
    backImageTwoView = view;
    view.setOnClickListener(new BackImageTwoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.back_image, "field 'backImage' and method 'onViewClicked'");
    target.backImage = Utils.castView(view, R.id.back_image, "field 'backImage'", ImageView.class);
    backImageView = view;
    view.setOnClickListener(new BackImageClickListener(this, target));
    target.engagementDetailTwoTitleLy = Utils.findRequiredViewAsType(source, R.id.engagement_detail_two_title_ly, "field 'engagementDetailTwoTitleLy'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.engagement_detail_title_tv, "field 'titleTv'", TextView.class);
    target.createdAtTv = Utils.findRequiredViewAsType(source, R.id.engagement_detail_createdAt, "field 'createdAtTv'", TextView.class);
    target.helpMeYueTaTv = Utils.findRequiredViewAsType(source, R.id.help_me_yue_ta_tv, "field 'helpMeYueTaTv'", TextView.class);
    target.signUpImg = Utils.findRequiredViewAsType(source, R.id.sign_up_img, "field 'signUpImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sign_up_text, "field 'signUpText' and method 'onViewClicked'");
    target.signUpText = Utils.castView(view, R.id.sign_up_text, "field 'signUpText'", TextView.class);
    signUpTextView = view;
    view.setOnClickListener(new SignUpClickListener(this, target));
    // help_me_yue_ta only gets a click listener and no activity field; the text inside it is bound
    // separately as helpMeYueTaTv.
    view = Utils.findRequiredView(source, R.id.help_me_yue_ta, "method 'onViewClicked'");
    helpMeYueTaView = view;
    view.setOnClickListener(new HelpMeYueTaClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    EngagementLDetailActivity target = this.target;
    // A second unbind call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so the binding no longer refers to the activity. The local copy is
    // used for the resets below.
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout; any code that reads
    // these fields after unbind will see null.
    target.engagementDetailBanner = null;
    target.engagementDetailVideoImage = null;
    target.engagementDetailVideoPlayImage = null;
    target.engagementDetailVideo = null;
    target.engagementDetailBannerVideo = null;
    target.engagementDetailAvatar = null;
    target.engagementDetailUserName = null;
    target.engagementDetailSexAgeAddress = null;
    target.engagementDetailUserInfo = null;
    target.engagementDetailUserInfoView = null;
    target.engagementDetailContentTv = null;
    target.engagementDetailContentAudio = null;
    target.engagementDetailContent = null;
    target.eengagementDetailBottomTv = null;
    target.scrollView = null;
    target.engagementDetailBackImageTwo = null;
    target.backImage = null;
    target.engagementDetailTwoTitleLy = null;
    target.titleTv = null;
    target.createdAtTv = null;
    target.helpMeYueTaTv = null;
    target.signUpImg = null;
    target.signUpText = null;

    // Removing each listener breaks the view-to-listener-to-activity chain. The stored references
    // are then dropped.
    videoPlayImageView.setOnClickListener(null);
    videoPlayImageView = null;
    backImageTwoView.setOnClickListener(null);
    backImageTwoView = null;
    backImageView.setOnClickListener(null);
    backImageView = null;
    signUpTextView.setOnClickListener(null);
    signUpTextView = null;
    helpMeYueTaView.setOnClickListener(null);
    helpMeYueTaView = null;
  }
}
