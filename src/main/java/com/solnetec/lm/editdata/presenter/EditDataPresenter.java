/*
 * Sends profile tag edits and loads the tag dictionary for an edit-data screen. Each public method
 * clears the shared params map and shows a loading dialog. It then issues a request through the
 * ApiRequests model and hands the dialog to a callback that dismisses it when the reply comes.
 * Results reach the view only through those callbacks.
 */
package com.solnetec.lm.editdata.presenter;

import android.app.Activity;
import android.app.Dialog;

import app.net.ApiPaths;
import app.permission.JsonUtil;
import app.permission.UserPrefs;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.AllTagBean;
import com.belrovio.net.bean.EditMyDataComplete;
import com.belrovio.net.bean.TagBody;
import com.belrovio.net.bean.UserDetail;
import com.solnetec.lm.editdata.view.EditDataView;
import com.solnetec.lm.util.DialogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EditDataPresenter extends BasePresenter<EditDataView, ApiRequests> {

    public EditDataPresenter(EditDataView view, Activity context) {
        super(view, context);
    }

    public void saveUserDetail(UserDetail userDetail) {
        params.clear();
        Dialog dialog = DialogUtils.showLoadingDialog(context);

        TagBody bean = new TagBody();
        // Every tag is stamped with type 1 before serializing. The objects are shared, so the
        // UserDetail later handed to the view carries the same change. An empty tag list simply
        // sends no tags.
        for (int i = 0; i < userDetail.getTags().size(); i++) {
            userDetail.getTags().get(i).setType(1);
        }
        bean.setUserTagParam(userDetail.getTags());

        getModel().putJson(context, ApiPaths.USER_UPDATE_INFO,
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                        JsonUtil.toJson(bean)),
                new EditDataCallback(this, dialog, userDetail),
                EditMyDataComplete.class);

    }

    @Override
    protected ApiRequests createModel() {
        return new ApiRequests();
    }

    public void loadAllTags() {
        Dialog dialog = DialogUtils.showLoadingDialog(context);
        params.clear();
        // The gender stored in UserPrefs, defaulting to 1, is appended to the path, so which tags
        // are fetched depends on the saved gender.
        getModel().getTyped(context, ApiPaths.DICTIONARY_LIST_TYPE7_TAG2_GENDER
                        + UserPrefs.getInt2(UserPrefs.gender,1),
                params,
                new TagListCallback(this, dialog),
                AllTagBean.class);
    }
}
