/*
 * Uploads authentication pictures one at a time and then submits the collected attachment records.
 * uploadPictures clears children, shows loadingDialog and starts picture 0; each
 * PictureUploadCallback appends a record to children and either calls uploadPicture for the next
 * index or, after the last one, submitAuth. Both callback classes share children and
 * loadingDialog.
 */
package com.solnetec.lm.authentication.other.presenter;

import android.app.Activity;
import android.app.Dialog;

import app.net.ApiPaths;
import app.permission.JsonUtil;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.OtherAuthBody;
import com.belrovio.net.bean.OtherAuthChildBody;
import com.belrovio.net.bean.PictureInfo;
import com.solnetec.lm.square.callback.SquareCallback;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.DialogUtils;
import com.solnetec.lm.util.UploadPaths;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OtherAuthPresenter extends BasePresenter<SquareCallback, ApiRequests> {

    Dialog loadingDialog;
    List<OtherAuthChildBody> children = new ArrayList<>();

    public OtherAuthPresenter(SquareCallback view, Activity activity) {
        super(view, activity);
    }

    @Override
    protected ApiRequests createApi() {
        return new ApiRequests();
    }

    /**
     * Serializes the type and attachments to JSON and sends them through putJson to AUTH_SAVE;
     * loadingDialog must already be showing, because the callback dismisses it.
     */
    public void submitAuth(int type, List<OtherAuthChildBody> attachments) {
        OtherAuthBody body = new OtherAuthBody();
        body.setType(type);
        body.setAttachments(attachments);
        MediaType mt = MediaType.parse("application/json;charset=UTF-8");
        RequestBody requestBody = RequestBody.create(mt, JsonUtil.toJson(body));
        getApi().putJson(activity, ApiPaths.AUTH_SAVE
                , requestBody
                , new OtherAuthUploadCallback(this, type), Object.class);
    }

    /**
     * pictures must hold at least one entry, since index 0 is read directly.
     */
    public void uploadPictures(int authType, List<PictureInfo> pictures) {
        children.clear();
        loadingDialog = DialogUtils.showLoadingDialog(activity);

        // Object names come from the current time, e.g. millis 1700 gives lovemaker1700.jpg under
        // prodAuthDir.
        long l = System.currentTimeMillis();
        String path = UploadPaths.prodAuthDir + "lovemaker" + l + ".jpg";
        String name = "lovemaker" + l + ".jpg";

        uploadPicture(authType, path, name, pictures.get(0).getUrl()
                , pictures.get(0).getHeight(), pictures.get(0).getWidth(), pictures, 0);
    }

    /**
     * Each call gives the shared OssUploader instance a fresh PictureUploadCallback carrying this
     * picture's size, name and index.
     */
    public void uploadPicture(int authType, String path, String name, String local, int height, int width, List<PictureInfo> pictures, int index) {
        OssUploader.getInstance().upload(path, local);
        OssUploader.getInstance().setListener(new PictureUploadCallback(this, height, width, name, path, index, pictures, authType));
    }
}
