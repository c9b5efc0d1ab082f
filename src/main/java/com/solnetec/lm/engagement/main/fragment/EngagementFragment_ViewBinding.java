/*
 * Wires the views of EngagementFragment to its fields and its two click targets, and undoes that
 * wiring on unbind. The location and publish views get debounced listeners that call selectAddress
 * and publist.
 */
package com.solnetec.lm.engagement.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnetec.lm.R;
import com.flyco.tablayout.FindTabLayout;

public class EngagementFragment_ViewBinding implements Unbinder {
  private EngagementFragment target;

  /**
   * Kept so unbind can remove the click listener from this view after the fragment's field is
   * cleared.
   */
  private View locationView;

  private View publishView;

  @UiThread
  public EngagementFragment_ViewBinding(final EngagementFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the layout lacks the id or the view has another type,
    // so the bound fields are never left null here.
    target.activityEngagementTwoTitleLy = Utils.findRequiredViewAsType(source, R.id.activity_engagement_two_title_ly, "field 'activityEngagementTwoTitleLy'", LinearLayout.class);
    target.engagementTbl = Utils.findRequiredViewAsType(source, R.id.engagement_tbl, "field 'engagementTbl'", FindTabLayout.class);
    target.engagementVp = Utils.findRequiredViewAsType(source, R.id.engagement_vp, "field 'engagementVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.location, "field 'location' and method 'selectAddress'");
    target.location = Utils.castView(view, R.id.location, "field 'location'", LinearLayout.class);
    locationView = view;
    view.setOnClickListener(new SelectAddressClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.publish, "field 'publishImg' and method 'publist'");
    target.publishImg = Utils.castView(view, R.id.publish, "field 'publishImg'", ImageView.class);
    publishView = view;
    view.setOnClickListener(new PublishClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    EngagementFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityEngagementTwoTitleLy = null;
    target.engagementTbl = null;
    target.engagementVp = null;
    target.location = null;
    target.publishImg = null;

    // Removing the listeners drops their references to the fragment, so a view that outlives the
    // fragment does not keep it reachable.
    locationView.setOnClickListener(null);
    locationView = null;
    publishView.setOnClickListener(null);
    publishView = null;
  }
}
