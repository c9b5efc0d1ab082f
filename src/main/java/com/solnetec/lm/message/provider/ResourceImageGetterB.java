/*
 * Html.ImageGetter that reads each img source as a decimal drawable resource id and returns that
 * resource from the holder's context, sized to its intrinsic dimensions.
 */
package com.solnetec.lm.message.provider;

import android.graphics.drawable.Drawable;
import android.text.Html;

import io.rong.imkit.widget.adapter.ViewHolder;

class ResourceImageGetterB implements Html.ImageGetter {
    final TipMessageProvider outer;
    final ViewHolder holder;

    ResourceImageGetterB(TipMessageProvider outer, ViewHolder holder) {
        this.outer = outer;
        this.holder = holder;
    }

    @Override
    public Drawable getDrawable(String source) {
        // A non-numeric source throws NumberFormatException, and an unknown id makes the resource
        // lookup fail.
        int id = Integer.parseInt(source);

        //根据id从资源文件中获取图片对象
        Drawable d = holder.getContext().getResources().getDrawable(id);
        // Sets the bounds so that Html can lay the image out at its natural size.
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        return d;
    }
}
