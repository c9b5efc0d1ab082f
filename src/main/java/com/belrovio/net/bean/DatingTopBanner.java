/*
 * Serializable banner with a type, a route and an attachment list, where each attachment holds a
 * file path. AttachmentsBean also implements Serializable, which Java serialization needs for the
 * list's elements when the banner itself is serialized.
 */
package com.belrovio.net.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 顶部广告。type 为 9 时 route 需拼上 lmId。
 */
public class DatingTopBanner implements Serializable {

    private int type;
    private String route;
    private List<AttachmentsBean> attachments;

    public int getType() {
        return type;
    }

    public String getRoute() {
        return route;
    }

    public List<AttachmentsBean> getAttachments() {
        return attachments;
    }

    public static class AttachmentsBean implements Serializable {

        private String filePath;

        public String getFilePath() {
            return filePath;
        }
    }
}
