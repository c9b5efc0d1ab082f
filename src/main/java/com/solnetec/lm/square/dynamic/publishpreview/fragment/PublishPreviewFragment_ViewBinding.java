/*
 * Looks up the fragment's preview image and confirm text views in the inflated layout and assigns
 * them to its fields, then sets those fields to null on unbind.
 */
package com.solnetec.lm.square.dynamic.publishpreview.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnetec.lm.R;
import com.solnetec.lm.widget.deform.PhotoImageView;

public class PublishPreviewFragment_ViewBinding implements Unbinder {
    private PublishPreviewFragment target;

    @UiThread
    public PublishPreviewFragment_ViewBinding(PublishPreviewFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with a message naming the field if the id is missing or
        // the view is of another type.
        target.defaultZpv = Utils.findRequiredViewAsType(source, R.id.default_zpv, "field 'defaultZpv'", PhotoImageView.class);
        target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PublishPreviewFragment target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.defaultZpv = null;
        target.confirmTv = null;
    }
}
