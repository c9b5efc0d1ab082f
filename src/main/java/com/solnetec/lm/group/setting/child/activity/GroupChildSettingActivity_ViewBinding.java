/*
 * Connects the settings activity to its layout. The constructor finds each view by id in the given
 * root, assigns it to the matching activity field, and attaches debounced click listeners to the
 * back image and confirm button, both routing to onViewClicked. unbind reverses this, clearing
 * every field and both listeners, and may run only once per binding. The one-argument constructor
 * uses the window's decor view as the root, so the content view must already be set.
 */
package com.solnetec.lm.group.setting.child.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnetec.lm.R;

public class GroupChildSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private GroupChildSettingActivity target;

  /**
   * Views that carry click listeners are kept so unbind can detach those listeners.
   */
  private View backImageView;

  private View confirmView;

  @UiThread
  public GroupChildSettingActivity_ViewBinding(GroupChildSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupChildSettingActivity_ViewBinding(final GroupChildSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field and method in that failure. The same view object is then cast for the field
    // and kept for later listener removal.
    view = Utils.findRequiredView(source, R.id.back_image, "field 'backImage' and method 'onViewClicked'");
    target.backImage = Utils.castView(view, R.id.back_image, "field 'backImage'", ImageView.class);
    backImageView = view;
    // The listener receives both this binding and the activity; the click itself calls the
    // activity's onViewClicked.
    view.setOnClickListener(new BackClickListener(this, target));
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new ConfirmClickListener(this, target));
    target.groupNameEdit = Utils.findRequiredViewAsType(source, R.id.group_name_edit, "field 'groupNameEdit'", EditText.class);
    target.groupNameEditNum = Utils.findRequiredViewAsType(source, R.id.group_name_edit_num, "field 'groupNameEditNum'", TextView.class);
    target.groupNameEditLy = Utils.findRequiredViewAsType(source, R.id.group_name_edit_ly, "field 'groupNameEditLy'", LinearLayout.class);
    target.myGroupNameEdit = Utils.findRequiredViewAsType(source, R.id.my_group_name_edit, "field 'myGroupNameEdit'", EditText.class);
    target.myGroupNameEditNum = Utils.findRequiredViewAsType(source, R.id.my_group_name_edit_num, "field 'myGroupNameEditNum'", TextView.class);
    target.myGroupNameEditLy = Utils.findRequiredViewAsType(source, R.id.my_group_name_edit_ly, "field 'myGroupNameEditLy'", LinearLayout.class);
    target.groupNoticeEdit = Utils.findRequiredViewAsType(source, R.id.group_notice_edit, "field 'groupNoticeEdit'", EditText.class);
    target.groupNoticeEditNum = Utils.findRequiredViewAsType(source, R.id.group_notice_edit_num, "field 'groupNoticeEditNum'", TextView.class);
    target.groupNoticeEditLy = Utils.findRequiredViewAsType(source, R.id.group_notice_edit_ly, "field 'groupNoticeEditLy'", RelativeLayout.class);
    target.editLy = Utils.findRequiredViewAsType(source, R.id.edit_ly, "field 'editLy'", LinearLayout.class);
    target.groupJoinModeLy = Utils.findRequiredViewAsType(source, R.id.group_join_mode_ly, "field 'groupJoinModeLy'", LinearLayout.class);
    target.errorTv = Utils.findRequiredViewAsType(source, R.id.error_tv, "field 'errorTv'", TextView.class);
    target.groupJoinModeRcy = Utils.findRequiredViewAsType(source, R.id.group_join_mode_rcy, "field 'groupJoinModeRcy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupChildSettingActivity target = this.target;
    // A second call throws rather than clearing an already released binding; nulling this.target
    // first marks the binding released before the activity fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImage = null;
    target.title = null;
    target.confirm = null;
    target.groupNameEdit = null;
    target.groupNameEditNum = null;
    target.groupNameEditLy = null;
    target.myGroupNameEdit = null;
    target.myGroupNameEditNum = null;
    target.myGroupNameEditLy = null;
    target.groupNoticeEdit = null;
    target.groupNoticeEditNum = null;
    target.groupNoticeEditLy = null;
    target.editLy = null;
    target.groupJoinModeLy = null;
    target.errorTv = null;
    target.groupJoinModeRcy = null;

    // Listeners are removed from the saved views so the views no longer hold this binding and the
    // activity.
    backImageView.setOnClickListener(null);
    backImageView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
