/*
 * Checks that a card message survives both round trips and keeps its card type and extra text. One
 * trip goes through encode() and the byte constructor, the other through an Android Parcel. It
 * also checks that bytes that cannot be parsed leave the defaults. Robolectric supplies the real
 * Parcel.
 */
package com.solnetec.lm.message.service.chat.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardMsgTest {

    /** encode() and the bytes constructor, and the Parcel methods through CREATOR, keep cardType and extra. */
    @Test
    public void encodesAndDecodes() {
        CardMsg card = new CardMsg();
        card.setCardType(3);
        card.setExtra("{\"lmId\":\"42\",\"nickname\":\"小明\"}");
        CardMsg decoded = new CardMsg(card.encode());
        assertEquals(3, decoded.getCardType());
        assertEquals(card.getExtra(), decoded.getExtra());

        Parcel parcel = Parcel.obtain();
        card.writeToParcel(parcel, 0);
        // Reading has to start where writing began, so the position is rewound to 0 before CREATOR
        // reads; without this the read would begin past the written data.
        parcel.setDataPosition(0);
        CardMsg unparcelled = CardMsg.CREATOR.createFromParcel(parcel);
        assertEquals(3, unparcelled.getCardType());
        assertEquals(card.getExtra(), unparcelled.getExtra());

        // malformed bytes leave the defaults instead of throwing
        CardMsg bad = new CardMsg("not json".getBytes(StandardCharsets.UTF_8));
        assertEquals(0, bad.getCardType());
        assertNull(bad.getExtra());
    }
}
