/*
 * Setter-only body holding an answer id, a question id, answer text and a sort order; unset int
 * fields stay 0 and an unset answer stays null.
 */
package com.belrovio.net.bean;

/**
 * 保存 / 修改回答的请求体。
 */
public class ConfirmAnsRequetBody {

    private int id;
    private int questionId;
    private String answer;
    private int sort;

    public void setId(int id) {
        this.id = id;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
