/*
 * Connects GroupMainSettingActivity to its layout. The constructor looks up each bound id under a
 * root view, casts it to the field's type, assigns it to the activity, and routes clicks on the
 * four clickable views to onViewClicked. Those four views are also kept here so that unbind can
 * detach their listeners. unbind then nulls every bound field on the activity and can run only
 * once, because it clears target first.
 */
package com.solnetec.lm.group.setting.activity;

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
import com.solnetec.lm.widget.SwitchButton;

public class GroupMainSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the sign that the bindings were
   * already cleared.
   */
  private GroupMainSettingActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View backImageView;

  private View setGroupNoticeLyView;

  private View bottomRedTvView;

  private View groupUserLyView;

  @UiThread
  public GroupMainSettingActivity_ViewBinding(GroupMainSettingActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupMainSettingActivity_ViewBinding(final GroupMainSettingActivity target, View source) {
    this.target = target;

    View view;
    // Fails when the id is absent from the root, using the description string to name the field
    // and method in the error.
    view = Utils.findRequiredView(source, R.id.back_image, "field 'backImage' and method 'onViewClicked'");
    target.backImage = Utils.castView(view, R.id.back_image, "field 'backImage'", ImageView.class);
    backImageView = view;
    // A debouncing listener drops a further click that arrives before the first one has been
    // handled, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handler are looked up and type-checked in one call.
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", TextView.class);
    target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
    target.groupNotice = Utils.findRequiredViewAsType(source, R.id.group_notice, "field 'groupNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set_group_notice_ly, "field 'setGroupNoticeLy' and method 'onViewClicked'");
    target.setGroupNoticeLy = Utils.castView(view, R.id.set_group_notice_ly, "field 'setGroupNoticeLy'", LinearLayout.class);
    setGroupNoticeLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mBtnSwitch = Utils.findRequiredViewAsType(source, R.id.m_btn_switch, "field 'mBtnSwitch'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.bottom_red_tv, "field 'bottomRedTv' and method 'onViewClicked'");
    target.bottomRedTv = Utils.castView(view, R.id.bottom_red_tv, "field 'bottomRedTv'", TextView.class);
    bottomRedTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.groupSwitchButtonLy = Utils.findRequiredViewAsType(source, R.id.group_switch_button_ly, "field 'groupSwitchButtonLy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.group_user_ly, "field 'groupUserLy' and method 'onViewClicked'");
    target.groupUserLy = Utils.castView(view, R.id.group_user_ly, "field 'groupUserLy'", LinearLayout.class);
    groupUserLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.groupUserTv = Utils.findRequiredViewAsType(source, R.id.group_user_tv, "field 'groupUserTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMainSettingActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to views after unbinding.
    target.backImage = null;
    target.finish = null;
    target.groupName = null;
    target.groupNotice = null;
    target.setGroupNoticeLy = null;
    target.mBtnSwitch = null;
    target.bottomRedTv = null;
    target.groupSwitchButtonLy = null;
    target.groupUserLy = null;
    target.groupUserTv = null;

    // Listeners are removed from the saved views as well, since the views themselves still hold
    // them.
    backImageView.setOnClickListener(null);
    backImageView = null;
    setGroupNoticeLyView.setOnClickListener(null);
    setGroupNoticeLyView = null;
    bottomRedTvView.setOnClickListener(null);
    bottomRedTvView = null;
    groupUserLyView.setOnClickListener(null);
    groupUserLyView = null;
  }
}
