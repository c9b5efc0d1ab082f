/*
 * Saves one user-entered tag. saveTag builds a TagChildBean with source 1, type 2 and the given
 * name, and sends it as UTF-8 JSON through putJson. Both the loading dialog and the bean go to
 * TagSaveCallback, which reports the outcome.
 */
package com.solnetec.lm.edittag.presenter;

import android.app.Activity;
import android.app.Dialog;

import app.net.ApiPaths;
import app.permission.JsonUtil;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.TagChildBean;
import com.solnetec.lm.edittag.view.TagView;
import com.solnetec.lm.util.DialogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TagPresenter extends BasePresenter<TagView, ApiRequests> {

    public TagPresenter(TagView view, Activity context) {
        super(view, context);
    }

    public void saveTag(String tag) {
        Dialog dialog = DialogUtils.showLoadingDialog(context);

        TagChildBean bean = new TagChildBean();
        bean.setSource(1);
        bean.setType(2);
        bean.setName(tag);

        // The reply is read as a plain Object because only success or failure matters; the
        // callback shows the locally built bean, not server data.
        getModel().putJson(context, ApiPaths.USER_CHECK,
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JsonUtil.toJson(bean)),
                new TagSaveCallback(this, dialog, bean), Object.class);
    }

    @Override
    protected ApiRequests createModel() {
        return new ApiRequests();
    }
}
