/*
 * The status is held as a String, so compare it with equals, not ==.
 */
package com.belrovio.net.bean;

/**
 * 与对方的关系，relationshipStatus 为 "1" 表示好友。
 */
public class IsUserRelationBean {

    private String relationshipStatus;

    public String getRelationshipStatus() {
        return relationshipStatus;
    }
}
