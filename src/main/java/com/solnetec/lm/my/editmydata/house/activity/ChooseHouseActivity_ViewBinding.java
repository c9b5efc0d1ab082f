/*
 * Binds ChooseHouseActivity's search box, buttons, result list and my-location views to the
 * layout. It routes four clickable views to onViewClicked, each through its own debouncing
 * listener, and unbind clears the fields and listeners. Every lookup is required, so a view that
 * is missing or of the wrong type throws while the activity is being bound rather than later.
 */
package com.solnetec.lm.my.editmydata.house.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnetec.lm.R;

public class ChooseHouseActivity_ViewBinding implements Unbinder {
  private ChooseHouseActivity target;

  private View searchClearView;

  private View searchButtonView;

  private View myLocationView;

  private View topLeftImageView;

  @UiThread
  public ChooseHouseActivity_ViewBinding(ChooseHouseActivity target) {
    // Looks up views under the window's decor view, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseHouseActivity_ViewBinding(final ChooseHouseActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the raw view until the listener is attached and the
    // view is stored for unbind.
    View view;
    target.chooseHouseSearch = Utils.findRequiredViewAsType(source, R.id.choose_house_search, "field 'chooseHouseSearch'", EditText.class);
    target.chooseHouseLy = Utils.findRequiredViewAsType(source, R.id.choose_house_ly, "field 'chooseHouseLy'", LinearLayout.class);
    // The description names both the field and the method, so a lookup failure message says what
    // needed this view.
    view = Utils.findRequiredView(source, R.id.choose_house_search_clear, "field 'chooseHouseSearchClear' and method 'onViewClicked'");
    target.chooseHouseSearchClear = Utils.castView(view, R.id.choose_house_search_clear, "field 'chooseHouseSearchClear'", ImageView.class);
    searchClearView = view;
    view.setOnClickListener(new ClearClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.choose_house_search_button, "field 'chooseHouseSearchButton' and method 'onViewClicked'");
    target.chooseHouseSearchButton = Utils.castView(view, R.id.choose_house_search_button, "field 'chooseHouseSearchButton'", TextView.class);
    searchButtonView = view;
    view.setOnClickListener(new SearchClickListener(this, target));
    target.chooseHouseSearchBottomRcy = Utils.findRequiredViewAsType(source, R.id.choose_house_search_bottom_rcy, "field 'chooseHouseSearchBottomRcy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.my_location_ly, "field 'myLocationLy' and method 'onViewClicked'");
    target.myLocationLy = Utils.castView(view, R.id.my_location_ly, "field 'myLocationLy'", LinearLayout.class);
    myLocationView = view;
    view.setOnClickListener(new LocationClickListener(this, target));
    target.myLocationTv = Utils.findRequiredViewAsType(source, R.id.my_location_tv, "field 'myLocationTv'", TextView.class);
    // This view has no matching field in the activity, only a click handler, so it is looked up
    // untyped and kept only for unbind.
    view = Utils.findRequiredView(source, R.id.top_left_image, "method 'onViewClicked'");
    topLeftImageView = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseHouseActivity target = this.target;
    // Guards against unbinding twice. target is cleared first, so a repeat call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseHouseSearch = null;
    target.chooseHouseLy = null;
    target.chooseHouseSearchClear = null;
    target.chooseHouseSearchButton = null;
    target.chooseHouseSearchBottomRcy = null;
    target.myLocationLy = null;
    target.myLocationTv = null;

    // Listeners are detached before the references are dropped, so the views no longer point back
    // at the binding or the activity.
    searchClearView.setOnClickListener(null);
    searchClearView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
    myLocationView.setOnClickListener(null);
    myLocationView = null;
    topLeftImageView.setOnClickListener(null);
    topLeftImageView = null;
  }
}
