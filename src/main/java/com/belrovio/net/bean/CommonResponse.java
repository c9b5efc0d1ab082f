/*
 * Generic envelope whose data has type T; only msg has a setter, so code, status and data stay as
 * filled in, and an unfilled code or status is 0.
 */
package com.belrovio.net.bean;

/**
 * 接口统一返回体。code 和 status 都为 10000 时成功，data 为业务数据；其余情况 msg 为提示文字（见 ResponseObserver）。
 */
public class CommonResponse<T> {

    private int code;
    private int status;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
