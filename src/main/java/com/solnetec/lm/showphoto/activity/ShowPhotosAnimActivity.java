/*
 * Full-screen viewer that pages through image paths or URLs with a circle indicator, and closes
 * when a photo is tapped. The static start methods store the list and start position in
 * ImageGridHolder's preview params, set a page-size value of 0 or 1, and start the activity.
 * initView reads these back, creates one OnlineImageFragment per path, sets the pager to the start
 * position and attaches the indicator. onSelectionChanged shows or hides the indicator and back
 * icon, and a configuration change calls scheduleToggle on each fragment created.
 */
package com.solnetec.lm.showphoto.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;


import app.permission.StatusBarUtils;

import com.belrovio.base.BaseActivity;
import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.PictureInfo;
import com.solnetec.lm.R;
import com.solnetec.lm.imagegrid.bean.IdentificationInfo;
import com.solnetec.lm.imagegrid.bean.ImageGridHolder;
import com.solnetec.lm.imagegrid.bean.ImagePreviewParams;
import com.solnetec.lm.photo.callback.PhotoSelectListener;
import com.solnetec.lm.showphoto.fragment.OnlineImageFragment;

import common.ui.widget.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class ShowPhotosAnimActivity extends BaseActivity implements PhotoSelectListener {
  private static final String TAG = ShowPhotosAnimActivity.class.getName();
  private static final String EXTRA_NUMBER = "extraNumber";
  private static final int REQUEST_CODE = 54;
  ViewPager viewPager;
  PagerAdapter pagerAdapter;
  private CircleIndicator indicator;
  /**
   * Filled in initView; stays empty when the holder has no preview params.
   */
  List<String> photoPaths;
  int startIndex;
  /**
   * Starts equal to startIndex.
   */
  int currentIndex;

  boolean fullScreen;

  @Override
  public void bindViews() {
  }

  @Override
  public void onSelectionChanged(boolean visible, boolean isFromJS) {
    // Hiding sets the indicator to GONE and the back icon's alpha to 0. Showing makes the
    // indicator visible and restores the icon: when isFromJS is set and the animator exists it
    // runs the animator, falling back to alpha 1 if start throws; otherwise it sets alpha 1
    // directly.
    if (indicator != null) {
      indicator.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    if (backView != null) {
      if (visible) {
        if (isFromJS && null != animator) {
          try {
            animator.start();
          } catch (Exception e) {
            backView.setAlpha(1);
          }
        } else {
          backView.setAlpha(1);
        }
      } else {
        backView.setAlpha(0);
      }
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_show_photos_full_screen;
  }

  /**
   * Created in initView with the back icon as target; its value runs from 50 to 50 over 50 ms.
   */
  ValueAnimator animator;

  @Override
  protected BasePresenter createPresenter() {
    return null;
  }

  @Override
  public void setupListeners() {

  }

  @Override
  public void initData() {
  }

  /**
   * One fragment per path, in path order; onConfigurationChanged walks this list.
   */
  ArrayList<OnlineImageFragment> fragments = new ArrayList<>();

  @Override
  public void initView() {
    // backView must be found here before the animator targets it and onSelectionChanged changes
    // its alpha.
    backView = findViewById(R.id.back_iv);
    viewPager = findViewById(R.id.show_photos_ivp);
    indicator = findViewById(R.id.show_photos_cpi);
    animator = ValueAnimator.ofFloat(50, 50);
    animator.setDuration(50);
    backView.setAlpha(0);
    // The alpha set to 0 is immediately overwritten, so the icon starts fully visible.
    backView.setAlpha(1);
    animator.setTarget(backView);
    animator.start();

    photoPaths = new ArrayList<>();
    // 0 after startPhotoViewer or startPictureViewer, 1 after startUrlViewer.
    sourceType = ImageGridHolder.getPageSize();
    // Without preview params, photoPaths stays empty and startIndex stays 0.
    if (ImageGridHolder.getPreviewParams() != null) {
      List<String> paths = ImageGridHolder.getPreviewParams().getImagePaths();
      if (paths != null) photoPaths.addAll(paths);
      startIndex = ImageGridHolder.getPreviewParams().getPosition();
      currentIndex = startIndex;
    }
    for (int i = 0; i < photoPaths.size(); i++) {
      OnlineImageFragment fragment =
          new OnlineImageFragment();
      fragments.add(fragment);
    }
    setupViewPager();
    // Called after setupViewPager so the indicator sees the pager's adapter and the same start
    // position.
    indicator.setViewPager(viewPager, startIndex);
  }

  int sourceType;

  private void setupViewPager() {
    pagerAdapter = new OnlinePhotoPagerAdapter(this, getSupportFragmentManager());
    viewPager.setAdapter(pagerAdapter);
    viewPager.setCurrentItem(startIndex);
    viewPager.addOnPageChangeListener(new PhotoPageChangeListener2(this));
  }

  @Override public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    Log.d("onConfigurationChanged","change");
    // Every fragment created in initView is told to schedule its toggle, not just the visible one.
    for (OnlineImageFragment fragment : fragments) {
      if (fragment!=null){
        fragment.scheduleToggle();
      }
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatusBarUtils.setStatusBarColor(this, Color.BLACK);
    StatusBarUtils.setStatusBarLightMode(this, false);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  OnlineImageFragment currentFragment;

  @Override
  public void onPhotoClick(View view) {
    // Tapping a photo closes the viewer.
    onBackPressed();
  }

  private ImageView backView;

  /**
   * @param index        当前的位置
   */
  public static void startPhotoViewer(Context context, ArrayList<String> arrayList, int index) {
    ImagePreviewParams params = new ImagePreviewParams();
    params.setImagePaths(arrayList);
    params.setPosition(index);
    ImageGridHolder.setPreviewParams(params);
    // Page size 0 marks this as the path viewer; startUrlViewer uses 1.
    ImageGridHolder.setPageSize(0);
    Intent intent = new Intent(context, ShowPhotosAnimActivity.class);
    context.startActivity(intent);
  }

  public static void startPictureViewer(Context context, ArrayList<PictureInfo> arrayList, int index) {
    ArrayList<String> pics = new ArrayList<>();
    // Each PictureInfo contributes its URL in list order, so index still points at the same
    // picture.
    for (int i=0;i<arrayList.size();i++){
      pics.add(arrayList.get(i).getUrl());
    }
    ImagePreviewParams params = new ImagePreviewParams();
    params.setImagePaths(pics);
    params.setPosition(index);
    ImageGridHolder.setPreviewParams(params);
    ImageGridHolder.setPageSize(0);
    Intent intent = new Intent(context, ShowPhotosAnimActivity.class);
    context.startActivity(intent);
  }

  public static void startUrlViewer(Context context, ArrayList<String> arrayList, int index) {
    ImagePreviewParams params = new ImagePreviewParams();
    params.setImagePaths(arrayList);
    params.setPosition(index);
    ImageGridHolder.setPreviewParams(params);
    // Same flow as startPhotoViewer, except the page size is 1.
    ImageGridHolder.setPageSize(1);
    Intent intent = new Intent(context, ShowPhotosAnimActivity.class);
    context.startActivity(intent);
  }

  private String title;
  private long timestamp;
  private int maxCount;
  private IdentificationInfo identificationInfo;
  private boolean initialized = false;

  private int pendingIndex = -1;
}
