/*
 * Wires TopicDetailsActivity's views in the form ButterKnife generates: the constructor looks up
 * each required view under a source root, stores it in the activity's fields and gives both back
 * buttons a debounced listener. unbind may run only once; it nulls those fields and detaches the
 * listeners so the views stop calling into the activity.
 */
package com.solnetec.lm.square.topic.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnetec.lm.R;

public class TopicDetailsActivity_ViewBinding implements Unbinder {
    private TopicDetailsActivity target;

    private View backImageView;
    private View backImageTwoView;

    @UiThread
    public TopicDetailsActivity_ViewBinding(TopicDetailsActivity target) {
        // The window's decor view is the root, so ids are searched across the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @CallSuper
    @Override
    public void unbind() {
        TopicDetailsActivity target = this.target;
        // A second unbind throws here, because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fl = null;
        target.backImage = null;
        target.backImageTwo = null;
        target.title = null;
        target.activityDiaryTopicPosterTwoTitleLy = null;

        // The two clickable views are kept in their own fields so their listeners can be removed
        // here.
        backImageView.setOnClickListener(null);
        backImageView = null;
        backImageTwoView.setOnClickListener(null);
        backImageTwoView = null;
    }

    @UiThread
    public TopicDetailsActivity_ViewBinding(final TopicDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired or cast call fails with the quoted description if the id is absent or
        // the view has the wrong type, so no bound field is left null.
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.back_image, "field 'backImage' and method 'onViewClicked'");
        target.backImage = Utils.castView(view, R.id.back_image, "field 'backImage'", ImageView.class);
        backImageView = view;
        view.setOnClickListener(new BackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.back_image_two, "field 'backImageTwo' and method 'onViewClicked'");
        target.backImageTwo = Utils.castView(view, R.id.back_image_two, "field 'backImageTwo'", ImageView.class);
        backImageTwoView = view;
        view.setOnClickListener(new BackTwoClickListener(this, target));
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.activityDiaryTopicPosterTwoTitleLy = Utils.findRequiredViewAsType(source, R.id.activity_diary_topic_poster_two_title_ly, "field 'activityDiaryTopicPosterTwoTitleLy'", LinearLayout.class);
    }
}
