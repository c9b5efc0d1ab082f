/*
 * Declares the callbacks a screen listing answer questions implements: showAnswers receives the
 * loaded questions, showError a backend failure.
 */
package com.solnetec.lm.answer.view;

import app.net.error.ApiException;

import com.belrovio.base.BaseView;
import com.belrovio.net.bean.MyAnsBean;
import com.belrovio.net.bean.QuestionsBean;

import java.util.List;

public interface AnswerView extends BaseView<MyAnsBean> {

    /** Surface a backend failure. */
    void showError(ApiException e);

    void showAnswers(List<QuestionsBean> data);

}
