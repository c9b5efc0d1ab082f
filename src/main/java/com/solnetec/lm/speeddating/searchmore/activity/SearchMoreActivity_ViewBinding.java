/*
 * Connects SearchMoreActivity's annotated fields to views in its layout and gives the back image,
 * the nearby row and the location row one debounced click listener each. The one-argument
 * constructor binds against the window's decor view. The two-argument constructor does the lookups
 * and throws if a required id is missing or has the wrong type. unbind clears the fields and
 * listeners and may run only once.
 */
package com.solnetec.lm.speeddating.searchmore.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnetec.lm.R;

public class SearchMoreActivity_ViewBinding implements Unbinder {
  private SearchMoreActivity target;

  private View viewTopLeftImage;

  private View viewForNearLy;

  private View viewForLocationLy;

  @UiThread
  public SearchMoreActivity_ViewBinding(SearchMoreActivity target) {
    // Searching the whole window lets the lookups find every id in the activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMoreActivity_ViewBinding(final SearchMoreActivity target, View source) {
    this.target = target;

    View view;
    // Views that carry a click method are also kept in private fields, so unbind can remove their
    // listeners.
    view = Utils.findRequiredView(source, R.id.top_left_image, "field 'topLeftImage' and method 'onViewClicked'");
    target.topLeftImage = Utils.castView(view, R.id.top_left_image, "field 'topLeftImage'", ImageView.class);
    viewTopLeftImage = view;
    view.setOnClickListener(new TopLeftClickListener(this,target));
    target.mainLy = Utils.findRequiredViewAsType(source, R.id.main_ly, "field 'mainLy'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.userIdEdit = Utils.findRequiredViewAsType(source, R.id.user_id_edit, "field 'userIdEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.for_near_ly, "field 'forNearLy' and method 'forNearLy'");
    target.forNearLy = Utils.castView(view, R.id.for_near_ly, "field 'forNearLy'", LinearLayout.class);
    viewForNearLy = view;
    view.setOnClickListener(new ForNearClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.for_location_ly, "field 'forLocationLy' and method 'forLocationLy'");
    target.forLocationLy = Utils.castView(view, R.id.for_location_ly, "field 'forLocationLy'", LinearLayout.class);
    viewForLocationLy = view;
    view.setOnClickListener(new ForLocationClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMoreActivity target = this.target;
    // target is nulled before the fields are cleared, so a second call throws instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLeftImage = null;
    target.mainLy = null;
    target.scrollView = null;
    target.userIdEdit = null;
    target.forNearLy = null;
    target.forLocationLy = null;

    // Removing the listeners drops their references to this binding and to the activity.
    viewTopLeftImage.setOnClickListener(null);
    viewTopLeftImage = null;
    viewForNearLy.setOnClickListener(null);
    viewForNearLy = null;
    viewForLocationLy.setOnClickListener(null);
    viewForLocationLy = null;
  }
}
