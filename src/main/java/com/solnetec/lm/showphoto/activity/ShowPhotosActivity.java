/*
 * Full-screen pager over a list of image paths in one of three modes taken from the EXTRA_TYPE
 * extra: view, browse or select. The static start methods put their inputs into ImageGridHolder
 * objects and launch the activity. onCreate reads them back for the mode and fills photos,
 * currentIndex, selectedPhotos and maxSelectCount. Only when photos is non-empty does it build the
 * pager, fade animations and title bar. In select mode the current page can be toggled in
 * selectedPhotos up to maxSelectCount; on back, select mode writes selectedPhotos and browse mode
 * writes photos back into the holder before returning RESULT_OK. Tapping a photo fades the title
 * bar in or out, along with the selection bar in select mode.
 */
package com.solnetec.lm.showphoto.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.permission.ToastUtil;

import com.belrovio.base.BaseActivity;
import com.belrovio.base.BasePresenter;
import com.solnetec.lm.R;
import com.solnetec.lm.imagegrid.bean.ImageGridConfig;
import com.solnetec.lm.imagegrid.bean.ImageGridHolder;
import com.solnetec.lm.imagegrid.bean.ImageSelectionParams;
import com.solnetec.lm.imagegrid.bean.ImageSelectionState;
import com.solnetec.lm.photo.callback.PhotoSelectListener;
import com.solnetec.lm.widget.StateNPSImageView;

import java.util.ArrayList;

public class ShowPhotosActivity extends BaseActivity implements PhotoSelectListener {
  private static final String EXTRA_SAVE_INDEX;
  private static final String EXTRA_SAVE_IMAGES;
  private static final String EXTRA_SAVE_SELECTED_IMAGES;
  private static final String EXTRA_SAVE_SELECTED_NUMBER;
  private static final String EXTRA_TYPE;
  private static final String EXTRA_SAVE_TYPE;
  /**
   * Fully qualified class name, used by the static block as the prefix of every extras key.
   */
  private static final String TAG = com.solnetec.lm.showphoto.activity.ShowPhotosActivity.class.getName();
  /**
   * Request code startBrowse passes to startActivityForResult; callers compare it in their own
   * onActivityResult.
   */
  public static final int REQUEST_BROWSE = 69;

  /**
   * Request code used by startSelect.
   */
  public static final int REQUEST_SELECT = 70;

  //查看
  private static final int MODE_VIEW = 85;

  //浏览
  private static final int MODE_BROWSE = 86;

  //选择
  private static final int MODE_SELECT = 87;

  @BindView(R.id.show_photos_ivp)
  ViewPager mViewPager;
  @BindView(R.id.main_title_rl)
  LinearLayout mTitleView;
  @BindView(R.id.back_image)
  ImageView mLeftIv;
  @BindView(R.id.title_left_tv)
  TextView mLeftTv;
  @BindView(R.id.title_right_tv)
  TextView mRightTv;
  @BindView(R.id.title_right_iv)
  StateNPSImageView mRightIv;
  @BindView(R.id.show_photos_select_rl)
  RelativeLayout mSelectRl;
  @BindView(R.id.show_photos_select_siv)
  StateNPSImageView mSelectIv;
  @BindView(R.id.show_photos_beautify_tv)
  TextView mBeautifyTv;
  @BindView(R.id.show_photos_select_tv)
  TextView mSelectTv;

  /**
   * Pages shown by the pager, indexed by currentIndex.
   */
  ArrayList<String> photos = new ArrayList<>();

  /**
   * Membership is checked with equals, so pages that share a path share one selection state.
   */
  private ArrayList<String> selectedPhotos = new ArrayList<>();

  /**
   * Zero-based page shown; updatePageIndicator shows it plus one.
   */
  int currentIndex;

  /**
   * Set only in select mode; in other modes it stays 0.
   */
  private int maxSelectCount;

  /**
   * The same two animation objects are started on both the title bar and the selection bar.
   */
  private AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
  private AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);

  PagerAdapter pagerAdapter;

  /**
   * 0 when the extra is missing, which matches no mode, so onCreate fills nothing and the pager is
   * not built.
   */
  int mode;

  static {
    EXTRA_TYPE = TAG + ".TYPE";
    EXTRA_SAVE_TYPE = TAG + ".SAVE_TYPE";
    EXTRA_SAVE_IMAGES = TAG + ".SAVE_IMAGES";
    EXTRA_SAVE_SELECTED_IMAGES = TAG + ".SAVE_SELECTED_IMAGES";
    EXTRA_SAVE_INDEX = TAG + ".SAVE_INDEX";
    EXTRA_SAVE_SELECTED_NUMBER = TAG + ".SAVE_SELECTED_NUMBER";
  }

  private void initAnimations() {
    // Both fades last 200 ms, and their listeners receive this activity.
    fadeIn.setDuration(200);
    fadeOut.setDuration(200);
    fadeIn.setAnimationListener(new TitleShowAnimationListener(this));
    fadeOut.setAnimationListener(new TitleHideAnimationListener(this));
  }

  private void setupLeftTitle() {
    mLeftTv.setVisibility(View.VISIBLE);
    // White text on Lollipop and later, light black before.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      mLeftTv.setTextColor(ContextCompat.getColor(this, R.color.white));
    } else {
      mLeftTv.setTextColor(ContextCompat.getColor(this, R.color.light_black));
    }
  }

  private void setupDeleteMode() {
    setupLeftTitle();
    // setupDeleteMode serves both browse and view; the delete icon appears only in browse mode.
    mRightIv.setVisibility(mode == MODE_VIEW ? View.GONE : View.VISIBLE);
    updatePageIndicator();
    mRightIv.setImageResource(R.drawable.ic_delete);
    mRightIv.setOnClickListener(new DeletePhotoClickListener(this));
  }

  private void setupSelectMode() {
    setupLeftTitle();
    mRightIv.setVisibility(View.GONE);
    mRightTv.setVisibility(View.VISIBLE);
    mSelectRl.setVisibility(View.VISIBLE);
    mRightTv.setTextColor(getResources().getColor(R.color.white));
    mRightTv.setBackgroundResource(R.drawable.round_rectangle_back_green_selector);
    // Runs before the listeners are attached, so the label and alpha already match the initial
    // selection count.
    updateFinishButton();
    updatePageIndicator();
    refreshSelectState();

    // One listener shared by the tick icon and its label, so tapping either toggles the current
    // page.
    PrimaryClickListener listener = new PrimaryClickListener(this);
    mSelectIv.setOnClickListener(listener);
    mSelectTv.setOnClickListener(listener);
    mRightTv.setOnClickListener(new BackClickListener(this));
  }

  private void setupViewPager() {
    pagerAdapter = new PhotoPagerAdapter(this, getSupportFragmentManager());
    mViewPager.setAdapter(pagerAdapter);
    // Opens on the index read in onCreate.
    mViewPager.setCurrentItem(currentIndex);
    mViewPager.addOnPageChangeListener(new PhotoPageChangeListener(this));
  }

  @OnClick(R.id.back)
  void onLeftLl() {
    onBackPressed();
  }

  final void toggleCurrentSelection() {
    // With no photos there is no current path to toggle.
    if (photos.size() <= 0) {
      return;
    }

    String photo = photos.get(currentIndex);
    if (selectedPhotos.contains(photo)) {
      selectedPhotos.remove(photo);
      mSelectIv.setSelected(false);
    } else {
      // At the limit an unselected page is refused with a toast. With maxSelectCount 3 and three
      // paths selected, adding a fourth only shows the toast, while removing a selected one still
      // works.
      if (selectedPhotos.size() < maxSelectCount) {
        selectedPhotos.add(photo);
        mSelectIv.setSelected(true);
      } else {
        ToastUtil.showShortToast(
            getString(R.string.format_choose_image_limit, maxSelectCount));
      }
    }
    updateFinishButton();
  }

  private void toggleTitleVisibility() {
    // Chooses the fade from the title bar's current visibility, and the selection bar follows the
    // same fade in select mode.
    if (mTitleView.getVisibility() == View.VISIBLE) {
      mTitleView.startAnimation(fadeOut);
      if (mode == MODE_SELECT) {
        mSelectRl.startAnimation(fadeOut);
      }
    } else {
      mTitleView.startAnimation(fadeIn);
      if (mode == MODE_SELECT) {
        mSelectRl.startAnimation(fadeIn);
      }
    }
  }

  final void updatePageIndicator() {
    // Example: currentIndex 2 with five photos shows "3/5".
    mLeftTv.setText(String.valueOf(currentIndex + 1) + "/" + photos.size());
  }

  private void updateFinishButton() {
    int count = selectedPhotos.size();
    // Between 1 and maxSelectCount selected, the button shows full opacity with the finish text
    // plus the count over the limit. With 0 selected it shows the plain finish text at half
    // opacity.
    if (count > 0 && count <= maxSelectCount) {
      mRightTv.setClickable(true);
      mRightTv.setAlpha(1f);

      String message = getString(R.string.finish_schedule, count,
          maxSelectCount);
      mRightTv.setText(getString(R.string.finish) + message);
    } else {
      mRightTv.setText(getString(R.string.finish));
      mRightTv.setClickable(false);
      mRightTv.setAlpha(0.5f);
    }
  }

  final void refreshSelectState() {
    // Keeps the tick icon in step with whether the current page's path is in selectedPhotos.
    if (photos.size() <= 0) {
      return;
    }
    String photo = photos.get(currentIndex);
    if (selectedPhotos.contains(photo)) {
      mSelectIv.setSelected(true);
    } else {
      mSelectIv.setSelected(false);
    }
  }

  private void setupTitleByMode() {
    // Browse and view share the delete layout, select gets the selection layout, and any other
    // value leaves the title bar unchanged.
    switch (mode) {
      case MODE_BROWSE:
      case MODE_VIEW: {
        setupDeleteMode();
        break;
      }
      case MODE_SELECT: {
        setupSelectMode();
        break;
      }
      default:
        break;
    }

  }


  @Override
  public void initData() {

  }


  @Override
  public void bindViews() {
    ButterKnife.bind(this);
  }

  @Override
  public void onPhotoClick(View view) {
    toggleTitleVisibility();
  }

  @Override
  public void onSelectionChanged(boolean visible, boolean animate) {

  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_show_photos;
  }

  @Override
  protected BasePresenter createPresenter() {
    // No presenter is created for this screen.
    return null;
  }

  @Override
  public void setupListeners() {

  }

  @Override
  public void onBackPressed() {
    // View mode writes nothing back. Every mode still sets RESULT_OK, which reaches a caller only
    // when the activity was started for a result.
    if (mode == MODE_SELECT) {
      ImageGridConfig config = ImageGridHolder.getGridConfig();
      config.setPreviewPaths(selectedPhotos);
    } else if (mode == MODE_BROWSE) {
      ImageSelectionParams params = ImageGridHolder.getSelectionParams();
      params.setSelectedPaths(photos);
    }
    setResult(RESULT_OK);
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Defaults to 0 when no mode was passed.
    mode = getIntent().getIntExtra(EXTRA_TYPE, 0);
    if (mode == MODE_SELECT) {
      ImageGridConfig config = ImageGridHolder.getGridConfig();
      //预览的图片路径
      ArrayList<String> picPaths = config.getSelectedPaths();
      if (picPaths != null) {
        photos.addAll(picPaths);
      }
      //当前预览的索引
      currentIndex = config.getColumns();
      selectedPhotos.addAll(config.getPreviewPaths());
      //可以选择的图片总数
      maxSelectCount = config.getSpacing();

    } else if (mode == MODE_VIEW) {
      ImageSelectionState state = ImageGridHolder.getSelectionState();
      if (state.getImagePaths() != null) {
        photos.addAll(state.getImagePaths());
      }
      currentIndex = state.getCurrentIndex();
    } else if (mode == MODE_BROWSE) {
      ImageSelectionParams params = ImageGridHolder.getSelectionParams();
      ArrayList<String> paths = params.getSelectedPaths();
      if (paths != null) {
        photos.addAll(paths);
      }
      // startBrowse stores the start index in the params' limit field.
      currentIndex = params.getLimit();
    }

    mTitleView.setBackgroundColor(getResources().getColor(R.color.transparent_black));
    mLeftIv.setImageResource(R.drawable.back_icon_white);
    // With no photos, the pager, animations and mode-specific title setup are all skipped.
    if (photos.size() > 0) {
      setupViewPager();
      initAnimations();
      setupTitleByMode();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
  }

  public static void startBrowse(Activity activity, ArrayList<String> imagePath,
      int currentIndex) {
    // Replaces whatever selection params the holder held before. On back, browse mode writes
    // photos into these same params.
    ImageSelectionParams params = new ImageSelectionParams();
    params.setSelectedPaths(imagePath);
    params.setLimit(currentIndex);
    ImageGridHolder.setSelectionParams(params);
    final Intent intent = new Intent(activity, ShowPhotosActivity.class);
    intent.putExtra(EXTRA_TYPE, MODE_BROWSE);
    activity.startActivityForResult(intent, REQUEST_BROWSE);
  }

  /**
   * @param imagePath   要预览的图片路径
   * @param currentIndex 当前预览的索引
   * @param selectedNumber  可供选择的总数量
   */
  public static void startSelect(Activity activity, ArrayList<String> imagePath,
      int currentIndex, ArrayList<String> photos, int selectedNumber) {
    // imagePath becomes the pages, photos becomes the initial selection, and the index and limit
    // travel in the columns and spacing fields.
    ImageGridConfig config = new ImageGridConfig();
    config.setSelectedPaths(imagePath);
    config.setColumns(currentIndex);
    config.setPreviewPaths(photos);
    config.setSpacing(selectedNumber);
    ImageGridHolder.setGridConfig(config);
    final Intent intent = new Intent(activity, ShowPhotosActivity.class);
    intent.putExtra(EXTRA_TYPE, MODE_SELECT);
    activity.startActivityForResult(intent, REQUEST_SELECT);
  }

  /**
   * @param imagePath   要查看的图片路径
   * @param currentIndex 起始位置
   */
  public static void startView(Context context, ArrayList<String> imagePath,
      int currentIndex, boolean isResizable) {
    // Started with startActivity, so no result is delivered back to the caller.
    ImageSelectionState state = new ImageSelectionState();
    state.setImagePaths(imagePath);
    state.setCurrentIndex(currentIndex);
    state.setMultiSelect(isResizable);
    ImageGridHolder.setSelectionState(state);
    Intent intent = new Intent(context, ShowPhotosActivity.class);
    intent.putExtra(EXTRA_TYPE, MODE_VIEW);
    context.startActivity(intent);
  }

}
