/*
 * Copies three views from the inflated layout into the matching OrderFragment fields by id,
 * failing with an exception if an id is missing or its view has another type. unbind nulls those
 * fields and its own target reference, so a second unbind throws IllegalStateException.
 */
package com.solnetec.lm.order.main.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnetec.lm.R;
import com.solnetec.lm.widget.CircleImageView;

public class OrderFragment_ViewBinding<T extends OrderFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OrderFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the view cannot be found or
    // cast.
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", CircleImageView.class);
    target.userAvatarTwo = Utils.findRequiredViewAsType(source, R.id.user_avatar_two, "field 'userAvatarTwo'", CircleImageView.class);
    target.activityOrderTwoTitleLy = Utils.findRequiredViewAsType(source, R.id.activity_order_two_title_ly, "field 'activityOrderTwoTitleLy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.userAvatar = null;
    target.userAvatarTwo = null;
    target.activityOrderTwoTitleLy = null;

    this.target = null;
  }
}
