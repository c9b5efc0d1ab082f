/*
 * Lets the user pick images from a grid in single or multiple mode and returns the chosen paths to
 * the caller under EXTRA_PATH. onCreate reads the mode and the limit from the launching intent,
 * sets up the grid, the folder list and their slide animations, and then checks for storage and
 * read permission. If both are present it starts the background LoadImagesTask; if only the
 * permission is missing it first asks PermissionsActivity and resumes in onActivityResult. Both
 * inner adapters read the activity's allImagePaths, selectedImagePaths and folders lists. Whoever
 * changes those lists must refresh the adapters and call updateButtons, as the preview branch of
 * onActivityResult does.
 */
package com.solnetec.lm.imagegrid.activity;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.permission.FileDirs;
import app.permission.PermissionUtils;

import com.belrovio.base.BaseActivity;
import com.belrovio.base.BasePresenter;
import com.solnetec.lm.R;
import com.solnetec.lm.imagegrid.bean.ImageFolder;
import com.solnetec.lm.imagegrid.bean.ImageGridConfig;
import com.solnetec.lm.imagegrid.bean.ImageGridHolder;
import com.solnetec.lm.permissions.PermissionsActivity;
import com.solnetec.lm.showphoto.activity.ShowPhotosActivity;
import com.solnetec.lm.util.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class ChooseImageActivity extends BaseActivity {

    /**
     * onActivityResult uses this value to tell the permission result apart from
     * ShowPhotosActivity.REQUEST_SELECT; the two constants must differ, or the switch has
     * duplicate case labels and will not compile.
     */
    private static final int REQUEST_CODE_PERMISSION = 0;
    private static final String TAG = ChooseImageActivity.class.getName();
    private static final String EXTRA_FOLDERS = TAG + ".folders";
    /**
     * Carries the int from ChooseMode.getValue(), not the enum itself.
     */
    public static final String EXTRA_MODE = TAG + ".MODE";
    public static final String EXTRA_MAX_SELECTED_NUM = TAG + ".MAX_SELECTED_NUM";
    private static final String EXTRA_IMAGE_PATHS_SELECTED = TAG + ".imagePathsSelected";
    /**
     * Key for the returned path list; unlike the other keys it has no class-name prefix.
     */
    public static final String EXTRA_PATH = "path";
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.finish)
    TextView finish;
    @BindView(R.id.chooseImage_gv)
    GridView mGridView;

    ChooseImageActivity.ImageGridAdapter imageGridAdapter;
    @BindView(R.id.chooseImage_back_tv)
    TextView mChooseImageBackTv;
    @BindView(R.id.chooseImage_folder_lv)
    ListView mChooseImageFolderLv;
    @BindView(R.id.chooseImage_folder_tv)
    TextView mChooseImageFolderTv;
    @BindView(R.id.chooseImage_preview_tv)
    TextView mChooseImagePreviewTv;
    FolderListAdapter folderListAdapter;
    /**
     * The paths ticked so far; onRightClick returns this list and clickPreview passes it to the
     * preview screen.
     */
    ArrayList<String> selectedImagePaths;
    ArrayList<ImageFolder> folders;
    /**
     * Backing list of the grid, so grid position i shows allImagePaths.get(i).
     */
    ArrayList<String> allImagePaths;
    private TranslateAnimation showFolderAnimation;
    private TranslateAnimation hideFolderAnimation;

    private AsyncTask scanTask;
    /**
     * Zero means "not computed yet"; getView fills it from the grid's measured width.
     */
    private int itemSize = 0;
    private int columnCount = 3;
    private int spacing = 0;
    @BindView(R.id.chooseImage_folder_backView)
    View mChooseImageFolderBackView;
    /**
     * Default limit, replaced by EXTRA_MAX_SELECTED_NUM when the intent carries it; updateButtons
     * enables finish only for 1..maxSelectedNum selections.
     */
    int maxSelectedNum = 9;
    /**
     * onCreate overwrites this from the intent, and there an absent extra gives SINGLE, not this
     * MULTIPLE.
     */
    ChooseImageActivity.ChooseMode mode = ChooseMode.MULTIPLE;

    /**
     * Sends only the mode, so the limit stays 9 unless the caller adds EXTRA_MAX_SELECTED_NUM
     * itself; the paths come back in the caller's onActivityResult under requestCode.
     */
    public static void startForResult(Activity context, int requestCode, ChooseImageActivity.ChooseMode mode) {
        Intent intent = new Intent(context, ChooseImageActivity.class);
        intent.putExtra(EXTRA_MODE, mode.getValue());
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_image;
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.back)
    public void onLeftClick() {
        onBackPressed();
    }

    @OnClick(R.id.finish)
    public void onRightClick() {
        // putStringArrayListExtra returns the same Intent, so the caller gets back its own launch
        // extras plus the path list.
        setResult(RESULT_OK, getIntent().putStringArrayListExtra(EXTRA_PATH, selectedImagePaths));
        finish();
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen works without a presenter.
        return null;
    }

    private void startLoadingImages() {
        LoadImagesTask loadImagesTask = new LoadImagesTask(this);
        // A fresh cached pool runs the scan at once instead of queueing it on AsyncTask's default
        // serial executor; the handle is kept so onBackPressed and onDestroy can cancel it.
        scanTask = loadImagesTask.executeOnExecutor(Executors.newCachedThreadPool(), new Void[0]);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Only a task that has not finished is cancelled; cancel(true) also interrupts its worker
        // thread.
        if (scanTask != null && scanTask.getStatus() != AsyncTask.Status.FINISHED) {
            scanTask.cancel(true);
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        allImagePaths = new ArrayList<>();
        folders = new ArrayList<ImageFolder>();
        selectedImagePaths = new ArrayList<>();
        if (getIntent() != null) {
            // With no extra the default is SINGLE's value 12, and every other value maps to
            // MULTIPLE; for example, 13 or 7 both give MULTIPLE.
            int mode = getIntent().getIntExtra(EXTRA_MODE, ChooseMode.SINGLE.getValue());
            if (mode == ChooseMode.SINGLE.getValue()) {
                this.mode = ChooseMode.SINGLE;
            } else {
                this.mode = ChooseMode.MULTIPLE;
            }
            maxSelectedNum = getIntent().getIntExtra(EXTRA_MAX_SELECTED_NUM, maxSelectedNum);
        }
        // Both adapters are created before loadImages can start the scan, and before
        // onActivityResult can call notifyDataSetChanged on them.
        initImageGrid();
        initAnimations();
        initFolderList();
        loadImages();
        updateButtons();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled permission screen neither starts the scan nor
        // closes this one.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case REQUEST_CODE_PERMISSION:
                        // A missing "permission_granted" extra counts as denied and closes the
                        // chooser.
                        boolean isGranted = data.getBooleanExtra("permission_granted", false);
                        if (isGranted) {
                            startLoadingImages();
                        } else {
                            finish();
                        }
                        break;
                    case ShowPhotosActivity.REQUEST_SELECT:
                        // This request reads the selection from ImageGridHolder's shared config, not
                        // from the result intent.
                        ImageGridConfig gridConfig = ImageGridHolder.getGridConfig();
                        List<String> pathList = gridConfig.getPreviewPaths();
                        List<String> originPathList = gridConfig.getPreviewPaths();
                        // The selection is replaced with the preview's list; any of its paths not
                        // already in the grid are appended at the end, and then the folders are
                        // rebuilt from the enlarged list.
                        if (pathList != null) {
                            selectedImagePaths.clear();
                            for (String item : pathList) {
                                selectedImagePaths.add(item);
                            }
                            for (String item : originPathList) {
                                // contains is a linear scan, so this merge costs about
                                // |previewPaths| × |allImagePaths| comparisons.
                                if (!allImagePaths.contains(item)) {
                                    allImagePaths.add(item);
                                }
                            }
                            buildFolders(allImagePaths);
                            folderListAdapter.notifyDataSetChanged();
                            imageGridAdapter.notifyDataSetChanged();
                            updateButtons();
                        }
                        break;
                }
                break;
        }
    }

    @OnClick(R.id.chooseImage_folder_tv)
    void clickFolder() {
        // The list's current visibility decides whether the tap opens it or closes it.
        if (mChooseImageFolderLv.getVisibility() == View.VISIBLE) {
            hideFolderList();
        } else {
            showFolderList();
        }
    }

    @OnClick(R.id.chooseImage_preview_tv)
    void clickPreview() {
        // The selection serves both as the photos to show, starting at index 0, and as the
        // selected set; updateButtons makes this view non-clickable in single mode and when
        // nothing is selected.
        ShowPhotosActivity.startSelect(this, selectedImagePaths, 0, selectedImagePaths, selectedImagePaths.size());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (scanTask != null && scanTask.getStatus() != AsyncTask.Status.FINISHED) {
            scanTask.cancel(true);
        }
    }

    @NonNull
    private String getFolderName(String path) {
        File parentFile = new File(path);
        return parentFile.getParentFile() == null ? getString(R.string.other) : parentFile.getParentFile().getName();
    }

    /**
     * Linear search that returns the first folder with an equal name, or null when none matches.
     */
    private ImageFolder findFolder(String folderName) {
        for (ImageFolder folder : folders) {
            if (folderName.equals(folder.getName())) {
                return folder;
            }
        }
        return null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * The label's text serves as the key of the current folder and is compared with ImageFolder
     * names; the result is null only while the view is unbound.
     */
    final String getCurrentFolderName() {
        if (mChooseImageFolderTv != null) {
            return mChooseImageFolderTv.getText().toString();
        }
        return null;
    }

    /**
     * Returns the folder's own list, not a copy. The result is null when no folder has the label's
     * name, for example before the first buildFolders, when folders is empty.
     */
    private List<String> getCurrentFolderImages() {
        String currentFolderName = getCurrentFolderName();
        if (currentFolderName == null) {
            currentFolderName = getString(R.string.all_images);
        }
        for (ImageFolder folder : folders) {
            if (currentFolderName.equals(folder.getName())) {
                return folder.getImages();
            }
        }
        return null;
    }

    final void hideFolderList() {
        // Stops a show animation that is still running so the hide starts from a clean state.
        mChooseImageFolderLv.clearAnimation();
        mChooseImageFolderLv.startAnimation(hideFolderAnimation);
    }

    private void initAnimations() {
        // The show animation slides the list up from one of its own heights below to its place,
        // and the hide animation reverses that; each takes 276 ms.
        showFolderAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0);
        showFolderAnimation.setDuration(276);
        hideFolderAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1f);
        hideFolderAnimation.setDuration(276);
        showFolderAnimation.setAnimationListener(new FolderBackViewAnimationListener(this));
        hideFolderAnimation.setAnimationListener(new FolderListViewAnimationListener(this));
    }

    private void initFolderList() {
        folderListAdapter = new FolderListAdapter();
        mChooseImageFolderLv.setAdapter(folderListAdapter);
        mChooseImageFolderLv.setDividerHeight(0);
        // Starting the label as the all-images string selects entry 0 once buildFolders has given
        // that entry the same name.
        mChooseImageFolderTv.setText(R.string.all_images);
        mChooseImagePreviewTv.setText(R.string.preview);
        mChooseImageFolderLv.setOnItemClickListener(new FolderItemClickListener(this));
    }

    private void initImageGrid() {
        imageGridAdapter = new ChooseImageActivity.ImageGridAdapter();
        mGridView.setNumColumns(columnCount);
        mGridView.setAdapter(imageGridAdapter);
        // getView sizes cells as the full inner width divided by columnCount, leaving no room for
        // spacing, so the two stay consistent only while spacing is 0.
        mGridView.setVerticalSpacing(spacing);
        mGridView.setHorizontalSpacing(spacing);
        mGridView.setOnItemClickListener(new ImageGridItemClickListener(this));

    }

    /**
     * Rebuilds folders from scratch: entry 0 holds every path, and then there is one entry per
     * parent-directory name in first-seen order. For example, [/x/A/1.jpg, /y/B/2.jpg, /x/A/3.jpg]
     * gives [all(3), A(1.jpg, 3.jpg), B(2.jpg)].
     */
    final void buildFolders(List<String> imagePaths) {
        folders.clear();
        ImageFolder allFolder = new ImageFolder();
        allFolder.setName(getString(R.string.all_images));
        List<String> allImages = new ArrayList<>();
        // A copy, so later appends to allImagePaths do not change entry 0 until the next rebuild.
        allImages.addAll(imagePaths);
        allFolder.setImages(allImages);
        folders.add(0, allFolder);
        for (String imagePath : imagePaths) {
            String folderName = getFolderName(imagePath);
            ImageFolder folder = findFolder(folderName);
            if (folder == null) {
                ImageFolder newFolder = new ImageFolder();
                newFolder.setName(folderName);
                List<String> images = new ArrayList<>();
                images.add(imagePath);
                newFolder.setImages(images);
                folders.add(newFolder);
            } else {
                List<String> images = folder.getImages();
                if (images != null)
                    images.add(imagePath);
                else {
                    images = new ArrayList<>();
                    images.add(imagePath);
                    folder.setImages(images);
                }
            }
        }
    }

    private void loadImages() {
        // The loading text stays until it is replaced; without mounted storage the scan never
        // starts and the no-storage message is shown instead.
        mChooseImageBackTv.setText(R.string.loading);
        final boolean externalStorageAvailable = FileDirs.isExternalStorageMounted();
        if (!externalStorageAvailable) {
            mChooseImageBackTv.setText(R.string.choose_image_back_noExternalStorage);
            return;
        }
        // When the permission is missing, the scan waits for PermissionsActivity's answer in
        // onActivityResult under REQUEST_CODE_PERMISSION.
        boolean permissionDenied = PermissionUtils.lacksPermission(this, READ_EXTERNAL_STORAGE);
        if (permissionDenied) {
            PermissionsActivity.startForResult(this, REQUEST_CODE_PERMISSION, new String[]{READ_EXTERNAL_STORAGE});
        } else {
            startLoadingImages();
        }
    }

    final void updateButtons() {
        // Single mode hides finish and keeps preview dimmed at 0.5 and non-clickable whatever the
        // selection.
        if (mode == ChooseMode.SINGLE) {
            finish.setVisibility(View.INVISIBLE);
            mChooseImagePreviewTv.setText(getString(R.string.preview));
            mChooseImagePreviewTv.setClickable(false);
            mChooseImagePreviewTv.setAlpha(0.5f);
        } else {
            int selectedCount = selectedImagePaths.size();
            // For example, 3 selected with a limit of 9 enables both buttons, and finish shows its
            // text followed by finish_schedule formatted with (3, 9). With 0 selected, or 10 with
            // a limit of 9, both buttons are dimmed and made non-clickable.
            if (selectedCount > 0 && selectedCount <= maxSelectedNum) {
                finish.setClickable(true);
                finish.setAlpha(1.0f);
                String fishNumText = getString(R.string.finish_schedule, selectedCount, maxSelectedNum);
                finish.setText(getString(R.string.finish) + fishNumText);
                String preNumText = getString(R.string.format_preview, selectedCount);
                mChooseImagePreviewTv.setText(getString(R.string.preview) + preNumText);
                mChooseImagePreviewTv.setClickable(true);
                mChooseImagePreviewTv.setAlpha(1.0f);
            } else {
                finish.setText(getString(R.string.finish));
                finish.setClickable(false);
                finish.setAlpha(0.5f);
                mChooseImagePreviewTv.setText(getString(R.string.preview));
                mChooseImagePreviewTv.setClickable(false);
                mChooseImagePreviewTv.setAlpha(0.5f);
            }
        }
    }

    private void showFolderList() {
        mChooseImageFolderLv.clearAnimation();
        mChooseImageFolderLv.startAnimation(showFolderAnimation);
    }

    /**
     * The int values travel through EXTRA_MODE; onCreate maps 12 to SINGLE and any other value to
     * MULTIPLE.
     */
    public enum ChooseMode {
        SINGLE(12), MULTIPLE(13);
        private int value;

        ChooseMode(int v) {
            value = v;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Shows one square cell per entry of allImagePaths, with a check box per cell in multiple
     * mode.
     */
    class ImageGridAdapter extends BaseAdapter {
        final ChooseImageActivity activity = ChooseImageActivity.this;

        private ImageGridAdapter() {
        }

        @Override
        public int getCount() {
            return allImagePaths.size();
        }

        @Override
        public Object getItem(int position) {
            return allImagePaths.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is the position, so ids shift whenever allImagePaths changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            String imagePath = allImagePaths.get(position);
            if (convertView == null) {
                convertView = LayoutInflater.from(ChooseImageActivity.this).inflate(R.layout.item_choose_image, parent, false);
            }
            ViewGroup.LayoutParams params = convertView.getLayoutParams();
            // Square cells sized from the grid's measured width
            if (itemSize <= 0) {
                // Computed on the first bind that sees a measured grid: a width of 1080 with no
                // padding gives 360 px, and 1081 also gives 360 because the division truncates. If
                // the grid is unmeasured the result is 0, and the next bind tries again.
                itemSize = (mGridView.getMeasuredWidth() - mGridView.getPaddingLeft() - mGridView.getPaddingRight()) / columnCount;
            }
            params.width = itemSize;
            params.height = itemSize;

            ImageView imageView = convertView.findViewById(R.id.choose_image_iv);
            // The default tint is set on every bind because cells are recycled; selected cells
            // then get the gray tint instead.
            imageView.setColorFilter(getResources().getColor(R.color.image_pressed_color), PorterDuff.Mode.MULTIPLY);

            ImageView checkbox = convertView.findViewById(R.id.choose_image_cb);
            if (mode == ChooseMode.SINGLE) {
                checkbox.setVisibility(View.GONE);
            } else {
                // A new listener on each bind holds this cell's path, so a recycled check box acts
                // on the image it now shows.
                checkbox.setOnClickListener(new SelectImageClickListener(this, imagePath));
                if (selectedImagePaths.contains(imagePath)) {
                    imageView.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                    checkbox.setImageResource(R.drawable.ic_checked);
                } else {
                    checkbox.setImageResource(R.drawable.ic_unchecked);
                }
            }

            ImageLoader.loadImageDirect(ChooseImageActivity.this, imagePath, imageView);
            return convertView;
        }


    }

    /**
     * Shows one row per entry of folders, with a thumbnail, name and count, and a marker on the
     * row whose name equals the folder label.
     */
    class FolderListAdapter extends BaseAdapter {

        private FolderListAdapter() {
        }

        @Override
        public int getCount() {
            return folders.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageFolder item = folders.get(position);
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_image_folder, parent, false);
            }
            ImageView firstPhotoView = convertView.findViewById(R.id.choose_image_folder_firstPhoto_iv);
            TextView nameView = convertView.findViewById(R.id.choose_image_folder_name_tv);
            TextView countView = convertView.findViewById(R.id.choose_image_folder_count_tv);
            ImageView selectedView = convertView.findViewById(R.id.choose_image_folder_selected_iv);
            if (item != null && (item.getImages() != null) && (item.getImages().size() > 0)) {
                ImageLoader.loadImageDirect(parent.getContext(), item.getImages().get(0), firstPhotoView);
            }
            nameView.setText(item.getName());
            // Row 0 is the all-images entry built by buildFolders, and only it has no count.
            countView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            countView.setText("" + item.getImages().size());
            // The marker is cleared first because rows are recycled, and then shown only for the
            // folder named on the label.
            selectedView.setVisibility(View.GONE);
            if (mChooseImageFolderTv != null) {
                String name = mChooseImageFolderTv.getText().toString();
                if (!TextUtils.isEmpty(name)) {
                    if (name.equals(item.getName())) {
                        selectedView.setVisibility(View.VISIBLE);
                    }
                }
            }
            return convertView;
        }
    }

}
