/*
 * Connects the detail activity's back_image and finish views to its onViewClicked handler, and
 * undoes that on unbind. The constructor finds both views with findRequiredView and keeps them in
 * fields so unbind can later drop their listeners. Call unbind at most once: it clears target, so
 * a second call throws IllegalStateException.
 */
package com.solnetec.lm.find.detail.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnetec.lm.R;

public class FindDetailActivity_ViewBinding<T extends FindDetailActivity> implements Unbinder {
  protected T target;

  private View viewBackImage;

  private View viewFinish;

  @UiThread
  public FindDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    viewBackImage = view;
    // DebouncingOnClickListener sends the click through doClick, which filters rapid repeated taps
    // before they reach onViewClicked; the finish view below is wired the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish, "method 'onViewClicked'");
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    

    viewBackImage.setOnClickListener(null);
    viewBackImage = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;

    this.target = null;
  }
}
