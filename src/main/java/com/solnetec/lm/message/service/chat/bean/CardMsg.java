/*
 * Custom chat message content named LM:CardMsg that carries an integer cardType and a string
 * extra. encode writes both as UTF-8 JSON and the byte[] constructor reads them back. The Parcel
 * pair moves them in a fixed order, and CREATOR rebuilds instances through CardMsgCreator.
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
@MessageTag(flag = 3, value = "LM:CardMsg")
@SuppressLint("ParcelCreator")
public class CardMsg extends MessageContent {
    private int cardType;

    private String extra;

    public static final Parcelable.Creator<CardMsg> CREATOR = new CardMsgCreator();

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // An unset cardType is written as 0, while a null extra drops its key. For example,
            // cardType 2 with extra "x" gives {"cardType":2,"extra":"x"}.
            jsonObj.put("cardType", cardType);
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

    public int getCardType() {
        return cardType;
    }

    @Override
    public String getExtra() {
        return extra;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    @Override
    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // cardType is written before extra, and the Parcel constructor reads them in the same
        // order; changing only one side would shift the fields.
        ParcelUtils.writeToParcel(dest, cardType);
        ParcelUtils.writeToParcel(dest, extra);
    }


    public CardMsg() {
    }

    public CardMsg(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        // Invalid JSON is caught and ignored, which leaves cardType at 0 and extra null.
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            String data_msg = jsonObj.toString();
            LogUtil.error(data_msg);
            if (jsonObj.has("cardType")) {
                // optInt converts numeric strings, so "7" becomes 7, while a non-numeric value
                // becomes 0. A missing key also leaves 0.
                this.cardType = jsonObj.optInt("cardType");
            }
            if (jsonObj.has("extra")) {
                this.extra = jsonObj.optString("extra");
            }
        } catch (JSONException e) {
        }

    }

    public CardMsg(Parcel in) {
        cardType = ParcelUtils.readIntFromParcel(in);
        extra = ParcelUtils.readFromParcel(in);

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
