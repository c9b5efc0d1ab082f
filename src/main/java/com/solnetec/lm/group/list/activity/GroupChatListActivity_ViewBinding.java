/*
 * Wires only the back image click for GroupChatListActivity, keeping that view so unbind can
 * remove its listener.
 */
package com.solnetec.lm.group.list.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnetec.lm.R;

public class GroupChatListActivity_ViewBinding implements Unbinder {
  private GroupChatListActivity target;

  private View backImageView;

  @UiThread
  public GroupChatListActivity_ViewBinding(GroupChatListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    GroupChatListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity has no bound fields, so unbind only clears target and the back image listener;
    // a second call throws.
    this.target = null;


    backImageView.setOnClickListener(null);
    backImageView = null;
  }

  @UiThread
  public GroupChatListActivity_ViewBinding(GroupChatListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no back_image view, and the quoted text is used in that error.
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    backImageView = view;
    view.setOnClickListener(new BackImageClickListener(this, target));
  }
}
