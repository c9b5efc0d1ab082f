/*
 * Binds the views of a MyFragment layout to the fragment's fields, wires five clickable views to
 * listeners, and undoes both on unbind. The constructor looks up each view by id under the source
 * view and assigns it to a field on the target. It also keeps its own reference to every view that
 * received a listener. unbind is meant to run once after construction: it nulls the target's
 * fields, detaches each stored listener and clears the stored views. A second call fails because
 * target is already null.
 */
package com.solnetec.lm.my.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnetec.lm.R;
import com.solnetec.lm.widget.RoundRectImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which unbind uses to detect a repeated call.
   */
  private MyFragment target;

  /**
   * These view references exist so unbind can remove the click listeners set in the constructor.
   */
  private View goServiceView;

  private View goMemberView;

  private View goSettingView;

  private View goEditMyDataView;

  private View authenticationView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error message.
    target.userHeadImage = Utils.findRequiredViewAsType(source, R.id.user_head_image, "field 'userHeadImage'", RoundRectImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.myFragmentMitangNum = Utils.findRequiredViewAsType(source, R.id.my_fragment_mitang_num, "field 'myFragmentMitangNum'", TextView.class);
    target.serviceName = Utils.findRequiredViewAsType(source, R.id.service_name, "field 'serviceName'", TextView.class);
    target.serviceImage = Utils.findRequiredViewAsType(source, R.id.service_image, "field 'serviceImage'", RoundRectImageView.class);
    target.faceRz = Utils.findRequiredViewAsType(source, R.id.face_rz, "field 'faceRz'", ImageView.class);
    target.wechatRz = Utils.findRequiredViewAsType(source, R.id.wechat_rz, "field 'wechatRz'", ImageView.class);
    target.bookRz = Utils.findRequiredViewAsType(source, R.id.book_rz, "field 'bookRz'", ImageView.class);
    target.moneyRz = Utils.findRequiredViewAsType(source, R.id.money_rz, "field 'moneyRz'", ImageView.class);
    target.bigvRz = Utils.findRequiredViewAsType(source, R.id.bigv_rz, "field 'bigvRz'", ImageView.class);
    target.myAnonymityNameLy = Utils.findRequiredViewAsType(source, R.id.my_anonymity_name_ly, "field 'myAnonymityNameLy'", LinearLayout.class);
    target.myAnonymityName = Utils.findRequiredViewAsType(source, R.id.my_anonymity_name, "field 'myAnonymityName'", TextView.class);
    // This is an untyped lookup, so the field receives a plain View.
    target.myAnonymityNameView = Utils.findRequiredView(source, R.id.my_anonymity_name_view, "field 'myAnonymityNameView'");
    target.jlbVipImage = Utils.findRequiredViewAsType(source, R.id.jlb_vip_image, "field 'jlbVipImage'", ImageView.class);
    target.zsVipImage = Utils.findRequiredViewAsType(source, R.id.zs_vip_image, "field 'zsVipImage'", ImageView.class);
    target.jpVipImage = Utils.findRequiredViewAsType(source, R.id.jp_vip_image, "field 'jpVipImage'", ImageView.class);
    target.srdzVipImage = Utils.findRequiredViewAsType(source, R.id.srdz_vip_image, "field 'srdzVipImage'", ImageView.class);
    target.mgsv = Utils.findRequiredView(source, R.id.my_go_service_view, "field 'mgsv'");
    // One lookup serves both a field and a click listener, so the description names both uses for
    // the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.my_go_service, "field 'myGoServiceLy' and method 'goService'");
    // castView type-checks the view already found instead of searching the hierarchy again.
    target.myGoServiceLy = Utils.castView(view, R.id.my_go_service, "field 'myGoServiceLy'", LinearLayout.class);
    goServiceView = view;
    // The listener is built with this binding and the target, and what a click does is defined in
    // the listener class.
    view.setOnClickListener(new GoServiceClickListener(this, target));
    // This view gets only a listener and no target field, so goMemberView is the sole reference
    // kept to it.
    view = Utils.findRequiredView(source, R.id.go_member, "method 'onViewClicked'");
    goMemberView = view;
    view.setOnClickListener(new GoMemberClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.go_setting, "method 'goSetting'");
    goSettingView = view;
    view.setOnClickListener(new GoSettingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.go_edit_my_data, "method 'goEditMyData'");
    goEditMyDataView = view;
    view.setOnClickListener(new GoEditMyDataClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.my_fragment_rz_ly, "method 'onGoAuthentication'");
    authenticationView = view;
    view.setOnClickListener(new GoAuthenticationClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of touching fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so the binding drops its link to the
    // fragment even though the local copy is still used below.
    this.target = null;

    target.userHeadImage = null;
    target.userName = null;
    target.myFragmentMitangNum = null;
    target.serviceName = null;
    target.serviceImage = null;
    target.faceRz = null;
    target.wechatRz = null;
    target.bookRz = null;
    target.moneyRz = null;
    target.bigvRz = null;
    target.myAnonymityNameLy = null;
    target.myAnonymityName = null;
    target.myAnonymityNameView = null;
    target.jlbVipImage = null;
    target.zsVipImage = null;
    target.jpVipImage = null;
    target.srdzVipImage = null;
    target.mgsv = null;
    target.myGoServiceLy = null;

    // Each listener is removed before its view reference is dropped, otherwise the view would keep
    // holding a listener built with the target.
    goServiceView.setOnClickListener(null);
    goServiceView = null;
    goMemberView.setOnClickListener(null);
    goMemberView = null;
    goSettingView.setOnClickListener(null);
    goSettingView = null;
    goEditMyDataView.setOnClickListener(null);
    goEditMyDataView = null;
    authenticationView.setOnClickListener(null);
    authenticationView = null;
  }
}
