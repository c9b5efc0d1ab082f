/*
 * Fills the fragment's findTbl and findVp fields from the inflated layout. findRequiredViewAsType
 * fails if either view is missing or has another type. unbind sets both fields back to null, and a
 * second unbind throws IllegalStateException because target is already cleared.
 */
package com.solnetec.lm.find.main.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnetec.lm.R;
import com.flyco.tablayout.FindTabLayout;

public class FindFragment_ViewBinding<T extends FindFragment> implements Unbinder {
  protected T target;

  @UiThread
  public FindFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.findTbl = Utils.findRequiredViewAsType(source, R.id.find_tbl, "field 'findTbl'", FindTabLayout.class);
    target.findVp = Utils.findRequiredViewAsType(source, R.id.find_vp, "field 'findVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    

    target.findTbl = null;
    target.findVp = null;

    this.target = null;
  }
}
