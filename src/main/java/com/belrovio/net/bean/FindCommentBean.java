/*
 * Represents one comment that can nest: children holds replies of the same type and
 * firstCommentBean points at another comment, so a thread is a tree of these objects. Each comment
 * also links to a FindListChildBean through detail and to two DynamicUserInfoBean profiles. All
 * members are plain getter and setter pairs with no validation.
 */
package com.belrovio.net.bean;

import com.belrovio.base.MultiTypeItem;

import java.util.List;

public class FindCommentBean extends MultiTypeItem {

    private int id;
    /**
     * pid and commentPid are two separate int fields, both 0 until set. Neither is checked against
     * id or against where the comment sits in any children list.
     */
    private int pid;
    private String deletedBy;
    private String content;
    private String createdAt;
    private String lmId;

    /**
     * commentNum and thumbsUpNum are stored counts, not computed ones. commentNum is not updated
     * from children.size(), and changing isThumbsUp does not adjust thumbsUpNum. For example,
     * setting isThumbsUp from 0 to 1 leaves a count of 5 at 5 until setThumbsUpNum(6) is called.
     */
    private int commentNum;
    private int thumbsUpNum;

    private int commentPid;
    private FindListChildBean detail;
    private FindCommentBean firstCommentBean;
    private DynamicUserInfoBean userInfo;
    private DynamicUserInfoBean toUserInfo;
    /**
     * children is null until set, so a tree walk must treat null as no replies. Because setters
     * accept any reference, a comment can be placed inside its own children, and a recursive walk
     * over it would never end.
     */
    private List<FindCommentBean> children;
    private int isThumbsUp;

    public List<FindCommentBean> getChildren() {
        return children;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public int getCommentPid() {
        return commentPid;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDeletedBy() {
        return deletedBy;
    }

    public FindListChildBean getDetail() {
        return detail;
    }

    public FindCommentBean getFirstCommentBean() {
        return firstCommentBean;
    }

    public int getId() {
        return id;
    }

    public int getIsThumbsUp() {
        return isThumbsUp;
    }

    public String getLmId() {
        return lmId;
    }

    public int getPid() {
        return pid;
    }

    public int getThumbsUpNum() {
        return thumbsUpNum;
    }

    public DynamicUserInfoBean getToUserInfo() {
        return toUserInfo;
    }

    public DynamicUserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setChildren(List<FindCommentBean> children) {
        this.children = children;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setCommentPid(int commentPid) {
        this.commentPid = commentPid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeletedBy(String deletedBy) {
        this.deletedBy = deletedBy;
    }

    public void setDetail(FindListChildBean detail) {
        this.detail = detail;
    }

    public void setFirstCommentBean(FindCommentBean firstCommentBean) {
        this.firstCommentBean = firstCommentBean;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsThumbsUp(int isThumbsUp) {
        this.isThumbsUp = isThumbsUp;
    }

    public void setLmId(String lmId) {
        this.lmId = lmId;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setThumbsUpNum(int thumbsUpNum) {
        this.thumbsUpNum = thumbsUpNum;
    }

    public void setToUserInfo(DynamicUserInfoBean toUserInfo) {
        this.toUserInfo = toUserInfo;
    }

    public void setUserInfo(DynamicUserInfoBean userInfo) {
        this.userInfo = userInfo;
    }


}
