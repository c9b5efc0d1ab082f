/*
 * Loads the characteristic options and saves the user's choice through ApiRequests.
 * loadCharacteristics creates the loading dialog and requests dictionary type 12.
 * saveCharacteristic reshows that same dialog and sends the chosen id as JSON to the user update
 * endpoint. The callbacks in this package dismiss the dialog and report to the view, so
 * loadCharacteristics must run before saveCharacteristic.
 */
package com.solnetec.lm.register.characteristic.presenter;

import android.app.Activity;
import android.app.Dialog;

import app.net.ApiPaths;
import app.permission.JsonUtil;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.CharacteristicBean;
import com.solnetec.lm.register.characteristic.view.CharacteristicView;
import com.solnetec.lm.util.DialogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CharacteristicPresenter extends BasePresenter<CharacteristicView, ApiRequests> {

    /**
     * Shared with both callbacks, which dismiss it; it is assigned only in loadCharacteristics.
     */
    Dialog progressDialog;

    public CharacteristicPresenter(CharacteristicView view, Activity context) {
        super(view, context);
    }

    @Override
    protected ApiRequests createModel() {
        return new ApiRequests();
    }

    public void loadCharacteristics() {
        progressDialog = DialogUtils.showLoadingDialog(activityContext);
        // params is shared presenter state, so it is cleared before each request to keep keys from
        // an earlier call out of this one.
        params.clear();
        params.put("type", 12);
        getApi().getTyped(activityContext, ApiPaths.DICTIONARY_LIST, params,
                new CharacteristicListCallback(this), CharacteristicBean.class);
    }

    public void saveCharacteristic(final int id, final String characteristic) {
        progressDialog.show();
        params.clear();
        // Only the id is sent; the characteristic text goes to the callback and is stored locally
        // on success.
        params.put("characteristicId", id);
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(mediaType, JsonUtil.toJson(params));
        getApi().putJson(activityContext, ApiPaths.USER_UPDATE_INFO, body,
                new CharacteristicSaveCallback(this, characteristic), Object.class);
    }
}
