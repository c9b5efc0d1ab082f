/*
 * Binds ApplyNormalGroupChatActivity's views and clicks in the ButterKnife pattern. The
 * constructor looks up each view in a source view, stores it in the activity's fields, and
 * attaches debouncing click listeners to the back image and the apply button. unbind reverses all
 * of this.
 */
package com.solnetec.lm.group.detail.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnetec.lm.R;
import com.solnetec.lm.widget.RoundRectImageView;

public class ApplyNormalGroupChatActivity_ViewBinding implements Unbinder {
  private ApplyNormalGroupChatActivity target;

  private View backImageView;

  private View applyButtonView;

  @UiThread
  public ApplyNormalGroupChatActivity_ViewBinding(ApplyNormalGroupChatActivity target) {
    // With no source given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    ApplyNormalGroupChatActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners drops the references between the activity, its views and
    // this binding.
    target.groupBgImg = null;
    target.groupName = null;
    target.groupIdTv = null;
    target.groupNoticeTv = null;
    target.groupUserNum = null;
    target.groupUserRcy = null;
    target.groupImg = null;
    target.scrollView = null;
    target.backImage = null;
    target.applyButton = null;

    backImageView.setOnClickListener(null);
    backImageView = null;
    applyButtonView.setOnClickListener(null);
    applyButtonView = null;
  }

  @UiThread
  public ApplyNormalGroupChatActivity_ViewBinding(ApplyNormalGroupChatActivity target,
                                                  View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.groupBgImg = Utils.findRequiredViewAsType(source, R.id.group_bg_img, "field 'groupBgImg'", ImageView.class);
    target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
    target.groupIdTv = Utils.findRequiredViewAsType(source, R.id.group_id_tv, "field 'groupIdTv'", TextView.class);
    target.groupNoticeTv = Utils.findRequiredViewAsType(source, R.id.group_notice_tv, "field 'groupNoticeTv'", TextView.class);
    target.groupUserNum = Utils.findRequiredViewAsType(source, R.id.group_user_num, "field 'groupUserNum'", TextView.class);
    target.groupUserRcy = Utils.findRequiredViewAsType(source, R.id.group_user_rcy, "field 'groupUserRcy'", RecyclerView.class);
    target.groupImg = Utils.findRequiredViewAsType(source, R.id.group_img, "field 'groupImg'", RoundRectImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    View view;
    // Views with a click handler are first looked up as plain views. The same view is then cast
    // into the activity's field and also kept here, so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.back_image, "field 'backImage' and method 'onViewClicked'");
    target.backImage = Utils.castView(view, R.id.back_image, "field 'backImage'", ImageView.class);
    backImageView = view;
    view.setOnClickListener(new BackImageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.apply_button, "field 'applyButton' and method 'onViewClicked'");
    target.applyButton = Utils.castView(view, R.id.apply_button, "field 'applyButton'", Button.class);
    applyButtonView = view;
    view.setOnClickListener(new ApplyButtonClickListener(this, target));
  }
}
