package com.belrovio.net.bean;

/**
 * 话题列表项（TopicListFragment）。目前没有代码读取它的字段。
 */
public class TopicListChildBean {
}
