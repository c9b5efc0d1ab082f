/*
 * Connects WantGoUserListActivity to its layout. The constructor looks up the frame layout into
 * the activity's field and sends debounced taps on the back image to finishThis. unbind releases
 * both so the views no longer reference the activity.
 */
package com.solnetec.lm.order.wantgolist.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnetec.lm.R;

public class WantGoUserListActivity_ViewBinding<T extends WantGoUserListActivity> implements Unbinder {
  protected T target;

  private View backImageView;

  @UiThread
  public WantGoUserListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.wantGoUserListFy = Utils.findRequiredViewAsType(source, R.id.want_go_user_list_fy, "field 'wantGoUserListFy'", FrameLayout.class);
    // The view is kept in a field so unbind can detach this listener later.
    view = Utils.findRequiredView(source, R.id.back_image, "method 'finishThis'");
    backImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishThis();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is cleared on the first call, a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wantGoUserListFy = null;

    backImageView.setOnClickListener(null);
    backImageView = null;
  }
}
