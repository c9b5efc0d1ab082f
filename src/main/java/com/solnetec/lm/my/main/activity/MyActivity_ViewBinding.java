/*
 * Wires MyActivity's back_image view to finishThis through a debouncing click listener, and keeps
 * the view so unbind can detach the listener. No fields are assigned on the activity, and unbind
 * can run only once.
 */
package com.solnetec.lm.my.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnetec.lm.R;

public class MyActivity_ViewBinding implements Unbinder {
  private MyActivity target;

  private View backImageView;

  @UiThread
  public MyActivity_ViewBinding(MyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyActivity_ViewBinding(final MyActivity target, View source) {
    this.target = target;

    View view;
    // Fails when back_image is missing from the window's views.
    view = Utils.findRequiredView(source, R.id.back_image, "method 'finishThis'");
    backImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.finishThis();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivity target = this.target;
    // target doubles as the cleared marker, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backImageView.setOnClickListener(null);
    backImageView = null;
  }
}
