/*
 * Attaches PublishEngagementActivity to its layout: each annotated field is looked up in the
 * source view and cast to its type. Each of the four clickable views (back, publish, address row,
 * time row) gets its own listener object built with this binding and the activity. unbind clears
 * every field and removes the four listeners, and it may run only once.
 */
package com.solnetec.lm.engagement.publish.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnetec.lm.R;

public class PublishEngagementActivity_ViewBinding implements Unbinder {
    private PublishEngagementActivity target;

    /**
     * The clickable views are held here because unbind nulls the activity's fields before it
     * detaches their listeners.
     */
    private View backImageView;
    private View publishView;
    private View chooseAddressView;
    private View chooseTimeView;

    @UiThread
    public PublishEngagementActivity_ViewBinding(PublishEngagementActivity target) {
        // With no root given, lookups run under the window's decor view, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublishEngagementActivity_ViewBinding(final PublishEngagementActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing, and castView fails when the view is not
        // of the field's type; both name the field and method in the message.
        view = Utils.findRequiredView(source, R.id.back_image, "field 'backImage' and method 'onViewClicked'");
        target.backImage = Utils.castView(view, R.id.back_image, "field 'backImage'", ImageView.class);
        backImageView = view;
        view.setOnClickListener(new PublishEngagementClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.publish, "field 'publish' and method 'onViewClicked'");
        target.publish = Utils.castView(view, R.id.publish, "field 'publish'", TextView.class);
        publishView = view;
        view.setOnClickListener(new PublishEngagementClickListener2(this,target));
        // Views without click handling are bound with a single typed lookup.
        target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
        target.editContentNum = Utils.findRequiredViewAsType(source, R.id.edit_content_num, "field 'editContentNum'", TextView.class);
        target.editTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'editTitle'", EditText.class);
        target.editTitleNum = Utils.findRequiredViewAsType(source, R.id.edit_title_num, "field 'editTitleNum'", TextView.class);
        target.chooseAddressTv = Utils.findRequiredViewAsType(source, R.id.choose_address_tv, "field 'chooseAddressTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.choose_address_ly, "field 'chooseAddressLy' and method 'onViewClicked'");
        target.chooseAddressLy = Utils.castView(view, R.id.choose_address_ly, "field 'chooseAddressLy'", LinearLayout.class);
        chooseAddressView = view;
        view.setOnClickListener(new PublishEngagementClickListener3(this,target));
        target.bottomLy = Utils.findRequiredViewAsType(source, R.id.bottom_ly, "field 'bottomLy'", LinearLayout.class);
        target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.choose_time_ly, "field 'chooseTimeLy' and method 'onViewClicked'");
        target.chooseTimeLy = Utils.castView(view, R.id.choose_time_ly, "field 'chooseTimeLy'", LinearLayout.class);
        chooseTimeView = view;
        view.setOnClickListener(new PublishEngagementClickListener4(this,target));
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PublishEngagementActivity target = this.target;
        // A second call fails here, since target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backImage = null;
        target.publish = null;
        target.editContent = null;
        target.editContentNum = null;
        target.editTitle = null;
        target.editTitleNum = null;
        target.chooseAddressTv = null;
        target.chooseAddressLy = null;
        target.bottomLy = null;
        target.rcy = null;
        target.chooseTimeLy = null;
        target.timeTv = null;

        // Removing the listeners drops their references to this binding and the activity, so the
        // views no longer hold either.
        backImageView.setOnClickListener(null);
        backImageView = null;
        publishView.setOnClickListener(null);
        publishView = null;
        chooseAddressView.setOnClickListener(null);
        chooseAddressView = null;
        chooseTimeView.setOnClickListener(null);
        chooseTimeView = null;
    }
}
