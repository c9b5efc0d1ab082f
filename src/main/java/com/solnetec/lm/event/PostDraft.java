package com.solnetec.lm.event;

/**
 * A dynamic changed; content holds its id, count the EventCodes code (e.g. DYNAMIC_DELETED).
 */
public class PostDraft {
    private String content;
    private int count;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
