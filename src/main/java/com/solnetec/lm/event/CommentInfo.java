package com.solnetec.lm.event;

/**
 * Comment or like result on one's own dynamic (steps); also a CommentEvent. type 1 is a posted
 * comment, type 0 a like change with likeState 1 (added) or 0 (removed).
 */
public class CommentInfo extends CommentEvent {

    public void setActivityId(int activityId) {
        setDynamicId(activityId);
    }

    public void setType(int type) {
        setCommentChange(type);
    }

    public int getCommentAction() {
        return getCommentChange();
    }

    public int getTargetId() {
        return getCommentId();
    }

    public void setTargetId(int targetId) {
        setCommentId(targetId);
    }

    public boolean isCommentEvent() {
        return isReply();
    }

    public void setTopLevel(boolean topLevel) {
        setReply(topLevel);
    }

    public int getIsThumbsUp() {
        return getThumbsUpState();
    }

    public void setLikeState(int likeState) {
        setThumbsUpState(likeState);
    }
}
