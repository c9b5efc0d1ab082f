/*
 * Mutable holder for one question: its int id, description text and answer text, with plain
 * accessors. It extends MultiTypeItem, so instances can be used wherever that type is expected.
 */
package com.belrovio.net.bean;

import com.belrovio.base.MultiTypeItem;

public class QuestionsBean extends MultiTypeItem {
    private String answer;
    private String questionDesc;
    private int questionId;

    public String getAnswer() {
        return answer;
    }

    public String getQuestionDesc() {
        return questionDesc;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setQuestionDesc(String questionDesc) {
        this.questionDesc = questionDesc;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }
}
