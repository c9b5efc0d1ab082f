/*
 * Describes one hashtag activity item as a MultiTypeItem subclass, with id, hashtagId, title,
 * desc, num and one nested attachment. The nested AttachmentBean holds that attachment's file
 * fields: name, path, type code, width, height, cover image path, attachmentId and sort. Both
 * classes only store and return what they are given. attachment is null until set, so reading its
 * fields needs a null check first.
 */
package com.belrovio.net.bean;

import com.belrovio.base.MultiTypeItem;

public class HashtagActivitisBean extends MultiTypeItem {

    private int id;
    /**
     * setAttachment stores the passed object itself, so changes made to it afterwards are visible
     * through getAttachment.
     */
    private AttachmentBean attachment;
    private String title;
    private int hashtagId;
    private String desc;

    private int num;

    public AttachmentBean getAttachment() {
        return attachment;
    }

    public String getDesc() {
        return desc;
    }

    public int getHashtagId() {
        return hashtagId;
    }

    public int getId() {
        return id;
    }

    public int getNum() {
        return num;
    }

    public String getTitle() {
        return title;
    }

    public void setAttachment(AttachmentBean attachment) {
        this.attachment = attachment;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHashtagId(int hashtagId) {
        this.hashtagId = hashtagId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Declared static, so an AttachmentBean can be created without an enclosing
     * HashtagActivitisBean and holds no reference to one.
     */
    public static class AttachmentBean {

        private String fileName;
        /**
         * An int code whose values this class does not interpret; an unset value reads 0.
         */
        private int fileType;
        private String filePath;
        private int width;
        private int height;
        private int attachmentId;
        private String coverImagePath;
        /**
         * Stored only; nothing here orders attachments by it.
         */
        private int sort;

        public int getAttachmentId() {
            return attachmentId;
        }

        public String getCoverImagePath() {
            return coverImagePath;
        }

        public String getFileName() {
            return fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public int getFileType() {
            return fileType;
        }

        public int getHeight() {
            return height;
        }

        public int getSort() {
            return sort;
        }

        public int getWidth() {
            return width;
        }

        public void setAttachmentId(int attachmentId) {
            this.attachmentId = attachmentId;
        }

        public void setCoverImagePath(String coverImagePath) {
            this.coverImagePath = coverImagePath;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setFileType(int fileType) {
            this.fileType = fileType;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
