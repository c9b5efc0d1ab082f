/*
 * Holds the extra fields of a message: title, content, groupId, the hrefMess and hrefUrl pair and
 * an int moduleType. Nothing links the fields, so hrefMess and hrefUrl can each be set or null on
 * its own. moduleType is an int here but a String in NotificationGsonBean, so comparing the two
 * needs a conversion.
 */
package com.belrovio.net.bean;

public class LmMessageExtra {

    private String title;
    private String groupId;
    private String content;
    private String hrefMess;
    private String hrefUrl;
    private int moduleType;


    public String getContent() {
        return content;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getHrefMess() {
        return hrefMess;
    }

    public String getHrefUrl() {
        return hrefUrl;
    }

    public int getModuleType() {
        return moduleType;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setHrefMess(String hrefMess) {
        this.hrefMess = hrefMess;
    }

    public void setHrefUrl(String hrefUrl) {
        this.hrefUrl = hrefUrl;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
