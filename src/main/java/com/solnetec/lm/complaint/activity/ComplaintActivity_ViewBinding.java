/*
 * Connects ComplaintActivity's bound fields to views found under the given root and sets click
 * listeners on the back image and the submit button. The Utils lookups throw when an id is missing
 * or has the wrong type, and the description strings name the field in that error. unbind clears
 * every field and both listeners and may run once only; a second call throws
 * IllegalStateException.
 */
package com.solnetec.lm.complaint.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnetec.lm.R;

public class ComplaintActivity_ViewBinding implements Unbinder {
  private ComplaintActivity target;

  private View backImageView;

  private View submitView;

  @UiThread
  public ComplaintActivity_ViewBinding(ComplaintActivity target) {
    // Searches from the window's decor view, so the activity's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintActivity_ViewBinding(final ComplaintActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_image, "field 'backImage' and method 'onViewClicked'");
    target.backImage = Utils.castView(view, R.id.back_image, "field 'backImage'", ImageView.class);
    // The raw views are kept so that unbind can detach their listeners later.
    backImageView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    target.complaintList = Utils.findRequiredViewAsType(source, R.id.complaint_list, "field 'complaintList'", RecyclerView.class);
    target.complaintEdit = Utils.findRequiredViewAsType(source, R.id.complaint_edit, "field 'complaintEdit'", EditText.class);
    target.complaintEditNum = Utils.findRequiredViewAsType(source, R.id.complaint_edit_num, "field 'complaintEditNum'", TextView.class);
    target.complaintEditLy = Utils.findRequiredViewAsType(source, R.id.complaint_edit_ly, "field 'complaintEditLy'", RelativeLayout.class);
    target.imageRcy = Utils.findRequiredViewAsType(source, R.id.image_rcy, "field 'imageRcy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    ComplaintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means a repeat call stops at the check above.
    this.target = null;

    target.backImage = null;
    target.complaintList = null;
    target.complaintEdit = null;
    target.complaintEditNum = null;
    target.complaintEditLy = null;
    target.imageRcy = null;
    target.submit = null;

    backImageView.setOnClickListener(null);
    backImageView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
