/*
 * Builds one recommendation tab from a gradient text, an icon and a placeholder view inflated from
 * a layout. Selecting a tab bolds its text and shows the icon. Unselecting keeps the icon's space
 * by making it invisible, unless the icon is turned off, in which case it is removed from layout.
 * getOffset and getTabViewWidth report sizes that depend on these visibility flags.
 */
package com.solnetec.lm.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.solnetec.lm.R;
import com.solnetec.lm.find.main.widget.GradientColorText;

public class RecommendTabView extends LinearLayout {

    public ImageView tabIcon;
    public GradientColorText tabText;

    private int currentPosition;

    /**
     * When true the icon is GONE whatever the selection state, and it is left out of the tab
     * width.
     */
    private boolean ivTabGone;

    /**
     * Mirrors the placeholder's visibility so getOffset can read it without checking the view.
     */
    private boolean viewHolderVisible = false;
    private View viewHolder;

    public RecommendTabView(Context context) {
        this(context, null);
    }

    public RecommendTabView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecommendTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.tab_item_recommend, this);
        tabText = (GradientColorText) v.findViewById(R.id.tv_tab);
        tabIcon = (ImageView) v.findViewById(R.id.iv_tab);
        viewHolder = v.findViewById(R.id.view_holder);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * A 10dp pixel offset applies only while the icon is visible and the placeholder is hidden;
     * otherwise the offset is 0.
     */
    public int getOffset() {
        return (tabIcon.getVisibility() == VISIBLE && !viewHolderVisible) ?
                getContext().getResources().getDimensionPixelOffset(R.dimen.dp_10) : 0;
    }

    /**
     * Uses measured widths, so it returns 0 before the first measure pass; with the icon on, a
     * 60px text and 20px icon give 80.
     */
    public int getTabViewWidth() {
        int width;
        if (ivTabGone) {
            width = tabText.getMeasuredWidth();
        } else {
            width = tabText.getMeasuredWidth() + tabIcon.getMeasuredWidth();
        }

        return width;
    }

    public void setCurrentPosition(int position) {
        this.currentPosition = position;
    }

    public void setDirection(GradientColorText.GradientDirection direction) {
        tabText.setDirection(direction);
    }

    public void setProgress(float progress) {
        tabText.setProgress(progress);

    }

    public void setTabName(String tabName) {
        tabText.setText(tabName);
    }

    public void setTabSelected(boolean isSelected) {
        if (isSelected) {
            tabText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            tabText.setSelected(true);
            if (!ivTabGone) {
                tabIcon.setVisibility(VISIBLE);
            }
        } else {
            tabText.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            tabText.setSelected(false);
            // INVISIBLE keeps the icon's space, so unselected tabs keep their width; GONE is used
            // only when the icon is turned off.
            tabIcon.setVisibility(ivTabGone ? GONE : INVISIBLE);
        }
    }

    public void setViewHolderVisible(boolean visible) {
        this.viewHolderVisible = visible;
        viewHolder.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setmIvTabGone(boolean gone) {
        this.ivTabGone = gone;
        // Restores the icon to the state the current selection calls for, using the text's
        // selected flag.
        tabIcon.setVisibility(gone ? GONE : (tabText.isSelected() ? VISIBLE : INVISIBLE));
    }

}
