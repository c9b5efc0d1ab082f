/*
 * Represents one tab: a GradientColorText title and an icon inflated from tab_item_recommend, plus
 * a placeholder view. Selection, progress and direction calls go to the title. The ivTabGone and
 * viewHolderVisible flags decide whether the icon keeps its space and how wide and offset the tab
 * reports itself.
 */
package com.solnetec.lm.find.main.widget;

import android.content.Context;
import android.graphics.Typeface;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solnetec.lm.R;

public class RecommendTabView extends LinearLayout {

    public ImageView iconView;
    public GradientColorText titleView;
    private View viewHolder;
    private int currentPosition;
    private boolean ivTabGone;
    private boolean viewHolderVisible = false;

    public RecommendTabView(Context context) {
        this(context,null);
    }

    public RecommendTabView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecommendTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.tab_item_recommend, this);
        titleView = (GradientColorText) view.findViewById(R.id.tv_tab);
        iconView = (ImageView) view.findViewById(R.id.iv_tab);
        viewHolder = view.findViewById(R.id.view_holder);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public int getOffset() {
        // Returns the dp_10 dimension in pixels only when the icon is visible and the placeholder
        // is not shown; otherwise it returns 0.
        return iconView.getVisibility() == View.VISIBLE && !viewHolderVisible ? getContext().getResources().getDimensionPixelOffset(R.dimen.dp_10) : 0;
    }


    public int getTabViewWidth() {
        // Uses measured widths, so the result means something only after a measure pass. The icon
        // width is left out once setmIvTabGone(true) has been called.
        return ivTabGone ? titleView.getMeasuredWidth() : titleView.getMeasuredWidth() + iconView.getMeasuredWidth();
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setDirection(GradientColorText.GradientDirection direction) {
        titleView.setDirection(direction);
    }

    public void setProgress(float progress) {
        titleView.setProgress(progress);
    }

    public void setTabName(String name) {
        titleView.setText(name);
    }

    public void setTabSelected(boolean selected) {
        if(selected) {
            titleView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            titleView.setSelected(true);
            if(!ivTabGone) {
                iconView.setVisibility(View.VISIBLE);
            }
        } else {
            titleView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            titleView.setSelected(false);
            // An unselected icon stays INVISIBLE and keeps its space, unless the icon is marked
            // gone, in which case it takes no space at all.
            iconView.setVisibility(ivTabGone?View.GONE:View.INVISIBLE);
        }
    }

    public void setViewHolderVisible(boolean isHolder) {
        this.viewHolderVisible = isHolder;
        viewHolder.setVisibility(isHolder ? View.VISIBLE : View.GONE);
    }

    public void setmIvTabGone(boolean ivTabGone) {
        this.ivTabGone = ivTabGone;
        // Hides the icon whatever flag value is passed. A later setTabSelected(true) shows it
        // again only if the flag is false.
        iconView.setVisibility(View.GONE);
    }

}
