/*
 * Custom chat message content named businessCard that carries one string, extra. The byte[]
 * constructor parses UTF-8 JSON into it, and encode writes it back in that form. writeToParcel and
 * the Parcel constructor copy it, and CREATOR rebuilds instances through UserCardMsgCreator.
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
@MessageTag(flag = 3, value = "businessCard")
@SuppressLint("ParcelCreator")
public class UserCardMsg extends MessageContent {
   private String extra;

    public static final Parcelable.Creator<UserCardMsg> CREATOR = new UserCardMsgCreator();

    public UserCardMsg(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {}
        // Malformed JSON is caught and ignored, so such input gives a message with a null extra.
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            String data_msg = jsonObj.toString();
            LogUtil.error(data_msg);
            if (jsonObj.has("extra")){
                // optString stringifies non-string values, so 8 becomes "8". Without the key,
                // extra stays null.
                this.extra = jsonObj.optString("extra");
            }
        } catch (JSONException e){}
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // A null extra drops the key under org.json, so the output is {}; an extra of "c"
            // gives {"extra":"c"}.
            jsonObj.put("extra",extra);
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
        // Only extra is written, and the Parcel constructor reads just that one value back.
        ParcelUtils.writeToParcel(dest,extra);
    }


    public UserCardMsg(Parcel in) {
        extra = ParcelUtils.readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
