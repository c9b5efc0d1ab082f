/*
 * Turns a raw result map into typed fields. resultStatus and memo are copied as strings, and
 * result is parsed from JSON into a ResultInfo.
 */
package com.belrovio.net.bean.alipay;

import android.text.TextUtils;

import app.permission.JsonUtil;

import java.util.Map;

public class PayResult {
    private String resultStatus;
    private ResultInfo result;
    private String memo;

    /**
     * A null map leaves all three fields null. Keys other than the three are ignored.
     * TextUtils.equals also copes with a null key.
     */
    public PayResult(Map<String, String> rawResult) {
        if(rawResult == null) return;
        for(String key : rawResult.keySet()) {
            if(TextUtils.equals(key, "resultStatus")) {
                this.resultStatus = rawResult.get(key);
            } else if(TextUtils.equals(key, "result")) {
                this.result = JsonUtil.fromJson(rawResult.get(key), ResultInfo.class);
            } else if(TextUtils.equals(key, "memo")) {
                this.memo = rawResult.get(key);
            }
        }
    }

    public String getMemo() {
        return this.memo;
    }

    public ResultInfo getResult() {
        return this.result;
    }

    public String getResultStatus() {
        return this.resultStatus;
    }

    @Override
    public String toString() {
        // Null fields print as the text null inside the braces, for example resultStatus={null};.
        return "resultStatus={" + this.resultStatus + "};" + "memo={" + this.memo + "};" + "result={" + this.result + "}";
    }
}
