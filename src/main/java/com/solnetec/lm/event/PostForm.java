package com.solnetec.lm.event;

import com.belrovio.net.bean.TagChildBean;
import com.belrovio.net.bean.UserAnswersBean;

import java.util.List;

/**
 * A profile field changed. type (also set as status): 0 nickname, 1 about me, 2 job, 3 goal,
 * 4 house, 5 avatar (content is its path), 6 answers, 7 tags.
 */
public class PostForm {
    private int type;
    private String content;
    private List<UserAnswersBean> userAnswers;
    private List<TagChildBean> tags;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStatus(int status) {
        this.type = status;
    }

    public String getTitle() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<UserAnswersBean> getUserAnswers() {
        return userAnswers;
    }

    public void setUserAnswers(List<UserAnswersBean> userAnswers) {
        this.userAnswers = userAnswers;
    }

    public List<TagChildBean> getTags() {
        return tags;
    }

    public void setTags(List<TagChildBean> tags) {
        this.tags = tags;
    }
}
