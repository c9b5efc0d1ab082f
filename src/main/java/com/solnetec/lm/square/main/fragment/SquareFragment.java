/*
 * Hosts the four square tabs in a ViewPager under a tab strip, together with a publish button, and
 * routes publishing. initView builds parallel title and fragment lists whose indexes must line up,
 * because the pager adapter reads both by position. SquarePageChangeListener keeps currentPage and
 * the button's visibility in step with the pager. The publish button starts either an anonymity
 * flow through the presenter and loadingDialog or a media picker; the picker's result, request
 * code 188, goes to video trimming (code 666) for a single video and to the preview screen
 * otherwise.
 */
package com.solnetec.lm.square.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.permission.UserPrefs;

import com.belrovio.base.BaseFragment;
import com.belrovio.net.bean.UserDetailAnonymity;
import com.solnetec.lm.R;
import com.solnetec.lm.camera.videocut.VideoEditActivity;
import com.solnetec.lm.anonymity.presenter.AnonymityPresenter;
import com.solnetec.lm.anonymity.view.AnonymityView;
import com.solnetec.lm.square.dynamic.list.fragment.DynamicListFragment;
import com.solnetec.lm.square.dynamic.publish.activity.PublishDynamicActivity;
import com.solnetec.lm.square.dynamic.publishpreview.activity.PublishPreviewActivity;
import com.solnetec.lm.square.officialdynamic.list.fragment.OfficialDynamicListFragment;
import com.solnetec.lm.square.secretchat.list.fragment.SecretChatListFragment;
import com.solnetec.lm.square.topic.fragment.TopicListFragment;
import com.solnetec.lm.util.FileUtils;
import com.solnetec.lm.util.LayoutUtils;
import com.solnetec.lm.widget.dialog.AnonymityDialog;
import com.flyco.tablayout.FindTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class SquareFragment extends BaseFragment<AnonymityPresenter> implements AnonymityView, OnTabSelectListener {
    @BindView(R.id.square_tbl)
    FindTabLayout squareTbl;
    @BindView(R.id.square_vp)
    ViewPager squareVp;
    @BindView(R.id.publish)
    ImageView publishImg;
    private SquarePagerAdapter pagerAdapter;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.activity_square_two_title_ly)
    LinearLayout activitySquareTwoTitleLy;
    /**
     * Stays 0 until the user changes page, because the page listener is added only after the pager
     * is set to item 0; PublishButtonClickListener reads it to pick the secret chat flow at 2.
     */
    int currentPage = 0;
    /**
     * Anonymity dialog created by the publish button; it is null until that happens.
     */
    AnonymityDialog loadingDialog;

    @Override
    public void initArgs() {
        ButterKnife.bind(this, super.rootView);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Titles and fragments are added in the same order, so index 2 is the secret chat page
        // that the publish button and the page listener check.
        titles.add("热门动态");
        titles.add("管家动态");
        titles.add("秘聊");
        titles.add("话题");
        fragments.add(DynamicListFragment.newInstance(-1, "",
                false, null, null, -1, -1, false));
        fragments.add(OfficialDynamicListFragment.newInstance(-1));
        fragments.add(new SecretChatListFragment());
        fragments.add(new TopicListFragment());
        setupViewPager();
        // Moves the title bar below the status bar by setting its top margin to the status bar
        // height.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) activitySquareTwoTitleLy.getLayoutParams();
        layoutParams.topMargin = LayoutUtils.statusBarHeight;
        activitySquareTwoTitleLy.setLayoutParams(layoutParams);
        squareVp.addOnPageChangeListener(new SquarePageChangeListener(this));
    }

    @Override
    public void lazyLoad() {
        // The publish listener is attached here rather than in initView, so the button does
        // nothing until lazyLoad runs.
        publishImg.setOnClickListener(new PublishButtonClickListener(this));
    }

    @Override
    public AnonymityPresenter createPresenter() {
        return new AnonymityPresenter(this, getActivity());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_square;
    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    final void openMediaPicker() {
        // Opens the gallery for images and videos, with 1 to 9 items, a camera entry and videos of
        // 1 to 30 seconds, and delivers the result under request code 188.
        PictureSelector.create(SquareFragment.this)
                .openGallery(PictureMimeType.ofAll())
                .maxSelectNum(9)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(2)
                .previewImage(false)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .imageFormat(".png")
                .isZoomAnim(true)
                .selectionMedia((List) null)
                .previewEggs(true)
                .videoMinSecond(1)
                .videoMaxSecond(30)
                .forResult(188);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                    if (medias != null && medias.size() > 0) {
                        // Only a single video goes to trimming; several items, or a single photo,
                        // go to the preview screen starting at item 0.
                        if (medias.size() == 1 && PictureMimeType.isVideo(medias.get(0).getPictureType())) {
                            String videoPath;
                            if (medias.get(0).getPath().startsWith("content://")) {
                                videoPath = FileUtils.getRealPath(medias.get(0).getPath(), getActivity());
                            } else {
                                videoPath = medias.get(0).getPath();
                            }
                            if (!TextUtils.isEmpty(videoPath)) {
                                Intent intent = new Intent(getActivity(), VideoEditActivity.class);
                                intent.putExtra("path", videoPath);
                                startActivityForResult(intent, 666);
                            }
                        } else {
                            PublishPreviewActivity.startOutside(getContext(), medias, 0);
                        }
                    }
                    break;
                case 666:
                    // 视频截取的回调
                    if (data.getData() == null) {
                        return;
                    }
                    // The trimmed video's URI is handed to the publish screen as a string.
                    PublishDynamicActivity.start(getActivity(), null, true, String.valueOf(data.getData()));
                    break;
            }
        }
    }

    public void setupViewPager() {
        // The limit equals the page count, 4, so every tab fragment stays alive while the user
        // switches tabs.
        squareVp.setOffscreenPageLimit(titles.size());
        pagerAdapter = new SquarePagerAdapter(getChildFragmentManager());
        squareVp.setAdapter(pagerAdapter);
        squareTbl.setOnTabSelectListener(this);
        squareTbl.setViewPager(squareVp, titles);
        squareVp.setCurrentItem(0);
    }

    /**
     * Caches the anonymous identity in UserPrefs; setting isHaveAnonymity makes later publish
     * clicks on page 2 skip the dialog and go to the VIP check.
     */
    @Override
    public void showUserAnonymity(UserDetailAnonymity anonymity) {
        UserPrefs.saveBoolean("isHaveAnonymity", true);
        UserPrefs.saveString("anonymityImg", anonymity.getAnonymityImg());
        UserPrefs.saveString("anonymityName", anonymity.getAnonymityName());
        UserPrefs.saveString("anonymityLmId", anonymity.getLmId());
        UserPrefs.saveInt("anonymityGender", anonymity.getGender());
        UserPrefs.saveValue("anonymityId", anonymity.getId());
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showData(UserDetailAnonymity anonymity) {
        // loadingDialog must already exist, which means the publish button created it before the
        // presenter delivered this data.
        loadingDialog.setName(anonymity.getAnonymityName());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Any message closes an open anonymity dialog; the message text is not shown.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Serves pages straight from the fragments list, so getItem returns the same instances each
     * time; getCount uses titles, so both lists must be the same length.
     */
    private class SquarePagerAdapter extends FragmentStatePagerAdapter {
        public SquarePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
