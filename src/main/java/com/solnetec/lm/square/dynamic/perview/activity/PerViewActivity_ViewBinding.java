/*
 * Looks up each bound view of PerViewActivity in a root view, writes it into the activity's
 * fields, and wires the back image to BackClickListener. The one-argument constructor uses the
 * window's decor view as that root. unbind reverses all of this: it nulls every field and detaches
 * the click listener, and it may run only once per binding.
 */
package com.solnetec.lm.square.dynamic.perview.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnetec.lm.R;

import common.ui.widget.CircleIndicator;

public class PerViewActivity_ViewBinding implements Unbinder {
  private PerViewActivity target;

  /**
   * Kept so that unbind can remove the click listener after the activity's backImage field has
   * been cleared.
   */
  private View viewBackImage;

  @UiThread
  public PerViewActivity_ViewBinding(PerViewActivity target) {
    // Searches the whole window, so the activity's layout must already be set or the lookups below
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerViewActivity_ViewBinding(final PerViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing from the layout, naming
    // both the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.back_image, "field 'backImage' and method 'onViewClicked'");
    target.backImage = Utils.castView(view, R.id.back_image, "field 'backImage'", ImageView.class);
    viewBackImage = view;
    // Debounced listener, so quick repeated taps are collapsed before they reach onViewClicked.
    view.setOnClickListener(new BackClickListener(this, target));
    // The remaining views are only looked up and cast to their field types; a view of the wrong
    // type in the layout throws here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.previewPhotosVp = Utils.findRequiredViewAsType(source, R.id.preview_photos_vp, "field 'previewPhotosVp'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.titleLy = Utils.findRequiredViewAsType(source, R.id.title_ly, "field 'titleLy'", LinearLayout.class);
    target.openGiftNumTv = Utils.findRequiredViewAsType(source, R.id.open_gift_num_tv, "field 'openGiftNumTv'", TextView.class);
    target.giftNumTv = Utils.findRequiredViewAsType(source, R.id.gift_num_tv, "field 'giftNumTv'", TextView.class);
    target.sendGiftLy = Utils.findRequiredViewAsType(source, R.id.send_gift_ly, "field 'sendGiftLy'", LinearLayout.class);
    target.likeStatus = Utils.findRequiredViewAsType(source, R.id.like_status, "field 'likeStatus'", ImageView.class);
    target.likeNum = Utils.findRequiredViewAsType(source, R.id.like_num, "field 'likeNum'", TextView.class);
    target.likeLy = Utils.findRequiredViewAsType(source, R.id.like_ly, "field 'likeLy'", LinearLayout.class);
    target.isOpenGiftLy = Utils.findRequiredViewAsType(source, R.id.is_open_gift_ly, "field 'isOpenGiftLy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerViewActivity target = this.target;
    // A second unbind fails fast instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the check above catches any later call.
    this.target = null;

    target.backImage = null;
    target.title = null;
    target.previewPhotosVp = null;
    target.indicator = null;
    target.titleLy = null;
    target.openGiftNumTv = null;
    target.giftNumTv = null;
    target.sendGiftLy = null;
    target.likeStatus = null;
    target.likeNum = null;
    target.likeLy = null;
    target.isOpenGiftLy = null;

    // viewBackImage is still set at this point because only the activity's field was nulled above.
    viewBackImage.setOnClickListener(null);
    viewBackImage = null;
  }
}
