/*
 * Pairs an id and a cancellationContent text with an isCheck flag that starts false. The flag
 * follows the JavaBean boolean form: it is read through isCheck() and written through setCheck.
 */
package com.belrovio.net.bean;

public class LoginOutAccountBean {

    private int id;
    private String cancellationContent;
    private boolean isCheck;

    public String getCancellationContent() {
        return cancellationContent;
    }

    public int getId() {
        return id;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCancellationContent(String cancellationContent) {
        this.cancellationContent = cancellationContent;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setId(int id) {
        this.id = id;
    }
}
