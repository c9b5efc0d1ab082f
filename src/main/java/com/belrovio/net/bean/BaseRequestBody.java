/*
 * Setter-only holder of six string fields. There are no getters, so code here cannot read the
 * values back, and any field that is never set stays null.
 */
package com.belrovio.net.bean;

/**
 * 登录请求体。
 */
public class BaseRequestBody {

    private String phone;
    private String code;
    private String password;
    private String areaName;
    private String areaNumber;
    private String platform;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAreaNumber(String areaNumber) {
        this.areaNumber = areaNumber;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
