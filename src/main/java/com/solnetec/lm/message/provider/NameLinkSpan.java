/*
 * A clickable text span with two styles, chosen by linkType: a black, non-underlined name link
 * that opens that user's personal details page, and a purple, non-underlined span that does
 * nothing when tapped.
 */
package com.solnetec.lm.message.provider;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.solnetec.lm.personaldetails.main.activity.PersonalDetailsActivity;

public class NameLinkSpan extends ClickableSpan {
    /**
     * Only the value 1 is given meaning here. Any other value selects the purple, inert style.
     */
    private int linkType;
    private String userId;
    private String displayText;

    private String linkTarget;
    /**
     * 构造器
     *
     * @param userId  当前user
     * @param linkType  类型
     * @param displayText 展示内容
     * @param linkTarget 跳转文案
     */
    public NameLinkSpan(int linkType,String userId, String displayText, String linkTarget) {
        this.userId = userId;
        this.linkType = linkType;
        this.displayText = displayText;
        this.linkTarget = linkTarget;
    }

    @Override
    public void onClick(View view) {
        // Spans of any type other than 1 ignore clicks.
        if (linkType==1){
            PersonalDetailsActivity.start(view.getContext(),userId);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The colour is picked on each draw from linkType, so the span ignores the TextView's
        // default link colour.
        if (linkType==1){
            ds.setColor(Color.parseColor("#000000"));
        }else {
            ds.setColor(Color.parseColor("#7c5ff0"));
        }
        // Turns off the underline that ClickableSpan draws by default.
        ds.setUnderlineText(false);
    }
}
