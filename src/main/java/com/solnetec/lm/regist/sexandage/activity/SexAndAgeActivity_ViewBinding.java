/*
 * Connects SexAndAgeActivity's annotated fields to views in its layout and attaches debouncing
 * click listeners to four views. Each listener calls the activity's onViewClicked with the tapped
 * view, so its switch can dispatch by id. The listened-to views are also kept here so unbind can
 * detach them after the activity's fields are cleared, and unbind may run only once.
 */
package com.solnetec.lm.regist.sexandage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnetec.lm.R;

public class SexAndAgeActivity_ViewBinding implements Unbinder {
  private SexAndAgeActivity target;

  /**
   * These four references exist only for unbind; man_sex_rl, women_sex_rl and confirm_tv have no
   * matching field on the activity.
   */
  private View viewYearMonthDayLy;

  private View viewManSexRl;

  private View viewWomenSexRl;

  private View viewConfirmTv;

  @UiThread
  public SexAndAgeActivity_ViewBinding(SexAndAgeActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SexAndAgeActivity_ViewBinding(final SexAndAgeActivity target, View source) {
    this.target = target;

    View view;
    target.sexWoManImage = Utils.findRequiredViewAsType(source, R.id.women_sex_img, "field 'sexWoManImage'", ImageView.class);
    target.sexWoManTv = Utils.findRequiredViewAsType(source, R.id.women_sex_tv, "field 'sexWoManTv'", TextView.class);
    target.sexManImage = Utils.findRequiredViewAsType(source, R.id.man_sex_img, "field 'sexManImage'", ImageView.class);
    target.sexManTv = Utils.findRequiredViewAsType(source, R.id.man_sex_tv, "field 'sexManTv'", TextView.class);
    // year_month_day_ly is both a field and a click target, so it is looked up as a plain View,
    // cast separately, and described by both roles if it is missing.
    view = Utils.findRequiredView(source, R.id.year_month_day_ly, "field 'yearMonthDayLy' and method 'onViewClicked'");
    target.yearMonthDayLy = Utils.castView(view, R.id.year_month_day_ly, "field 'yearMonthDayLy'", LinearLayout.class);
    viewYearMonthDayLy = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first one's click has
    // been handled, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.year = Utils.findRequiredViewAsType(source, R.id.year, "field 'year'", TextView.class);
    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", TextView.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
    // A missing view throws here, so the layout must contain every listed id.
    view = Utils.findRequiredView(source, R.id.man_sex_rl, "method 'onViewClicked'");
    viewManSexRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.women_sex_rl, "method 'onViewClicked'");
    viewWomenSexRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "method 'onViewClicked'");
    viewConfirmTv = view;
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
    SexAndAgeActivity target = this.target;
    // Calling unbind twice throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sexWoManImage = null;
    target.sexWoManTv = null;
    target.sexManImage = null;
    target.sexManTv = null;
    target.yearMonthDayLy = null;
    target.year = null;
    target.month = null;
    target.day = null;

    // Listeners are removed so the views no longer reach the activity through their click
    // callbacks.
    viewYearMonthDayLy.setOnClickListener(null);
    viewYearMonthDayLy = null;
    viewManSexRl.setOnClickListener(null);
    viewManSexRl = null;
    viewWomenSexRl.setOnClickListener(null);
    viewWomenSexRl = null;
    viewConfirmTv.setOnClickListener(null);
    viewConfirmTv = null;
  }
}
