/*
 * Mutable holder for a list of AttachmentsBean entries plus two int counts, imageAllNum and
 * imageRealNum. The counts are set separately from the list. Nothing checks that they match the
 * list's size or that imageRealNum is at most imageAllNum.
 */
package com.belrovio.net.bean;

import java.util.List;

public class RealImageAuthBean {
    private List<AttachmentsBean> attachments;
    /**
     * For example, a list of 5 attachments can sit alongside imageAllNum 3 and imageRealNum 7
     * without any error. Callers that need consistent numbers must count them from the list
     * themselves.
     */
    private int imageAllNum;
    private int imageRealNum;

    public List<AttachmentsBean> getAttachments() {
        return attachments;
    }

    public int getImageAllNum() {
        return imageAllNum;
    }

    public int getImageRealNum() {
        return imageRealNum;
    }

    public void setAttachments(List<AttachmentsBean> attachments) {
        this.attachments = attachments;
    }

    public void setImageAllNum(int imageAllNum) {
        this.imageAllNum = imageAllNum;
    }

    public void setImageRealNum(int imageRealNum) {
        this.imageRealNum = imageRealNum;
    }

    /**
     * Element type of attachments; it is static, so it can be created without an outer instance.
     * Its fileType is an int, whereas OrderDetailBean.AttsBean keeps fileType as a String.
     */
    public static class AttachmentsBean {
        private String fileName;
        private String filePath;
        private int fileType;
        private int height;
        /**
         * isCheckReal, isReadBurn and own are int values; any int is accepted, and each reads 0
         * until set.
         */
        private int isCheckReal;
        private int isReadBurn;
        private int own;
        private int width;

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

        public int getIsCheckReal() {
            return isCheckReal;
        }

        public int getIsReadBurn() {
            return isReadBurn;
        }

        public int getOwn() {
            return own;
        }

        public int getWidth() {
            return width;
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

        public void setIsCheckReal(int isCheckReal) {
            this.isCheckReal = isCheckReal;
        }

        public void setIsReadBurn(int isReadBurn) {
            this.isReadBurn = isReadBurn;
        }

        public void setOwn(int own) {
            this.own = own;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
