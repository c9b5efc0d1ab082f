/*
 * Connects the back image in the more-comments layout to the activity's finishThis through a
 * debounced click listener, and unbind removes that link again.
 */
package com.solnetec.lm.square.secretchat.morecomment.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SecretChatMoreCommentActivity_ViewBinding<T extends SecretChatMoreCommentActivity> implements Unbinder {
    protected T target;

    private View backImageView;

    @UiThread
    public SecretChatMoreCommentActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if back_image is missing from the layout, and puts the
        // description string into that error message.
        view = Utils.findRequiredView(source, com.solnetec.lm.R.id.back_image, "method 'finishThis'");
        backImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.finishThis();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call fails at once instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        backImageView.setOnClickListener(null);
        backImageView = null;

        this.target = null;
    }
}
