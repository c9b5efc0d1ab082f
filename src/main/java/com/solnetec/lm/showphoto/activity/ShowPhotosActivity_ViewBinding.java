/*
 * Fills ShowPhotosActivity's ten view fields from a root view and routes clicks on the back view
 * to onLeftLl through a debouncing listener. Each required lookup fails with the quoted field or
 * method name when its id is absent from the layout. unbind nulls the fields, detaches the back
 * listener and refuses a second call.
 */
package com.solnetec.lm.showphoto.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnetec.lm.R;
import com.solnetec.lm.widget.StateNPSImageView;

public class ShowPhotosActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private ShowPhotosActivity target;

  /**
   * The back view has no field in the activity, so it is kept here for unbind to remove its
   * listener.
   */
  private View backView;

  @UiThread
  public ShowPhotosActivity_ViewBinding(ShowPhotosActivity target) {
    // Looks views up under the window's decor view, which needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    ShowPhotosActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above trips on any later call.
    this.target = null;

    target.mViewPager = null;
    target.mTitleView = null;
    target.mLeftIv = null;
    target.mLeftTv = null;
    target.mRightTv = null;
    target.mRightIv = null;
    target.mSelectRl = null;
    target.mSelectIv = null;
    target.mBeautifyTv = null;
    target.mSelectTv = null;

    backView.setOnClickListener(null);
    backView = null;
  }

  @UiThread
  public ShowPhotosActivity_ViewBinding(final ShowPhotosActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.show_photos_ivp, "field 'mViewPager'", ViewPager.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.main_title_rl, "field 'mTitleView'", LinearLayout.class);
    target.mLeftIv = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'mLeftIv'", ImageView.class);
    target.mLeftTv = Utils.findRequiredViewAsType(source, R.id.title_left_tv, "field 'mLeftTv'", TextView.class);
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.title_right_tv, "field 'mRightTv'", TextView.class);
    target.mRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'mRightIv'", StateNPSImageView.class);
    target.mSelectRl = Utils.findRequiredViewAsType(source, R.id.show_photos_select_rl, "field 'mSelectRl'", RelativeLayout.class);
    target.mSelectIv = Utils.findRequiredViewAsType(source, R.id.show_photos_select_siv, "field 'mSelectIv'", StateNPSImageView.class);
    target.mBeautifyTv = Utils.findRequiredViewAsType(source, R.id.show_photos_beautify_tv, "field 'mBeautifyTv'", TextView.class);
    target.mSelectTv = Utils.findRequiredViewAsType(source, R.id.show_photos_select_tv, "field 'mSelectTv'", TextView.class);
    // The description names only the method, because this view is bound to a click and not to a
    // field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onLeftLl'");
    backView = view;
    // Repeated taps in quick succession are dropped by the debouncing listener, so onLeftLl and
    // the back handling run once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLeftLl();
      }
    });
  }
}
