package com.solnetec.lm.module.publish.presenter;

import android.app.Activity;

import app.net.ApiPaths;
import app.permission.JsonUtil;

import com.belrovio.net.bean.PublishActivityBody;
import com.belrovio.net.bean.PublishEngagementBody;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solnetec.lm.module.publish.view.PublishView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 发布约会：图片按 picture.publish.PublishPresenter 的上传链逐张上传，
 * 上传完后约会连同图片附件保存到 APPOINTMENT_SAVE_DATING
 */
public class PublishPresenter extends com.solnetec.lm.picture.publish.PublishPresenter {

    private PublishEngagementBody info;

    public PublishPresenter(PublishView view, Activity activity) {
        super(view, activity);
    }

    /**
     * mediaList holds the real media only (the add tile is taken out by the caller).
     */
    public void publish(ArrayList<LocalMedia> mediaList, PublishEngagementBody info) {
        this.info = info;
        uploadMediaList(mediaList, new PublishActivityBody());
    }

    /**
     * Called by the upload chain once every image is stored; body carries their attachments.
     */
    @Override
    public void submitActivity(PublishActivityBody body) {
        JsonObject json = JsonParser.parseString(JsonUtil.toJson(info)).getAsJsonObject();
        json.add("attachments", JsonParser.parseString(JsonUtil.toJson(body.getAttachments())));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json.toString());
        getModel().putJson(activity, ApiPaths.APPOINTMENT_SAVE_DATING, requestBody, new SaveDatingCallback(this), Object.class);
    }

    void dismissLoading() {
        loadingDialog.dismiss();
    }
}
