/*
 * One profile answer with its own id, the question's id and text, and the answer itself; it is
 * read-only and Serializable because UserDetail holds a list of them.
 */
package com.belrovio.net.bean;

import java.io.Serializable;

/**
 * 用户资料里的问答。
 */
public class UserAnswersBean implements Serializable {

    private int id;
    private int questionId;
    private String questionDesc;
    private String answer;

    public int getId() {
        return id;
    }

    public int getQuestionId() {
        return questionId;
    }

    public String getQuestionDesc() {
        return questionDesc;
    }

    public String getAnswer() {
        return answer;
    }
}
