/*
 * Custom chat message content named LM:activeInfo that carries one string, extra. encode writes it
 * as UTF-8 JSON and the byte[] constructor reads it back. writeToParcel and the Parcel constructor
 * move it between components, and CREATOR rebuilds instances through ActivityInfoMsgCreator.
 */
package com.solnetec.lm.message.service.chat.bean;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import app.permission.LogUtil;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Flag 3 asks the messaging library to store this message and count it as unread.
 */
@MessageTag(flag = 3, value = "LM:activeInfo")
@SuppressLint("ParcelCreator")
public class ActivityInfoMsg extends MessageContent {
    private String extra;

    public static final Parcelable.Creator<ActivityInfoMsg> CREATOR = new ActivityInfoMsgCreator();

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // Under org.json a null extra removes the key, so the output is {} and decodes back to
            // a null extra. An extra of "abc" gives {"extra":"abc"}.
            jsonObj.put("extra", extra);
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getExtra() {
        return extra;
    }

    @Override
    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, extra);
    }


    public ActivityInfoMsg() {
    }

    public ActivityInfoMsg(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        // Invalid JSON is caught and ignored, which leaves a message whose extra is null.
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            String data_msg = jsonObj.toString();
            LogUtil.error(data_msg);
            if (jsonObj.has("extra")) {
                // optString turns a non-string value into text, so a JSON number 5 becomes "5". A
                // missing key leaves extra null.
                this.extra = jsonObj.optString("extra");
            }
        } catch (JSONException e) {
        }

    }

    public ActivityInfoMsg(Parcel in) {
        extra = ParcelUtils.readFromParcel(in);

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
