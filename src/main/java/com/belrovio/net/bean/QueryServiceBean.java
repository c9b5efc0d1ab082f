/*
 * Mutable holder of twelve values: eleven strings and one int, chatType. Ten fields have a plain
 * getter and setter. serviceTitle and serviceName have getters but no setters, so code outside
 * this class cannot assign them through these methods, and they read null unless filled some other
 * way.
 */
package com.belrovio.net.bean;

public class QueryServiceBean {
    /**
     * chatType is a plain int; any value, including the default 0, is accepted, and nothing here
     * maps it to a meaning.
     */
    private int chatType;
    private String email;
    private String name;
    /**
     * officialAccount and officialAccountCode, like wechat and wechatCode, are stored as
     * independent strings with no check that each pair belongs together.
     */
    private String officialAccount;
    private String officialAccountCode;
    private String pic;
    /**
     * salesRepLmId and serviceRepLmId are separate fields, and setting one leaves the other as it
     * was.
     */
    private String salesRepLmId;
    private String serviceRepLmId;
    private String wechat;
    private String wechatCode;
    /** 客服会话的开场白和客服名（网页咨询时发送） */
    private String serviceTitle;
    private String serviceName;

    public String getServiceTitle() {
        return serviceTitle;
    }

    public String getServiceName() {
        return serviceName;
    }

    public int getChatType() {
        return chatType;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getOfficialAccount() {
        return officialAccount;
    }

    public String getOfficialAccountCode() {
        return officialAccountCode;
    }

    public String getPic() {
        return pic;
    }

    public String getSalesRepLmId() {
        return salesRepLmId;
    }

    public String getServiceRepLmId() {
        return serviceRepLmId;
    }

    public String getWechat() {
        return wechat;
    }

    public String getWechatCode() {
        return wechatCode;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOfficialAccount(String officialAccount) {
        this.officialAccount = officialAccount;
    }

    public void setOfficialAccountCode(String officialAccountCode) {
        this.officialAccountCode = officialAccountCode;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setSalesRepLmId(String salesRepLmId) {
        this.salesRepLmId = salesRepLmId;
    }

    public void setServiceRepLmId(String serviceRepLmId) {
        this.serviceRepLmId = serviceRepLmId;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public void setWechatCode(String wechatCode) {
        this.wechatCode = wechatCode;
    }
}
