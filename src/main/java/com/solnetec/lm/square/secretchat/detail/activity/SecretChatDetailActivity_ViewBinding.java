/*
 * Wires a SecretChatDetailActivity to its layout. It assigns the like-count TextView and attaches
 * debounced click listeners to the back and finish views, which both call onViewClicked. unbind
 * reverses this and can run only once.
 */
package com.solnetec.lm.square.secretchat.detail.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnetec.lm.R;

public class SecretChatDetailActivity_ViewBinding implements Unbinder {
  private SecretChatDetailActivity target;

  private View backImageView;

  private View finishView;

  @UiThread
  public SecretChatDetailActivity_ViewBinding(SecretChatDetailActivity target) {
    // The window's decor view serves as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecretChatDetailActivity_ViewBinding(final SecretChatDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // description string names the field in that error.
    target.likeNum = Utils.findRequiredViewAsType(source, R.id.activity_secret_chat_bottom_like_num, "field 'likeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    backImageView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.finish, "method 'onViewClicked'");
    finishView = view;
    view.setOnClickListener(new FinishClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SecretChatDetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.likeNum = null;

    // Listeners are removed so that the views no longer hold references to the activity.
    backImageView.setOnClickListener(null);
    backImageView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
