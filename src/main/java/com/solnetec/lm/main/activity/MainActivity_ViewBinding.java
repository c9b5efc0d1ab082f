/*
 * Wires MainActivity to its layout in the way Butter Knife's generated bindings do: the
 * constructor looks up each required view by id, casts it and writes it straight into the
 * activity's package-visible fields. Two views, the go-chat text and the root view, get debounced
 * click listeners (GoChatClickListener and RootViewClickListener), and both call
 * MainActivity.goChat. The binding keeps those two views so that unbind can detach their
 * listeners. Construction must happen on the UI thread once the layout is set. unbind may be
 * called only once, because it clears the target that it checks.
 */
package com.solnetec.lm.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnetec.lm.R;
import com.solnetec.lm.widget.IndexViewPager;
import com.solnetec.lm.widget.TabPageIndicator;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View goChatView;

  private View rootView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no source view, the window's decor view is used, so every id below is searched across
    // the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;
    target.mIndexViewPager = Utils.findRequiredViewAsType(source, R.id.main_index_viewpager, "field 'mIndexViewPager'", IndexViewPager.class);
    // If the id is missing, Butter Knife's findRequiredView throws and puts this description in
    // the message, so a layout lacking the view fails at bind time rather than later with a null
    // field.
    View view = Utils.findRequiredView(source, R.id.activity_main_bottom_go_chat, "field 'goChat' and method 'goChat'");
    target.goChat = Utils.castView(view, R.id.activity_main_bottom_go_chat, "field 'goChat'", TextView.class);
    this.goChatView = view;
    view.setOnClickListener(new GoChatClickListener(this, target));
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.main_indicator, "field 'mIndicator'", TabPageIndicator.class);
    target.serviceChatRl = Utils.findRequiredViewAsType(source, R.id.service_chat_rl, "field 'serviceChatRl'", RelativeLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // The root view is looked up only to attach a click listener and is not stored on the
    // activity. A tap anywhere on it that no child consumes also reaches goChat.
    View root = Utils.findRequiredView(source, R.id.root_view, "method 'goChat'");
    this.rootView = root;
    root.setOnClickListener(new RootViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target != null) {
      this.target = null;
      target.mIndexViewPager = null;
      target.goChat = null;
      target.mIndicator = null;
      target.serviceChatRl = null;
      target.image = null;
      target.name = null;
      target.content = null;
      // Listeners are detached before the view references are dropped, so the views no longer hold
      // listeners that point back at the activity.
      this.goChatView.setOnClickListener(null);
      this.goChatView = null;
      this.rootView.setOnClickListener(null);
      this.rootView = null;
      return;
    }
    // The target is nulled on the first call, so a second unbind lands here.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
