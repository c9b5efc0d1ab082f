/*
 * Connects PersonalDetailsActivity's annotated fields to views found by id and wires its click
 * handlers, following ButterKnife's generated binding pattern. The constructor looks up each
 * required view, casts it and stores it in the target field. For clickable views it also keeps the
 * view and attaches a debounced listener that calls the activity method. unbind reverses all of
 * this and may run only once.
 */
package com.solnetec.lm.personaldetails.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnetec.lm.R;
import com.solnetec.lm.widget.JudgeNestedScrollView;
import com.solnetec.lm.widget.RoundRectImageView;
import com.youth.banner.Banner;

public class PersonalDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are already gone.
   */
  private PersonalDetailsActivity target;

  /**
   * Views with click handlers are kept here so unbind can detach their listeners after the target
   * fields are nulled.
   */
  private View sendMsgView;

  private View getWechatView;

  private View backImageTwoView;

  private View backImageView;

  private View attentionImageView;

  private View helpMeYueTaView;

  @UiThread
  public PersonalDetailsActivity_ViewBinding(PersonalDetailsActivity target) {
    // Searches the whole window's decor view, so every bound id must be inside the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDetailsActivity_ViewBinding(final PersonalDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has another type; the quoted text
    // names the field in that error.
    target.rzLy = Utils.findRequiredViewAsType(source, R.id.rz_ly, "field 'rzLy'", LinearLayout.class);
    target.wechatRzImg = Utils.findRequiredViewAsType(source, R.id.wechat_rz_img, "field 'wechatRzImg'", ImageView.class);
    target.faceRzImg = Utils.findRequiredViewAsType(source, R.id.face_rz_img, "field 'faceRzImg'", ImageView.class);
    target.topDiayView = Utils.findRequiredView(source, R.id.top_diay_view, "field 'topDiayView'");
    // A view that has both a field and a handler is found once, then cast, remembered and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.personal_details_send_msg, "field 'bottomSendMsg' and method 'sendMsg'");
    target.bottomSendMsg = Utils.castView(view, R.id.personal_details_send_msg, "field 'bottomSendMsg'", TextView.class);
    sendMsgView = view;
    // Send-message and WeChat taps go through named listener classes, while the other handlers use
    // anonymous DebouncingOnClickListener subclasses; each forwards to one activity method.
    view.setOnClickListener(new SendMsgClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.personal_details_get_wechat, "field 'bottomGetWechat' and method 'getWechat'");
    target.bottomGetWechat = Utils.castView(view, R.id.personal_details_get_wechat, "field 'bottomGetWechat'", TextView.class);
    getWechatView = view;
    view.setOnClickListener(new WechatClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.back_image_two, "field 'backImageTwo' and method 'finishThis'");
    target.backImageTwo = Utils.castView(view, R.id.back_image_two, "field 'backImageTwo'", ImageView.class);
    backImageTwoView = view;
    // Both back icons, the overlay one and the header one, call finishThis.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishThis();
      }
    });
    // The more icons are bound as fields only; no click handler is attached.
    target.moreImageTwo = Utils.findRequiredViewAsType(source, R.id.more_image_two, "field 'moreImageTwo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_image, "field 'backImage' and method 'finishThis'");
    target.backImage = Utils.castView(view, R.id.back_image, "field 'backImage'", ImageView.class);
    backImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishThis();
      }
    });
    target.moreImage = Utils.findRequiredViewAsType(source, R.id.more_image, "field 'moreImage'", ImageView.class);
    target.activityDiaryTopicPosterTwoTitleLy = Utils.findRequiredViewAsType(source, R.id.activity_diary_topic_poster_two_title_ly, "field 'activityDiaryTopicPosterTwoTitleLy'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", JudgeNestedScrollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.top_banner, "field 'banner'", Banner.class);
    target.levelImg = Utils.findRequiredViewAsType(source, R.id.personal_details_level_img, "field 'levelImg'", ImageView.class);
    target.personalDetailsNickName = Utils.findRequiredViewAsType(source, R.id.personal_details_nick_name, "field 'personalDetailsNickName'", TextView.class);
    target.personalDetailsNameRightFlag = Utils.findRequiredViewAsType(source, R.id.personal_details_name_right_flag, "field 'personalDetailsNameRightFlag'", TextView.class);
    target.personalDetailsGenderSexHouseId = Utils.findRequiredViewAsType(source, R.id.personal_details_gender_sex_house_id, "field 'personalDetailsGenderSexHouseId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_details_attention_image, "field 'personalDetailsAttentionImage' and method 'attentionImg'");
    target.personalDetailsAttentionImage = Utils.castView(view, R.id.personal_details_attention_image, "field 'personalDetailsAttentionImage'", ImageView.class);
    attentionImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attentionImg();
      }
    });
    target.personalDetailsContent = Utils.findRequiredViewAsType(source, R.id.personal_details_content, "field 'personalDetailsContent'", TextView.class);
    target.personalDetailsBottomLy = Utils.findRequiredViewAsType(source, R.id.personal_details_bottom_ly, "field 'personalDetailsBottomLy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.personal_details_help_me_yue_ta, "field 'helpMeYueTa' and method 'goPrivateChat'");
    target.helpMeYueTa = Utils.castView(view, R.id.personal_details_help_me_yue_ta, "field 'helpMeYueTa'", TextView.class);
    helpMeYueTaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPrivateChat();
      }
    });
    target.personalDetailsTopHeadImage = Utils.findRequiredViewAsType(source, R.id.personal_details_top_head_image, "field 'personalDetailsTopHeadImage'", RoundRectImageView.class);
    target.personalDetailsNickNameTwo = Utils.findRequiredViewAsType(source, R.id.personal_details_nick_name_two, "field 'personalDetailsNickNameTwo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalDetailsActivity target = this.target;
    // A second unbind throws instead of succeeding silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is copied to a local and cleared first, so the guard above trips on any later call.
    this.target = null;

    // Nulling the fields stops the activity from holding references to its views after unbind.
    target.rzLy = null;
    target.wechatRzImg = null;
    target.faceRzImg = null;
    target.topDiayView = null;
    target.bottomSendMsg = null;
    target.bottomGetWechat = null;
    target.backImageTwo = null;
    target.moreImageTwo = null;
    target.backImage = null;
    target.moreImage = null;
    target.activityDiaryTopicPosterTwoTitleLy = null;
    target.scrollView = null;
    target.banner = null;
    target.levelImg = null;
    target.personalDetailsNickName = null;
    target.personalDetailsNameRightFlag = null;
    target.personalDetailsGenderSexHouseId = null;
    target.personalDetailsAttentionImage = null;
    target.personalDetailsContent = null;
    target.personalDetailsBottomLy = null;
    target.helpMeYueTa = null;
    target.personalDetailsTopHeadImage = null;
    target.personalDetailsNickNameTwo = null;

    // Listeners are removed through the stored views because the target's own fields were just
    // cleared.
    sendMsgView.setOnClickListener(null);
    sendMsgView = null;
    getWechatView.setOnClickListener(null);
    getWechatView = null;
    backImageTwoView.setOnClickListener(null);
    backImageTwoView = null;
    backImageView.setOnClickListener(null);
    backImageView = null;
    attentionImageView.setOnClickListener(null);
    attentionImageView = null;
    helpMeYueTaView.setOnClickListener(null);
    helpMeYueTaView = null;
  }
}
