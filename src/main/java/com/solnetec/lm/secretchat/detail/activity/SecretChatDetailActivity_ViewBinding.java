/*
 * Connects SecretChatDetailActivity to its layout. The like-count text view goes into likeNum, and
 * debounced click listeners on back_image and finish both pass the tapped view to onViewClicked,
 * which tells them apart by id. unbind throws if called twice, then clears the field and detaches
 * both listeners so the views stop referencing the activity.
 */
package com.solnetec.lm.secretchat.detail.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnetec.lm.R;

public class SecretChatDetailActivity_ViewBinding<T extends SecretChatDetailActivity> implements Unbinder {
  protected T target;

  private View finishView;

  private View backImageView;

  @UiThread
  public SecretChatDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.likeNum = Utils.findRequiredViewAsType(source, R.id.activity_secret_chat_bottom_like_num, "field 'likeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    backImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish, "method 'onViewClicked'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is cleared below, a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.likeNum = null;

    // Listeners are removed before the fields are nulled, since the fields are the only handles to
    // those views.
    backImageView.setOnClickListener(null);
    backImageView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
