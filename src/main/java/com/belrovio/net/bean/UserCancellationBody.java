/*
 * Write-only request body with two fields: an unset cancellationType stays 0 and an unset text
 * stays null.
 */
package com.belrovio.net.bean;

/**
 * 注销账号的请求体。
 */
public class UserCancellationBody {

    private String cancellationTellMe;
    private int cancellationType;

    public void setCancellationTellMe(String cancellationTellMe) {
        this.cancellationTellMe = cancellationTellMe;
    }

    public void setCancellationType(int cancellationType) {
        this.cancellationType = cancellationType;
    }
}
