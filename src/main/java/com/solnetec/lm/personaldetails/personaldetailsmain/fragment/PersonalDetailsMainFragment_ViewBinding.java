/*
 * ButterKnife binding for PersonalDetailsMainFragment. The constructor finds the list view in the
 * given root and stores it on the fragment. unbind clears that reference and the target.
 */
package com.solnetec.lm.personaldetails.personaldetailsmain.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnetec.lm.R;

public class PersonalDetailsMainFragment_ViewBinding implements Unbinder {
  private PersonalDetailsMainFragment target;

  @UiThread
  public PersonalDetailsMainFragment_ViewBinding(PersonalDetailsMainFragment paramPersonalDetailsMainFragment, View paramView) {
    this.target = paramPersonalDetailsMainFragment;
    // Throws if the layout has no view with this id, or if the view found is not a RecyclerView.
    paramPersonalDetailsMainFragment.detailsMainRcy = Utils.findRequiredViewAsType(paramView, R.id.details_main_rcy, "field 'detailsMainRcy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalDetailsMainFragment personalDetailsMainFragment = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (personalDetailsMainFragment == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    personalDetailsMainFragment.detailsMainRcy = null;
  }
}
