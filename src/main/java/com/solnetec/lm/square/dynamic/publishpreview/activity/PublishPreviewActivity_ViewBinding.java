/*
 * Binds PublishPreviewActivity's four required views and hooks the back image and next button to
 * onViewClicked through debounced listeners. The two clickable views are kept so unbind can detach
 * their listeners after nulling the activity's view fields.
 */
package com.solnetec.lm.square.dynamic.publishpreview.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnetec.lm.R;

public class PublishPreviewActivity_ViewBinding implements Unbinder {
    private PublishPreviewActivity target;

    private View backImageView;

    private View nextView;

    @UiThread
    public PublishPreviewActivity_ViewBinding(PublishPreviewActivity target) {
        // Searches the whole window by using the decor view as the root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublishPreviewActivity_ViewBinding(PublishPreviewActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes this throw with the given field and method description.
        view = Utils.findRequiredView(source, R.id.back_image, "field 'backImage' and method 'onViewClicked'");
        target.backImage = Utils.castView(view, R.id.back_image, "field 'backImage'", ImageView.class);
        backImageView = view;
        view.setOnClickListener(new BackClickListener(this, target));
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
        target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
        nextView = view;
        view.setOnClickListener(new NextClickListener(this, target));
        target.previewPhotosVp = Utils.findRequiredViewAsType(source, R.id.preview_photos_vp, "field 'previewPhotosVp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishPreviewActivity target = this.target;
        // Nulling target below makes any second unbind call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backImage = null;
        target.title = null;
        target.next = null;
        target.previewPhotosVp = null;

        // Detaching listeners drops their references to this binding and the activity.
        backImageView.setOnClickListener(null);
        backImageView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
