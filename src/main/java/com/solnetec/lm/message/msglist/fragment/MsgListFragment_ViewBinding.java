/*
 * Binds MsgListFragment's recycler, container, group section and "look all" text from the
 * fragment's root view, as Butter Knife generated bindings do. The constructor fills the fields,
 * and unbind nulls them again. unbind may run only once. The fl container must be bound before
 * initView adds the conversation list into it.
 */
package com.solnetec.lm.message.msglist.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnetec.lm.R;

public class MsgListFragment_ViewBinding implements Unbinder {
  private MsgListFragment target;

  @UiThread
  public MsgListFragment_ViewBinding(MsgListFragment target, View source) {
    // Each lookup throws if its id is missing from the source layout, so a layout without one of
    // these views fails when binding rather than on later use.
    this.target = target;
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    target.groupListLy = Utils.findRequiredViewAsType(source, R.id.group_list_ly, "field 'groupListLy'", LinearLayout.class);
    target.lookAllTv = Utils.findRequiredViewAsType(source, R.id.look_all_tv, "field 'lookAllTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgListFragment target = this.target;
    if (target != null) {
      this.target = null;
      target.rcy = null;
      target.fl = null;
      target.groupListLy = null;
      target.lookAllTv = null;
      return;
    }
    // The first unbind nulls this.target, so a second call ends here.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
