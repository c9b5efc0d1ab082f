/*
 * Serializable holder for a command message payload. It carries balance, expiry, level, level id
 * and verified as ints, plus sender, receiver and friend ids and a failure reason. A given message
 * may fill only some fields. Unset ints read 0 and unset strings null, so a 0 cannot be told apart
 * from a missing value.
 */
package com.belrovio.net.bean;

import java.io.Serializable;

public class CmdDataMsg implements Serializable {

    private int balance;
    /**
     * An int, not a date type, with no unit defined here; an int tops out at 2147483647, so a
     * millisecond timestamp would not fit.
     */
    private int expiryDate;
    private String failureReason;
    private String friendId;
    private String fromId;
    private int level;
    private int levelId;
    private String toId;
    /**
     * Int flag; no allowed values are checked.
     */
    private int verified;

    public int getBalance() {
        return balance;
    }

    public int getExpiryDate() {
        return expiryDate;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public String getFriendId() {
        return friendId;
    }

    public String getFromId() {
        return fromId;
    }

    public int getLevel() {
        return level;
    }

    public int getLevelId() {
        return levelId;
    }

    public String getToId() {
        return toId;
    }

    public int getVerified() {
        return verified;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setExpiryDate(int expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public void setVerified(int verified) {
        this.verified = verified;
    }
}
