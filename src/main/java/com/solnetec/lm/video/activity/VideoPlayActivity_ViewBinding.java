/*
 * Finds the activity's video view and back image in its view tree, wires the back image's click to
 * the activity, and undoes both in unbind.
 */
package com.solnetec.lm.video.activity;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnetec.lm.R;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  private View backImageView;

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    // Looks the views up in the window's decor view, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    this.target = target;

    View view;
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    backImageView = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayActivity target = this.target;
    // A second unbind fails here, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;

    // Detaching the listener stops the view from reaching the activity after unbinding.
    backImageView.setOnClickListener(null);
    backImageView = null;
  }
}
