/*
 * Read-only anonymous identity; because id is a boxed Integer, callers compare it with null before
 * unboxing, since unboxing null throws NullPointerException, while the int gender simply defaults
 * to 0.
 */
package com.belrovio.net.bean;

import java.io.Serializable;

/**
 * 用户的匿名身份。id 为 Integer，未创建匿名身份时为 null（UserPrefs 据此判断）。
 */
public class UserDetailAnonymity implements Serializable {

    private Integer id;
    private String lmId;
    private String anonymityName;
    private String anonymityImg;
    private int gender;

    public Integer getId() {
        return id;
    }

    public String getLmId() {
        return lmId;
    }

    public String getAnonymityName() {
        return anonymityName;
    }

    public String getAnonymityImg() {
        return anonymityImg;
    }

    public int getGender() {
        return gender;
    }
}
