/*
 * Binds ChooseImageActivity's view fields and click handlers to views found under a root view, and
 * unbind reverses this. The single-argument constructor uses the window's decor view as the root.
 * Each lookup goes through ButterKnife's Utils, which throws with the given description when an id
 * is absent or has the wrong type. The back, finish, folder and preview views each get a listener
 * built from this binding and the target. Those four views are also kept here so unbind can remove
 * their listeners, after it has cleared the activity's fields.
 */
package com.solnetec.lm.imagegrid.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnetec.lm.R;

public class ChooseImageActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already gone.
     */
    private ChooseImageActivity activity;
    /**
     * These four views are kept only so unbind can remove their click listeners.
     */
    private View backClickView;
    private View finishClickView;
    private View folderClickView;
    private View previewClickView;

    @UiThread
    public ChooseImageActivity_ViewBinding(ChooseImageActivity activity) {
        // The decor view is the root, so any id in the activity's window can be found.
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseImageActivity source = this.activity;
        // A second unbind throws, because the first one has already cleared activity.
        if (source == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        source.back = null;
        source.finish = null;
        source.mGridView = null;
        source.mChooseImageBackTv = null;
        source.mChooseImageFolderLv = null;
        source.mChooseImageFolderTv = null;
        source.mChooseImagePreviewTv = null;
        source.mChooseImageFolderBackView = null;
        backClickView.setOnClickListener((View.OnClickListener) null);
        backClickView = null;
        finishClickView.setOnClickListener((View.OnClickListener) null);
        finishClickView = null;
        folderClickView.setOnClickListener((View.OnClickListener) null);
        folderClickView = null;
        previewClickView.setOnClickListener((View.OnClickListener) null);
        previewClickView = null;
    }

    @UiThread
    public ChooseImageActivity_ViewBinding(ChooseImageActivity target, View source) {
        this.activity = target;
        // The description string becomes part of the error message if the view is missing.
        View backView = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onLeftClick'");
        target.back = Utils.castView(backView, R.id.back, "field 'back'", LinearLayout.class);
        this.backClickView = backView;
        backView.setOnClickListener(new LeftClickListener(this, target));
        View finishView = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onRightClick'");
        target.finish = Utils.castView(finishView, R.id.finish, "field 'finish'", TextView.class);
        this.finishClickView = finishView;
        finishView.setOnClickListener(new RightClickListener(this, target));
        // Views with no click handler are looked up with findRequiredViewAsType, which checks the
        // type in the same step.
        target.mGridView = (GridView) Utils.findRequiredViewAsType(source, R.id.chooseImage_gv, "field 'mGridView'", GridView.class);
        target.mChooseImageBackTv = (TextView) Utils.findRequiredViewAsType(source, R.id.chooseImage_back_tv, "field 'mChooseImageBackTv'", TextView.class);
        target.mChooseImageFolderLv = (ListView) Utils.findRequiredViewAsType(source, R.id.chooseImage_folder_lv, "field 'mChooseImageFolderLv'", ListView.class);
        View folderView = Utils.findRequiredView(source, R.id.chooseImage_folder_tv, "field 'mChooseImageFolderTv' and method 'clickFolder'");
        target.mChooseImageFolderTv = Utils.castView(folderView, R.id.chooseImage_folder_tv, "field 'mChooseImageFolderTv'", TextView.class);
        this.folderClickView = folderView;
        folderView.setOnClickListener(new FolderClickListener(this, target));
        View previewView = Utils.findRequiredView(source, R.id.chooseImage_preview_tv, "field 'mChooseImagePreviewTv' and method 'clickPreview'");
        target.mChooseImagePreviewTv = Utils.castView(previewView, R.id.chooseImage_preview_tv, "field 'mChooseImagePreviewTv'", TextView.class);
        this.previewClickView = previewView;
        previewView.setOnClickListener(new PreviewClickListener(this, target));
        target.mChooseImageFolderBackView = Utils.findRequiredView(source, R.id.chooseImage_folder_backView, "field 'mChooseImageFolderBackView'");
    }
}
