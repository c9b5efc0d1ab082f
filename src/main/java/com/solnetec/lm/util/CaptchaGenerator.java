/*
 * Makes the image captcha: generate() picks a fresh random code, then draws it as a bitmap for the
 * dialog to show.
 */
package com.solnetec.lm.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * Image captcha of the code dialog: each generate() draws a new random code, which getCode()
 * returns for the check.
 */
public class CaptchaGenerator {

    /**
     * Letters and digits that can't be mistaken for each other (no 0/O, 1/I/l).
     */
    private static final char[] CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz".toCharArray();
    private static final int CODE_LENGTH = 4;
    private static final int WIDTH = 200;
    private static final int HEIGHT = 80;
    private static final int LINE_COUNT = 4;

    private final Random random = new Random();
    /**
     * Empty until the first generate().
     */
    private String code = "";

    public static CaptchaGenerator create() {
        return new CaptchaGenerator();
    }

    public String getCode() {
        return code;
    }

    public Bitmap generate() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            sb.append(CHARS[random.nextInt(CHARS.length)]);
        }
        // The code is stored before drawing, so getCode() always matches the last bitmap returned.
        code = sb.toString();

        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(0xEE, 0xEE, 0xEE));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 80 * 0.6 gives 48 px text.
        paint.setTextSize(HEIGHT * 0.6f);
        paint.setFakeBoldText(true);
        // With 4 characters the width splits into 5 slots of 200 / 5 = 40 px, leaving space for
        // the offsets.
        int step = WIDTH / (CODE_LENGTH + 1);
        for (int i = 0; i < CODE_LENGTH; i++) {
            paint.setColor(randomColor());
            canvas.save();
            // Character i starts at 40 * (i + 0.5) plus 0 to 19 px, e.g. i = 3 starts between 140
            // and 159.
            float x = step * (i + 0.5f) + random.nextInt(step / 2);
            float y = HEIGHT * 0.7f;
            // A random tilt from -15 to 15 degrees around the character's own base point;
            // save/restore keeps each tilt to one character.
            canvas.rotate(random.nextInt(31) - 15, x, y);
            canvas.drawText(String.valueOf(code.charAt(i)), x, y, paint);
            canvas.restore();
        }
        paint.setStrokeWidth(2f);
        for (int i = 0; i < LINE_COUNT; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT),
                    random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    /**
     * Each channel stays below 160, so text and lines are darker than the light grey background.
     */
    private int randomColor() {
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }
}
