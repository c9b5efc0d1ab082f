/*
 * Binds the fragment's title bar field and routes filter icon clicks to onViewClicked; unbind
 * undoes both.
 */
package com.solnetec.lm.speeddating.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnetec.lm.R;

public class SpeedDatingFragment_ViewBinding implements Unbinder {
  private SpeedDatingFragment target;

  private View viewTopRightFilterImage;

  @UiThread
  public SpeedDatingFragment_ViewBinding(final SpeedDatingFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source, so the fragment's layout must
    // contain both views.
    target.activitySpeedTwoTitleLy = Utils.findRequiredViewAsType(source, R.id.activity_speed_two_title_ly, "field 'activitySpeedTwoTitleLy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.top_right_filter_image, "method 'onViewClicked'");
    viewTopRightFilterImage = view;
    view.setOnClickListener(new SpeedDatingClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedDatingFragment target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activitySpeedTwoTitleLy = null;

    // Removing the listener drops its references to this binding and to the fragment.
    viewTopRightFilterImage.setOnClickListener(null);
    viewTopRightFilterImage = null;
  }
}
