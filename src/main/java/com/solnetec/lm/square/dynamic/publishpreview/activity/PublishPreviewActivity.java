/*
 * Previews a list of LocalMedia one page per PublishPreviewFragment and decides where the chosen
 * media go when Next is pressed. The three static starters differ only in the isOut and
 * isInsideSelect flags; initData reads those extras back, builds one fragment per media item and
 * wires the pager. Next gathers each fragment's selected media in page order and opens
 * PublishDynamicActivity when isOut, posts a PreviewMediaHolder when insideSelect, otherwise posts
 * a SelectedMediaHolder, then finishes. The activity is registered on EventBus from initData until
 * onDestroy, so PhotoItem events reach the matching fragment by position.
 */
package com.solnetec.lm.square.dynamic.publishpreview.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.permission.EventBusUtil;
import app.permission.StatusBarUtils;

import com.belrovio.base.BaseActivity;
import com.solnetec.lm.R;
import com.solnetec.lm.dialog.presenter.DialogPresenter;
import com.solnetec.lm.dialog.view.DialogView;
import com.solnetec.lm.event.PreviewMediaHolder;
import com.solnetec.lm.event.SelectedMediaHolder;
import com.solnetec.lm.square.dynamic.publish.activity.PublishDynamicActivity;
import com.solnetec.lm.square.dynamic.publishpreview.fragment.PublishPreviewFragment;
import com.solnetec.lm.sticker.PhotoItem;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：预览
 */
public class PublishPreviewActivity extends BaseActivity<DialogPresenter, Object> implements DialogView {
    @BindView(R.id.back_image)
    ImageView backImage;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.preview_photos_vp)
    ViewPager previewPhotosVp;
    /**
     * Package-visible because PreviewPagerAdapter reads it; index i holds the fragment built from
     * mediaList item i.
     */
    ArrayList<PublishPreviewFragment> fragments = new ArrayList<>();
    private ArrayList<LocalMedia> mediaList;
    private FragmentStatePagerAdapter pagerAdapter;
    /**
     * Page to open first; -1 when the mIndex extra is absent.
     */
    private int currentIndex;
    /**
     * True only when launched through startOutside, which sends Next to PublishDynamicActivity.
     */
    private boolean isOut; // false : 内部
    /**
     * True only when launched through startInsideSelect; switches both Next and back to
     * PreviewMediaHolder events.
     */
    private boolean insideSelect;

    /**
     * Must run after fragments is filled, because the offscreen limit is taken from
     * fragments.size(); a limit equal to the page count keeps every page retained while swiping.
     */
    private void initViewPager() {
        pagerAdapter = new PreviewPagerAdapter(this, getSupportFragmentManager());
        previewPhotosVp.setAdapter(pagerAdapter);
        previewPhotosVp.setCurrentItem(currentIndex);
        previewPhotosVp.setOffscreenPageLimit(fragments.size());
        previewPhotosVp.addOnPageChangeListener(new PreviewPageChangeListener(this));
    }

    /**
     * The list is copied into an ArrayList so it goes in as a Serializable extra that initData
     * reads back with getSerializableExtra; a null list becomes an empty one.
     */
    public static void start(Context context, List<LocalMedia> list, int index) {
        Intent intent = new Intent(context, PublishPreviewActivity.class);
        ArrayList<LocalMedia> target = new ArrayList<>();
        if (list != null) {
            target.addAll(list);
        }
        intent.putExtra("img", target);
        intent.putExtra("isOut", false);
        intent.putExtra("mIndex", index);
        context.startActivity(intent);
    }

    public static void startInsideSelect(Context context, List<LocalMedia> list, int index) {
        Intent intent = new Intent(context, PublishPreviewActivity.class);
        ArrayList<LocalMedia> target = new ArrayList<>();
        if (list != null) {
            target.addAll(list);
        }
        intent.putExtra("img", target);
        intent.putExtra("isOut", false);
        intent.putExtra("isInsideSelect", true);
        intent.putExtra("mIndex", index);
        context.startActivity(intent);
    }

    public static void startOutside(Context context, List<LocalMedia> list, int index) {
        Intent intent = new Intent(context, PublishPreviewActivity.class);
        ArrayList<LocalMedia> target = new ArrayList<>();
        if (list != null) {
            target.addAll(list);
        }
        intent.putExtra("img", target);
        intent.putExtra("isOut", true);
        intent.putExtra("mIndex", index);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_dynamic_preview;
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    /**
     * One entry per fragment in page order, so the result lines up with the original media order.
     */
    public ArrayList<LocalMedia> getSelectedMedia() {
        ArrayList<LocalMedia> medias = new ArrayList<>();
        for (int i = 0; i < fragments.size(); i++) {
            medias.add(fragments.get(i).getSelectedMedia());
        }
        return medias;
    }

    @Override
    public void initData() {
        EventBusUtil.registerSafely(this);
        mediaList = (ArrayList<LocalMedia>) getIntent().getSerializableExtra("img");
        isOut = getIntent().getBooleanExtra("isOut", false);
        insideSelect = getIntent().getBooleanExtra("isInsideSelect", false);
        currentIndex = getIntent().getIntExtra("mIndex", -1);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.main_text_normal_color));
        StatusBarUtils.setLightStatusBar(this, false);
        // With no img extra the pager stays unset and the title keeps its layout text.
        if (mediaList != null) {
            // Addition binds left first, so index 2 of 5 items gives 2 + 1 = 3, then "3/5".
            title.setText(currentIndex + 1 + "/" + mediaList.size());
            for (int i = 0; i < mediaList.size(); i++) {
                fragments.add(PublishPreviewFragment.newInstance(mediaList.get(i), i));
            }
            initViewPager();
            // Same value initViewPager already set, since fragments and mediaList have equal sizes
            // here.
            previewPhotosVp.setOffscreenPageLimit(mediaList.size());
        }

    }

    @Override
    public void onBackPressed() {
        // After the screen closes, inside-select callers get a PreviewMediaHolder with a null
        // list, which marks a cancel as opposed to Next's non-null list.
        super.onBackPressed();
        if (insideSelect) {
            PreviewMediaHolder holder = new PreviewMediaHolder();
            holder.setMediaList(null);
            EventBusUtil.postEvent(holder);
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    @OnClick({R.id.back_image, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_image:
                // Routed through onBackPressed so the back image also posts the cancel event.
                onBackPressed();
                break;
            case R.id.next:
                ArrayList<LocalMedia> medias = getSelectedMedia();
                if (isOut) {
                    PublishDynamicActivity.start(PublishPreviewActivity.this, medias, false, null);
                } else if (insideSelect) {
                    PreviewMediaHolder holder = new PreviewMediaHolder();
                    holder.setMediaList(medias);
                    EventBusUtil.postEvent(holder);
                } else {
                    SelectedMediaHolder holder = new SelectedMediaHolder();
                    holder.setMediaList(medias);
                    EventBusUtil.postEvent(holder);
                }
                // Runs after whichever dispatch branch was taken, closing the preview in all three
                // modes.
                finish();
                break;
            default:
        }
    }

    @Override
    protected DialogPresenter createPresenter() {
        return new DialogPresenter(this, this);
    }

    /**
     * Delivered on the main thread because it updates fragment views; the item's position must be
     * a valid index into fragments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStickerEvent(PhotoItem item) {
        if (item != null) {
            PublishPreviewFragment fragment = fragments.get(item.getPosition());
            fragment.loadPreview(item);
        }
    }
}
