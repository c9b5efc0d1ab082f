/*
 * Full-screen pager that shows the pictures of one feed item. start packs a page index, a like
 * flag and the serialized item into an Intent. initData reads them back, picks a status bar and
 * title style by viewMode, and builds one PreviewFragment per picture into the shared fragments
 * list. It then hands that list to the pager through PreviewPagerAdapter and attaches the
 * indicator. The gift row is hidden when the item's lmId matches the one saved in UserPrefs, and
 * showPageData, called through DynamicListView, refreshes the like count.
 */
package com.solnetec.lm.square.dynamic.perview.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.permission.StatusBarUtils;
import app.permission.UserPrefs;

import com.belrovio.base.BaseActivity;
import com.belrovio.net.bean.FindListChildBean;
import com.belrovio.net.bean.PictureInfo;
import com.solnetec.lm.R;
import com.solnetec.lm.dynamic.list.presenter.DynamicListPresenter;
import com.solnetec.lm.dynamic.list.view.DynamicListView;
import com.solnetec.lm.square.dynamic.perview.fragment.PreviewFragment;

import common.ui.widget.CircleIndicator;

import java.util.ArrayList;

public class PerViewActivity extends BaseActivity<DynamicListPresenter, Object> implements DynamicListView {

    @BindView(R.id.like_ly)
    LinearLayout likeLy;
    @BindView(R.id.like_status)
    ImageView likeStatus;
    @BindView(R.id.like_num)
    TextView likeNum;
    @BindView(R.id.send_gift_ly)
    LinearLayout sendGiftLy;
    @BindView(R.id.is_open_gift_ly)
    LinearLayout isOpenGiftLy;
    @BindView(R.id.gift_num_tv)
    TextView giftNumTv;
    @BindView(R.id.open_gift_num_tv)
    TextView openGiftNumTv;
    int dynamicId;
    @BindView(R.id.back_image)
    ImageView backImage;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.preview_photos_vp)
    ViewPager previewPhotosVp;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    /**
     * PreviewPagerAdapter reads this list directly and reports its size as the page count, so it
     * has to be filled before setupViewPager runs.
     */
    ArrayList<PreviewFragment> fragments = new ArrayList<>();
    @BindView(R.id.title_ly)
    LinearLayout titleLy;
    /**
     * Starting page, taken from the mIndex extra; it is -1 when that extra is absent.
     */
    private int pageIndex;
    private FragmentStatePagerAdapter pagerAdapter;
    private int viewMode;
    private ArrayList<PictureInfo> imageUrls;
    private int giftCount;
    private int openGiftCount;
    int thumbsUpCount;
    private String lmId;
    private FindListChildBean bean;
    int isLike;
    private int spareCount;

    private void setupViewPager() {
        //适配器
        pagerAdapter = new PreviewPagerAdapter(PerViewActivity.this, getSupportFragmentManager());
        previewPhotosVp.setAdapter(pagerAdapter);
        // The jump to pageIndex happens before the listener is added, so PageChangeListener is not
        // told about this first move.
        previewPhotosVp.setCurrentItem(pageIndex);
        // Offscreen limit equal to the picture count keeps every page's fragment retained instead
        // of recreated while swiping.
        previewPhotosVp.setOffscreenPageLimit(fragments.size());
        previewPhotosVp.addOnPageChangeListener(new PageChangeListener(this));
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    public void updateGiftText() {
        // The open-gift count is placed inside a fixed sentence. Concatenating with an empty
        // string turns each int into text.
        openGiftNumTv.setText("已有" + openGiftCount + "人送礼查看");
        giftNumTv.setText(giftCount + "");
    }

    public void updateLikeText() {
        // The empty-string concatenation matters: setText with a bare int would be read as a
        // string resource id.
        likeNum.setText(thumbsUpCount + "");
    }

    public void setLikeClickListener() {
        likeLy.setOnClickListener(new LikeClickListener(this));
    }

    public void setSendGiftClickListener() {
        sendGiftLy.setOnClickListener(new SendGiftClickListener(this));
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // The bean extra is required; without it bean is null and the next line throws.
        bean = (FindListChildBean) getIntent().getSerializableExtra("bean");
        imageUrls = bean.getImageUrls();
        pageIndex = getIntent().getIntExtra("mIndex", -1);
        isLike = getIntent().getIntExtra("isLike", 0);
        thumbsUpCount = bean.getThumbsUpNum();
        dynamicId = bean.getId();
        lmId = bean.getLmId();
        // Mode 1 shows the title bar together with the like and gift counts
        if (viewMode == 1) {
            StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.main_text_normal_color));
            StatusBarUtils.setLightStatusBar(this, false);
            // Title counts pages from one: pageIndex 2 with five pictures reads 3/5.
            title.setText((pageIndex + 1) + "/" + imageUrls.size());

            titleLy.setVisibility(View.VISIBLE);
            isOpenGiftLy.setVisibility(View.VISIBLE);
            indicator.setVisibility(View.GONE);
            isOpenGiftLy.setVisibility(View.VISIBLE);

            //初始化数字以及点击事件
            updateGiftText();
            updateLikeText();
            setSendGiftClickListener();
            setLikeClickListener();

        } else {
            StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.black));
            StatusBarUtils.setLightStatusBar(this, false);
            titleLy.setVisibility(View.GONE);
            indicator.setVisibility(View.VISIBLE);
            isOpenGiftLy.setVisibility(View.GONE);
        }
        // With no picture list the fragments list stays empty and the pager has no pages. Each
        // fragment gets its index, which PreviewFragment uses to decide whether a gift-locked
        // picture is shown clear.
        if (imageUrls != null) {
            int size = imageUrls.size();
            for (int i = 0; i < size; i++) {
                fragments.add(PreviewFragment.newInstance(imageUrls.get(i), i, dynamicId, lmId, bean));
            }
        }
        setupViewPager();
        // Runs after setupViewPager, when the pager already has its adapter and starting page.
        indicator.setViewPager(previewPhotosVp, pageIndex);
        // Viewers of their own item do not get the send-gift row. The comparison calls equals on
        // the item's lmId, so that value has to be non-null.
        if (bean.getLmId().equals(UserPrefs.getString("lmId", ""))) {
            sendGiftLy.setVisibility(View.GONE);
        } else {
            sendGiftLy.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.back_image)
    public void onViewClicked(View view) {
        // Also reached through BackClickListener. The id check keeps any other view passed here
        // from closing the screen.
        if (view.getId() == R.id.back_image) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_perview;
    }

    /**
     * isLike arrives as a double and is truncated to int for the extra, so 1.0 becomes 1 and 0.9
     * becomes 0.
     */
    public static void start(Context context, int mIndex, double isLike, FindListChildBean bean) {
        Intent i = new Intent(context, PerViewActivity.class);
        i.putExtra("mIndex", mIndex);
        i.putExtra("isLike", (int) isLike);
        i.putExtra("bean", bean);
        context.startActivity(i);
    }

    @Override
    protected DynamicListPresenter createPresenter() {
        // The activity is both the context and the DynamicListView for the presenter, whose
        // results come back through showPageData.
        return new DynamicListPresenter(this, this);
    }

    @Override
    public void showPageData(int likeState, int num, int thumbsUpNum) {
        // Stores the new count and like value, then redraws only the count label.
        thumbsUpCount = thumbsUpNum;
        isLike = num;
        updateLikeText();
    }
}
