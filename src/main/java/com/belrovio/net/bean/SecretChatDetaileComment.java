/*
 * Represents one comment with its author, reply target, counts and nested replies in children,
 * plus an itemType that lets the same class serve every row kind of a flat list. It refers to
 * itself through children, so serializing one comment also writes all of its nested replies.
 * Setters exist only for id, commentNum, activityDetail and itemType, the fields the client fills
 * or changes when it builds rows.
 */
package com.belrovio.net.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 密聊评论；列表里也用它做表头（itemType 0）、一级评论（1）、回复（2）和“更多回复”（3）的条目。
 */
public class SecretChatDetaileComment implements Serializable {

    private int id;
    /**
     * Two separate parent ids; each reads as 0 when the response omits it.
     */
    private int pid;
    private int commentPid;
    private String content;
    private String deletedBy;
    private int isLike;
    private int likeNum;
    private int commentNum;
    private Anonymity anonymity;
    private Anonymity toAnonymity;
    /**
     * Null, not empty, when the response has no children field, so callers check before iterating.
     */
    private List<SecretChatDetaileComment> children;
    /**
     * Filled only through setActivityDetail, which lets a row carry the whole post.
     */
    private SecretListChildBean activityDetail;
    private int itemType;

    public int getId() {
        return id;
    }

    public int getPid() {
        return pid;
    }

    public int getCommentPid() {
        return commentPid;
    }

    public String getContent() {
        return content;
    }

    public String getDeletedBy() {
        return deletedBy;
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

    public Anonymity getToAnonymity() {
        return toAnonymity;
    }

    public List<SecretChatDetaileComment> getChildren() {
        return children;
    }

    public SecretListChildBean getActivityDetail() {
        return activityDetail;
    }

    public int getItemType() {
        return itemType;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Allows the local count to change, for example from 2 to 3, without reloading the comment.
     */
    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setActivityDetail(SecretListChildBean activityDetail) {
        this.activityDetail = activityDetail;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
