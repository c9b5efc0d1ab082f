package com.belrovio.net.bean;

/**
 * 发布约会的附件（PublishEngagementBody.attachments）。目前没有代码设置它的字段。
 */
public class PublishEngagementImgBody {
}
