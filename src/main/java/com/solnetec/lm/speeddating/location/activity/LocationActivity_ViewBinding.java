/*
 * Connects LocationActivity's annotated fields and its click handler to views in a layout,
 * following the ButterKnife binding pattern. The constructor looks up each required view, casts it
 * into the target's field and attaches a debounced listener that forwards to onViewClicked to the
 * three clickable views. It keeps those three views so that unbind can detach their listeners and
 * null the target's fields, and unbind may run only once.
 */
package com.solnetec.lm.speeddating.location.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnetec.lm.R;

public class LocationActivity_ViewBinding implements Unbinder {
  private LocationActivity target;
  private View topLeftView;
  private View goLocationView;
  private View addressLyView;

  @UiThread public LocationActivity_ViewBinding(LocationActivity target) {
    // Binds against the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public LocationActivity_ViewBinding(final LocationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.top_left_image, "field 'topLeftImage' and method 'onViewClicked'");
    target.topLeftImage = Utils.castView(view, R.id.top_left_image, "field 'topLeftImage'", ImageView.class);
    topLeftView = view;
    view.setOnClickListener(new TopLeftClickListener(this, target));
    target.locationAddressTv = Utils.findRequiredViewAsType(source, R.id.location_address_tv, "field 'locationAddressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_location_ps, "field 'goLocationPs' and method 'onViewClicked'");
    target.goLocationPs = Utils.castView(view, R.id.go_location_ps, "field 'goLocationPs'", TextView.class);
    goLocationView = view;
    view.setOnClickListener(new GoLocationClickListener(this, target));
    target.addressRcy = Utils.findRequiredViewAsType(source, R.id.address_rcy, "field 'addressRcy'", RecyclerView.class);
    target.goOpenLocationLy = Utils.findRequiredViewAsType(source, R.id.go_open_location_ly, "field 'goOpenLocationLy'", LinearLayout.class);
    // This container has no field, only a click binding, so it is stored only so that unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.location_address_ly, "method 'onViewClicked'");
    addressLyView = view;
    view.setOnClickListener(new AddressLyClickListener(this, target));
  }

  @Override
  @CallSuper public void unbind() {
    LocationActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLeftImage = null;
    target.locationAddressTv = null;
    target.goLocationPs = null;
    target.addressRcy = null;
    target.goOpenLocationLy = null;

    topLeftView.setOnClickListener(null);
    topLeftView = null;
    goLocationView.setOnClickListener(null);
    goLocationView = null;
    addressLyView.setOnClickListener(null);
    addressLyView = null;
  }
}
