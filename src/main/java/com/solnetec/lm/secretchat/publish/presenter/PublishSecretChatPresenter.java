/*
 * Publishes an anonymous post, first uploading any media through the shared OssUploader. The entry
 * overload resets state and builds the body, then either starts a chain of upload listeners or
 * publishes directly. Each listener adds one attachment to the presenter's list and starts the
 * next step. The last step calls the list-taking overload, which sends the body as JSON. The
 * loading dialog opened at the start is dismissed by an upload failure or by the publish callback.
 */
package com.solnetec.lm.secretchat.publish.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import app.net.ApiPaths;
import app.permission.JsonUtil;
import app.permission.UserPrefs;
import app.request.ApiRequests;

import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.PictureInfo;
import com.belrovio.net.bean.PublishSecretChatBody;
import com.belrovio.net.bean.PublishSecretChatChildBody;
import com.solnetec.lm.topic.callback.DataView;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.DialogUtils;
import com.solnetec.lm.util.MediaHelper;
import com.solnetec.lm.util.UploadPaths;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PublishSecretChatPresenter extends BasePresenter<DataView, ApiRequests> {
    /**
     * Opened per publish and dismissed by the listener and callback classes in this package, which
     * read it directly.
     */
    Dialog progressDialog;
    /**
     * Filled by upload listeners in upload order and cleared at the start of each publish.
     */
    List<PublishSecretChatChildBody> attachments;
    /**
     * Built fresh by the entry overload; the list-taking overload needs it to exist already.
     */
    private PublishSecretChatBody publishBody;

    public PublishSecretChatPresenter(DataView view, Activity activity) {
        super(view, activity);
        this.attachments = new ArrayList();
    }

    @Override
    protected ApiRequests createModel() {
        return new ApiRequests();
    }

    public void publishSecretChat(List<PublishSecretChatChildBody> attachments) {
        // A null or empty list leaves the body's attachments unset, so a text-only post goes out
        // without them.
        if (attachments != null && attachments.size() > 0) {
            this.publishBody.setAttachments(attachments);
        }
        // Serializes the whole body with JsonUtil and sends it with a JSON UTF-8 media type;
        // PublishCallback finishes the flow.
        getModel().putJson(activity, ApiPaths.ANONYMITY_SAVE_ACTIVITY, RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JsonUtil.toJson(this.publishBody)), new PublishCallback(this), Object.class);
    }

    /**
     * type 1 means a picture post; any other type counts as a video post when videoPath is
     * non-empty, otherwise as text only.
     */
    public void publishSecretChat(int type, List<PictureInfo> pictures, String content, String address, String longitude, String latitude, String videoPath) {
        this.progressDialog = DialogUtils.showLoadingDialog(this.activity);
        // Clearing before the new body is built keeps attachments from an earlier or failed
        // publish out of this one.
        this.attachments.clear();
        this.publishBody = new PublishSecretChatBody();
        this.publishBody.setContent(content);
        // -1 is stored when no anonymityId preference exists. Saved as an int (saveValue of the id).
        this.publishBody.setAnonymityId(UserPrefs.getInt2("anonymityId", -1));
        this.publishBody.setLocation(address);
        this.publishBody.setLat(latitude);
        this.publishBody.setLon(longitude);
        if (type == 1) {
            if (pictures != null && pictures.size() > 0) {
                long time = System.currentTimeMillis();
                // Only the picture at index 0 is started here; ImageListUploadListener moves on to
                // the later ones.
                this.uploadImage(UploadPaths.prodActivityDir + "lovemaker" + time + ".jpg", "lovemaker" + time + ".jpg", pictures.get(0).getUrl(), pictures.get(0).getHeight(), pictures.get(0).getWidth(), pictures, 0);
            } else {
                this.publishSecretChat(null);
            }
        } else if (!TextUtils.isEmpty(videoPath)) {
            // One name serves both the cached thumbnail file and the remote file, so the upload
            // path is the directory plus this name.
            String videoThumbPath = "lovemaker" + System.currentTimeMillis() + ".jpg";
            // Takes a frame from the video and saves it to cache, getting back its path and size
            // as a PictureInfo for the thumbnail upload.
            PictureInfo pictureInfo = MediaHelper.getInstance().saveBitmapToCache(MediaHelper.getInstance().getVideoFrame(videoPath), videoThumbPath);
            this.uploadVideo(UploadPaths.prodActivityDir + videoThumbPath, videoThumbPath, pictureInfo, videoPath);
        } else {
            this.publishSecretChat(null);
        }

    }

    public void uploadImage(String filePath, String fileName, String imagePath, int height, int width, List<PictureInfo> pictures, int index) {
        // The uploader is one shared instance whose single listener is replaced at each step, so
        // each step's callbacks go to the listener built for it.
        OssUploader.getInstance().upload(filePath, imagePath);
        OssUploader.getInstance().setListener(new ImageListUploadListener(this, height, width, fileName, filePath, index, pictures));
    }

    public void uploadVideo(String filePath, String fileName, PictureInfo pictureInfo, String videoUrl) {
        OssUploader.getInstance().upload(filePath, pictureInfo.getUrl());
        OssUploader.getInstance().setListener(new VideoUploadListener(this, pictureInfo, fileName, filePath, videoUrl));
    }

    public void uploadAudio(String filePath, String fileName, String videoUrl) {
        // Uploads the local file at videoUrl to filePath; AudioUploadListener then records it as
        // file type 1.
        OssUploader.getInstance().upload(filePath, videoUrl);
        OssUploader.getInstance().setListener(new AudioUploadListener(this, fileName, filePath, videoUrl));
    }
}
