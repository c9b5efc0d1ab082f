/*
 * Connects the publish screen layout to PublishSecretChatActivity. Eleven views are looked up by
 * id and assigned to the activity's fields. Five of them also get a debounced click listener that
 * forwards to onViewClicked. unbind undoes both steps, nulling the fields and removing the
 * listeners, and it can run only once.
 */
package com.solnetec.lm.square.secretchat.publish.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnetec.lm.widget.NestGridView;

public class PublishSecretChatActivity_ViewBinding<T extends PublishSecretChatActivity> implements Unbinder {
    /**
     * Becomes null after unbind, and unbind checks it to reject a second call.
     */
    protected T target;

    /**
     * The clickable views are kept here as plain View references so that unbind can detach their
     * listeners after the target fields are cleared.
     */
    private View backImageView;

    private View publishView;

    private View locationView;

    private View deleteView;

    private View playView;

    @UiThread
    public PublishSecretChatActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Clickable views use findRequiredView and then castView, so the same view can carry the
        // listener. Fields without a click handler use findRequiredViewAsType in one step.
        view = Utils.findRequiredView(source, com.solnetec.lm.R.id.back_image, "field 'backImage' and method 'onViewClicked'");
        target.backImage = Utils.castView(view, com.solnetec.lm.R.id.back_image, "field 'backImage'", ImageView.class);
        backImageView = view;
        // DebouncingOnClickListener collapses quick repeated taps into one call, so a fast double
        // tap does not run the action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Each forwarded click passes the view that was tapped, and onViewClicked chooses
                // the action by its id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.solnetec.lm.R.id.publish, "field 'publish' and method 'onViewClicked'");
        target.publish = Utils.castView(view, com.solnetec.lm.R.id.publish, "field 'publish'", TextView.class);
        publishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The text box, the counter, the grid, the location label and the video image have no
        // click handler, so no reference to them is kept for unbind.
        target.publishEdit = Utils.findRequiredViewAsType(source, com.solnetec.lm.R.id.publish_edit, "field 'publishEdit'", EditText.class);
        target.publishEditNum = Utils.findRequiredViewAsType(source, com.solnetec.lm.R.id.publish_edit_num, "field 'publishEditNum'", TextView.class);
        target.publishImagesGv = Utils.findRequiredViewAsType(source, com.solnetec.lm.R.id.publish_images_gv, "field 'publishImagesGv'", NestGridView.class);
        target.publishLocationTv = Utils.findRequiredViewAsType(source, com.solnetec.lm.R.id.publish_location_tv, "field 'publishLocationTv'", TextView.class);
        view = Utils.findRequiredView(source, com.solnetec.lm.R.id.publish_location_ly, "field 'publishLocationLy' and method 'onViewClicked'");
        target.publishLocationLy = Utils.castView(view, com.solnetec.lm.R.id.publish_location_ly, "field 'publishLocationLy'", LinearLayout.class);
        locationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.publishVideoImage = Utils.findRequiredViewAsType(source, com.solnetec.lm.R.id.publish_video_image, "field 'publishVideoImage'", ImageView.class);
        view = Utils.findRequiredView(source, com.solnetec.lm.R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(view, com.solnetec.lm.R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.solnetec.lm.R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
        target.ivPlay = Utils.castView(view, com.solnetec.lm.R.id.iv_play, "field 'ivPlay'", ImageView.class);
        playView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The activity switches this box's visibility against the grid when moving between video
        // and image mode.
        target.chooseVideoRl = Utils.findRequiredViewAsType(source, com.solnetec.lm.R.id.choose_video_rl, "field 'chooseVideoRl'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // The fields are cleared first so that the activity no longer holds views; the listeners
        // are removed next through the saved references.
        target.backImage = null;
        target.publish = null;
        target.publishEdit = null;
        target.publishEditNum = null;
        target.publishImagesGv = null;
        target.publishLocationTv = null;
        target.publishLocationLy = null;
        target.publishVideoImage = null;
        target.ivDelete = null;
        target.ivPlay = null;
        target.chooseVideoRl = null;


        // Removing each listener drops the anonymous class that captured target, so the views stop
        // calling into the activity.
        backImageView.setOnClickListener(null);
        backImageView = null;
        publishView.setOnClickListener(null);
        publishView = null;
        locationView.setOnClickListener(null);
        locationView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        playView.setOnClickListener(null);
        playView = null;

        // Clearing target last marks the binding as used up, which the check at the top of unbind
        // relies on.
        this.target = null;
    }
}
