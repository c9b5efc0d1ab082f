/*
 * Holds one post with its server fields and raw attachments, plus display fields (imageUrls,
 * videoUrl, videoTime, itemType) that the client fills. It is Serializable, so those derived
 * fields are kept when the object is passed whole. Setters exist only for the like and comment
 * state and the derived fields, so the client changes just those in place and leaves the rest as
 * received.
 */
package com.belrovio.net.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 密聊列表项。imageUrls 与 videoUrl、videoTime 由列表在绑定时从 attachments 生成。
 */
public class SecretListChildBean implements Serializable {

    private int id;
    private int anonymityId;
    private String content;
    private String location;
    private int isLike;
    private int likeNum;
    private int commentNum;
    private Anonymity anonymity;
    /**
     * Element type is FindListChildBean.AttachmentsBean; the list is null, not empty, when the
     * response omits it.
     */
    private List<FindListChildBean.AttachmentsBean> attachments;
    /**
     * Created empty when the object is built and has no setter, and getImageUrls returns this same
     * list, so callers fill it in place; adding the same attachments twice leaves duplicates.
     */
    private ArrayList<PictureInfo> imageUrls = new ArrayList<>();
    private String videoUrl;
    private String videoTime;
    /**
     * Stays 0 until setItemType is called.
     */
    private int itemType;

    public int getId() {
        return id;
    }

    public int getAnonymityId() {
        return anonymityId;
    }

    public String getContent() {
        return content;
    }

    public String getLocation() {
        return location;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public Anonymity getAnonymity() {
        return anonymity;
    }

    public List<FindListChildBean.AttachmentsBean> getAttachments() {
        return attachments;
    }

    public ArrayList<PictureInfo> getImageUrls() {
        return imageUrls;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public int getItemType() {
        return itemType;
    }

    /**
     * isLike and likeNum are separate fields with separate setters and nothing here keeps them in
     * step, so a like changes both, for example isLike 0 to 1 and likeNum 4 to 5.
     */
    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
