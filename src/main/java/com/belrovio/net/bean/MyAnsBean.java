/*
 * Wraps the question list, which stays null, not empty, when the response leaves it out.
 */
package com.belrovio.net.bean;

import java.util.List;

/**
 * 我的问答。
 */
public class MyAnsBean {

    private List<QuestionsBean> questions;

    public List<QuestionsBean> getQuestions() {
        return questions;
    }
}
