/*
 * Connects InputPhoneActivity's six annotated view fields and its three click handlers to the
 * layout, and disconnects them again. The constructor finds each required view under the source
 * view and stores it in the activity's field. On the back image, the next image and the country
 * row it attaches BackClickListener, NextClickListener and CountryClickListener. Those three views
 * are kept in fields so that unbind can remove their listeners after clearing the activity's
 * references. A second unbind throws.
 */
package com.solnetec.lm.login.inputphone.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnetec.lm.R;

public class InputPhoneActivity_ViewBinding implements Unbinder {
  private InputPhoneActivity target;

  private View backView;

  private View chooseAddressView;

  private View nextView;

  @UiThread
  public InputPhoneActivity_ViewBinding(InputPhoneActivity target) {
    // The search starts at the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputPhoneActivity_ViewBinding(final InputPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.typeByText = Utils.findRequiredViewAsType(source, R.id.type_by_text, "field 'typeByText'", TextView.class);
    // If the id is missing, an exception is thrown, and this description names both the field and
    // the method.
    view = Utils.findRequiredView(source, R.id.login_back_image, "field 'loginBackImage' and method 'finishThis'");
    target.loginBackImage = Utils.castView(view, R.id.login_back_image, "field 'loginBackImage'", ImageView.class);
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    target.chooseAddressPhoneTv = Utils.findRequiredViewAsType(source, R.id.choose_address_phone_tv, "field 'chooseAddressPhoneTv'", TextView.class);
    target.chooseAddressPhone = Utils.findRequiredViewAsType(source, R.id.choose_address_phone, "field 'chooseAddressPhone'", ImageView.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    // The next image is both a bound field and the click target for jumpLoginByPhoneAndPwd.
    view = Utils.findRequiredView(source, R.id.login_next, "field 'loginNext' and method 'jumpLoginByPhoneAndPwd'");
    target.loginNext = Utils.castView(view, R.id.login_next, "field 'loginNext'", ImageView.class);
    nextView = view;
    view.setOnClickListener(new NextClickListener(this, target));
    // The country row has no field in the activity. It is kept here only so that unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.choose_address_ly, "method 'goChooseCountry'");
    chooseAddressView = view;
    view.setOnClickListener(new CountryClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    InputPhoneActivity target = this.target;
    // target is set to null first, so any later unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeByText = null;
    target.loginBackImage = null;
    target.chooseAddressPhoneTv = null;
    target.chooseAddressPhone = null;
    target.phoneEdit = null;
    target.loginNext = null;

    // Removing the listeners drops their references to this binding and to the activity.
    backView.setOnClickListener(null);
    backView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    chooseAddressView.setOnClickListener(null);
    chooseAddressView = null;
  }
}
