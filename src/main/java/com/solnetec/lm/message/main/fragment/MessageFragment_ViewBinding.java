/*
 * Binds MessageFragment's tab layout, view pager and title row from the fragment's root view, as
 * Butter Knife generated bindings do. The constructor fills the fields and unbind nulls them
 * again. unbind can run only once.
 */
package com.solnetec.lm.message.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.solnetec.lm.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * There is only the (target, source) form; the caller supplies the fragment's inflated root as
   * source, and every id is looked up inside it. A missing id throws at bind time.
   */
  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;
    target.messageTbl = Utils.findRequiredViewAsType(source, R.id.message_tbl, "field 'messageTbl'", XTabLayout.class);
    target.messageVp = Utils.findRequiredViewAsType(source, R.id.message_vp, "field 'messageVp'", ViewPager.class);
    target.activityMessageTwoTitleLy = Utils.findRequiredViewAsType(source, R.id.activity_message_two_title_ly, "field 'activityMessageTwoTitleLy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    if (target != null) {
      this.target = null;
      target.messageTbl = null;
      target.messageVp = null;
      target.activityMessageTwoTitleLy = null;
      return;
    }
    // this.target is nulled on the first unbind, so calling it again throws here.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
