/*
 * Wraps a single list of UserAnswersBean entries. The getter returns the stored list itself, and
 * the field stays null until set.
 */
package com.belrovio.net.bean;

import java.io.Serializable;
import java.util.List;

public class EditMyAnsComplete implements Serializable {

    private List<UserAnswersBean> userAnswers;

    public List<UserAnswersBean> getUserAnswers() {
        return userAnswers;
    }

    public void setUserAnswers(List<UserAnswersBean> userAnswers) {
        this.userAnswers = userAnswers;
    }

}
