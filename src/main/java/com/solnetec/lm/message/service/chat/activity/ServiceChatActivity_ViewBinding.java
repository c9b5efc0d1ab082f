/*
 * Connects ServiceChatActivity to its views and clicks. The constructor finds the nickname text
 * and the more image under a root view and stores them in the activity's fields. It also attaches
 * debouncing click listeners to the more image and the back image. unbind undoes all of this by
 * clearing the fields and listeners, and it may be called only once.
 */
package com.solnetec.lm.message.service.chat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnetec.lm.R;

public class ServiceChatActivity_ViewBinding implements Unbinder {
    private ServiceChatActivity target;

    private View moreImgView;
    private View backImageView;

    @UiThread
    public ServiceChatActivity_ViewBinding(ServiceChatActivity target) {
        // With no root given, views are searched under the window's decor view, so the activity's
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServiceChatActivity_ViewBinding(final ServiceChatActivity target, View source) {
        this.target = target;

        View view;
        target.userNickName = Utils.findRequiredViewAsType(source, R.id.user_nick_name, "field 'userNickName'", TextView.class);
        // The more image is looked up once and serves as both the field value and the click target
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.more_img, "field 'moreImg' and method 'moreImg'");
        target.moreImg = Utils.castView(view, R.id.more_img, "field 'moreImg'", ImageView.class);
        moreImgView = view;
        view.setOnClickListener(new MoreImgClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.back_image, "method 'finishThis'");
        backImageView = view;
        view.setOnClickListener(new FinishClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceChatActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userNickName = null;
        target.moreImg = null;

        moreImgView.setOnClickListener(null);
        moreImgView = null;
        backImageView.setOnClickListener(null);
        backImageView = null;
    }
}
