/*
 * Binds GoalActivity's back image, preview text and goal list to their layout views, and wires the
 * back image to onFinish. unbind reverses all of it. The one-argument constructor searches the
 * window's decor view. Any missing view, or a view of the wrong type, fails at once through the
 * ButterKnife Utils lookups.
 */
package com.solnetec.lm.my.editmydata.goal.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnetec.lm.R;

public class GoalActivity_ViewBinding implements Unbinder {
  private GoalActivity target;

  private View backImageView;

  @UiThread
  public GoalActivity_ViewBinding(GoalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoalActivity_ViewBinding(final GoalActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_image, "field 'backImage' and method 'onFinish'");
    target.backImage = Utils.castView(view, R.id.back_image, "field 'backImage'", ImageView.class);
    // Kept so that unbind can later remove the click listener from this exact view.
    backImageView = view;
    view.setOnClickListener(new FinishClickListener(this, target));
    target.preview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'preview'", TextView.class);
    target.goalRcy = Utils.findRequiredViewAsType(source, R.id.goal_rcy, "field 'goalRcy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoalActivity target = this.target;
    // A second unbind throws rather than running again, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImage = null;
    target.preview = null;
    target.goalRcy = null;

    backImageView.setOnClickListener(null);
    backImageView = null;
  }
}
