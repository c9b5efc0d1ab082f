/*
 * Shows a sticker tag, an icon with its name on the left or right, at a pixel position inside a
 * parent group. addToGroup and showInGroup record the group's width first, falling back to the
 * screen width, because placeAt clamps the position against it and stores the result in the
 * StickerInfo through PercentUtil. showInGroup chooses the text from the hidden flag and tagInfo's
 * visibility; showAt moves a placed tag and pulses its icon.
 */
package com.solnetec.lm.sticker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.permission.ScreenUtil;

import com.solnetec.lm.R;

public class LabelView extends LinearLayout {
    ImageView iconView;
    private TextView rightTextView;
    TextView leftTextView;
    private static final int DEFAULT_DURATION = 600;
    private float groupWidth = 0;
    private int positionX = -1;// 初始化位置：X轴（-1表示还未确定位置）
    private int positionY = -1;// 初始化位置：y轴（-1表示还未确定位置）
    private int imageWidth = 0;//图片的宽度
    private boolean hidden = false;//是否隐藏
    private StickerInfo tagInfo = new StickerInfo();
    private float groupWidthCache = 0;


    public LabelView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_label, this);
        iconView = findViewById(R.id.label_icon);
        leftTextView = findViewById(R.id.label_text_left);
        rightTextView = findViewById(R.id.label_text_right);

    }

    public LabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_label, this);
        iconView = findViewById(R.id.label_icon);
        leftTextView = findViewById(R.id.label_text_left);
        rightTextView = findViewById(R.id.label_text_right);
    }

    /**
     * 获得图片的宽度
     */
    private int getImageWidth() {
        // Falls back to the screen width while no image width has been set, as when placeAt runs
        // before either group method.
        return imageWidth > 0 ? imageWidth : ScreenUtil.getScreenRect().width();
    }

    /**
     * 设置图片的宽度
     */
    private void setImageWidth(int w) {
        imageWidth = w;
    }

    /**
     * 获得标签信息
     */
    public StickerInfo getTagInfo() {
        return tagInfo;
    }

    /**
     * 将标签去到指定位置
     */
    final void placeAt(int x, int y) {
        positionX = x;
        positionY = y;
        // Wrap-content params, so the margins and centering rules below take effect only inside a
        // RelativeLayout.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-2, -2);
        //确定指定的位置
        if (getImageWidth() - positionX - getWidth() < 0) {
            positionX = getImageWidth() - getWidth();
        }
        if (getImageWidth() - positionY - getHeight() < 0) {
            positionY = getImageWidth() - getHeight();
        }
        // An axis still negative here, from a negative input or a label larger than the image, is
        // centred instead.
        if (positionX < 0 && positionY < 0) {
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        } else if (positionX < 0) {
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            lp.setMargins(0, positionY, 0, 0);
        } else if (positionY < 0) {
            lp.addRule(RelativeLayout.CENTER_VERTICAL);
            lp.setMargins(positionX, 0, 0, 0);
        } else {
            lp.setMargins(positionX, positionY, 0, 0);
        }
        tagInfo.setX(PercentUtil.toPercent(positionX, groupWidth));
        tagInfo.setY(PercentUtil.toPercent(positionY, groupWidthCache));
        setLayoutParams(lp);
    }

    /**
     * 设置标签信息
     */
    public void setTagInfo(StickerInfo info) {
        // Only name, id and layer are copied; both texts get the name so either side can be shown.
        tagInfo.setName(info.getName());
        tagInfo.setId(info.getId());
        tagInfo.setLayer(info.getLayer());
        leftTextView.setText(info.getName());
        rightTextView.setText(info.getName());
    }

    /**
     * 将标签添加到图片组中
     */
    public void addToGroup(ViewGroup g, int x, int y, boolean isTextOnRight) {
        groupWidth = g.getWidth();
        if (groupWidth <= 0) {
            groupWidth = ScreenUtil.getScreenRect().width();
        }
        setImageWidth((int) groupWidth);
        groupWidthCache = groupWidth;
        if (isTextOnRight) {
            rightTextView.setVisibility(VISIBLE);
            leftTextView.setVisibility(GONE);
            placeAt(x, y);
            g.addView(this);
        } else {
            rightTextView.setVisibility(GONE);
            leftTextView.setVisibility(VISIBLE);
            placeAt(x, y);
            g.addView(this);

        }
    }

    /**
     * 将标签显示在图片组中
     *
     * @param g 要显示贴纸的素材前景图
     * @param x x坐标
     * @param y y坐标
     */
    public void showInGroup(ViewGroup g, int x, int y) {
        // A tag past the group's middle is marked not visible, which sends it to the last branch;
        // otherwise the flag keeps its prior value.
        if (x > g.getWidth() / 2) {
            //贴纸在右边
            tagInfo.setVisible(false);
        }
        groupWidth = g.getWidth();
        if (groupWidth <= 0) {
            groupWidth = ScreenUtil.getScreenRect().width();
        }
        setImageWidth((int) groupWidth);
        groupWidthCache = groupWidth;
        // hidden, set by hide, wins over tagInfo's flag and leaves only the icon.
        if (hidden) {
            rightTextView.setVisibility(GONE);
            leftTextView.setVisibility(GONE);
            placeAt(x, y);
            g.addView(this);
        } else if (tagInfo.isVisible()) {
            rightTextView.setVisibility(VISIBLE);
            leftTextView.setVisibility(GONE);
            placeAt(x, y);
            g.addView(this);
        } else {
            rightTextView.setVisibility(GONE);
            // INVISIBLE keeps the left text's space in the size. The tag is parked at 20, 20 and
            // the real x, y go to DelayedLayoutRunnable, posted to run after this addView.
            leftTextView.setVisibility(INVISIBLE);
            placeAt(20, 20);
            g.addView(this);
            post(new DelayedLayoutRunnable(this, x, y));
        }
    }

    /**
     * 播放贴纸出现后的消逝效果
     */
    public void playPulseAnimation() {
        AnimationSet animationSet = new AnimationSet(true);

        // Scales 1 to 1.5 about the icon's centre while fading to 0.1 alpha; the set's 1800 ms
        // duration applies to both, each asked to repeat 10 times.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0F, 1.5F, 1.0F, 1.5F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        scaleAnimation.setDuration(1800);
        scaleAnimation.setRepeatCount(10);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.1f);
        alphaAnimation.setRepeatCount(10);
        animationSet.setDuration(1800);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        iconView.startAnimation(animationSet);
    }

    public void hide() {
        hidden = true;
        leftTextView.setVisibility(GONE);
        rightTextView.setVisibility(GONE);
    }

    public void showAt(int x, int y) {
        // With negatives clamped to 0, placeAt centres an axis only when the label is larger than
        // the image.
        if (x < 0) x = 0;
        if (y < 0) y = 0;
        placeAt(x, y);
        playPulseAnimation();
    }

}
