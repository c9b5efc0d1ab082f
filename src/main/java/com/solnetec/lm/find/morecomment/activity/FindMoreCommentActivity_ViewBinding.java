/*
 * Connects the back image of FindMoreCommentActivity to a click listener and removes that listener
 * again in unbind.
 */
package com.solnetec.lm.find.morecomment.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnetec.lm.R;

public class FindMoreCommentActivity_ViewBinding<T extends FindMoreCommentActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can detach the listener.
     */
    private View backView;

    @UiThread
    public FindMoreCommentActivity_ViewBinding(final T target, View view) {
        this.target = target;
        // findRequiredView throws if back_image is missing from the layout, and the quoted text
        // names the target in that error.
        View view1 = Utils.findRequiredView(view, R.id.back_image,
                "method 'finishThis'");
        this.backView = view1;
        view1.setOnClickListener(new BackClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is null only after an earlier unbind, so a second call fails here.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.target = null;
    }
}
