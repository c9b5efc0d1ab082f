package com.solnetec.lm.event;

import com.belrovio.net.bean.FindCommentBean;

/**
 * Comment or like result on another user's dynamic (absolute counts); also a DynamicStateEvent.
 * id is the dynamic, targetId the liked or answered row, topLevel marks a posted comment.
 */
public class CommentState extends DynamicStateEvent {
    private int targetId;
    private FindCommentBean comment;

    public void setId(int id) {
        setDynamicId(id);
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public boolean isCommentEvent() {
        return isComment();
    }

    public void setTopLevel(boolean topLevel) {
        setComment(topLevel);
    }

    public FindCommentBean getComment() {
        return comment;
    }

    public void setComment(FindCommentBean comment) {
        this.comment = comment;
    }

    public void setThumbsUp(double thumbsUp) {
        setIsThumbsUp(thumbsUp);
    }
}
