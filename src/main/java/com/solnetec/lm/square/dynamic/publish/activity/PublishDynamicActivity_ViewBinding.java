/*
 * For each of the eight view fields of PublishDynamicActivity, finds the view by id under the
 * source view (the window's decor view by default), casts it and stores it on the target. The five
 * tappable views also get their own click listener, and they are kept here so unbind can detach
 * those listeners. unbind then nulls every target field and listener, and a second call throws.
 */
package com.solnetec.lm.square.dynamic.publish.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnetec.lm.R;

/**
 * Wires the publish screen's views; its five taps go through PublishDynamicClickListener1-5 to
 * onViewClicked.
 */
public class PublishDynamicActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is also how a second unbind is detected.
     */
    private PublishDynamicActivity target;

    /**
     * These five references exist only so unbind can remove the click listeners it set.
     */
    private View backImageView;
    private View publishView;
    private View topicView;
    private View topicDeleteView;
    private View videoView;

    @UiThread
    public PublishDynamicActivity_ViewBinding(PublishDynamicActivity target) {
        // Uses the decor view as the root, so any id anywhere in the activity's window can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublishDynamicActivity_ViewBinding(PublishDynamicActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is missing, and the description string names the field
        // and method for that failure message.
        view = Utils.findRequiredView(source, R.id.back_image, "field 'backImage' and method 'onViewClicked'");
        target.backImage = Utils.castView(view, R.id.back_image, "field 'backImage'", ImageView.class);
        backImageView = view;
        // Each tappable view gets its own listener instance, which holds both this binding and the
        // target.
        view.setOnClickListener(new PublishDynamicClickListener1(this, target));
        view = Utils.findRequiredView(source, R.id.publish, "field 'publish' and method 'onViewClicked'");
        target.publish = Utils.castView(view, R.id.publish, "field 'publish'", TextView.class);
        publishView = view;
        view.setOnClickListener(new PublishDynamicClickListener2(this, target));
        // Views with no click handler are looked up and cast in a single typed call.
        target.publishEdit = Utils.findRequiredViewAsType(source, R.id.publish_edit, "field 'publishEdit'", EditText.class);
        target.publishPhotosRv = Utils.findRequiredViewAsType(source, R.id.publish_photos_rv, "field 'publishPhotosRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.publish_topic_tv, "field 'publishTopicTv' and method 'onViewClicked'");
        target.publishTopicTv = Utils.castView(view, R.id.publish_topic_tv, "field 'publishTopicTv'", TextView.class);
        topicView = view;
        view.setOnClickListener(new PublishDynamicClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.publish_topic_delete, "field 'publishTopicDelete' and method 'onViewClicked'");
        target.publishTopicDelete = Utils.castView(view, R.id.publish_topic_delete, "field 'publishTopicDelete'", ImageView.class);
        topicDeleteView = view;
        view.setOnClickListener(new PublishDynamicClickListener4(this, target));
        target.publishTopicRv = Utils.findRequiredViewAsType(source, R.id.publish_topic_rv, "field 'publishTopicRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.publish_video_image, "field 'publishVideoImage' and method 'onViewClicked'");
        target.publishVideoImage = Utils.castView(view, R.id.publish_video_image, "field 'publishVideoImage'", ImageView.class);
        videoView = view;
        view.setOnClickListener(new PublishDynamicClickListener5(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishDynamicActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so even a partial failure below still counts as
        // unbound.
        this.target = null;

        target.backImage = null;
        target.publish = null;
        target.publishEdit = null;
        target.publishPhotosRv = null;
        target.publishTopicTv = null;
        target.publishTopicDelete = null;
        target.publishTopicRv = null;
        target.publishVideoImage = null;

        // Detaching each listener drops the view's reference to a listener object that holds the
        // activity.
        backImageView.setOnClickListener(null);
        backImageView = null;
        publishView.setOnClickListener(null);
        publishView = null;
        topicView.setOnClickListener(null);
        topicView = null;
        topicDeleteView.setOnClickListener(null);
        topicDeleteView = null;
        videoView.setOnClickListener(null);
        videoView = null;
    }
}
