/*
 * Connects ChooseCountryActivity's annotated fields and its back-button handler to views in the
 * layout, and disconnects them again in unbind. The constructor finds each required view under the
 * source view and stores it in the activity's field. It also attaches BackClickListener to the
 * back image. unbind clears those fields and removes the listener, and it works only once per
 * binding.
 */
package com.solnetec.lm.login.choosecountry.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnetec.lm.R;

public class ChooseCountryActivity_ViewBinding implements Unbinder {
  private ChooseCountryActivity target;

  private View backView;

  @UiThread
  public ChooseCountryActivity_ViewBinding(ChooseCountryActivity target) {
    // The search starts at the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCountryActivity_ViewBinding(final ChooseCountryActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws, and the description string names the field
    // and method in the error message.
    view = Utils.findRequiredView(source, R.id.back_image, "field 'backImage' and method 'onViewClicked'");
    target.backImage = Utils.castView(view, R.id.back_image, "field 'backImage'", ImageView.class);
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    target.chooseCountryRcy = Utils.findRequiredViewAsType(source, R.id.choose_country_rcy, "field 'chooseCountryRcy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCountryActivity target = this.target;
    // target is set to null first, so a second call fails here and never touches cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImage = null;
    target.chooseCountryRcy = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
