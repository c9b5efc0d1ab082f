/*
 * Extends AllHashTagBean with one read-only count that defaults to 0.
 */
package com.belrovio.net.bean;

/**
 * 话题列表项（TopicListFragment）：HASHTAG_LIST 返回的话题，加上话题下的动态数
 */
public class TopicListChildBean extends AllHashTagBean {

    private int activityNum;

    public int getActivityNum() {
        return activityNum;
    }
}
