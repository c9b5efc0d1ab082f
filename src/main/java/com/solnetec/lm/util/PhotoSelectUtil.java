/*
 * Drives picking an image from the camera or the in-app gallery, with an optional crop step, and
 * hands the resulting file paths to a PhotoResultListener. The entry points (the dialogs,
 * startCapture, openAlbum, openChooser) launch intents mostly through the listener's launchIntent.
 * The host must forward results to onActivityResult, which routes on the request code. The
 * camera-with-crop flow ties its photo and crop files together through one avatarPrefix, and the
 * plain capture path is held in takePicturePath; both must be saved and restored across activity
 * recreation for a result to find its file.
 */
package com.solnetec.lm.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import app.permission.FileDirs;
import app.permission.PermissionUtils;

import com.solnetec.lm.R;
import com.solnetec.lm.camera.CameraActivity;
import com.solnetec.lm.imagegrid.activity.ChooseImageActivity;
import com.solnetec.lm.imagegrid.activity.ChooseImageActivity.ChooseMode;
import com.solnetec.lm.permissions.PermissionsActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class PhotoSelectUtil {
    private static final String TAG = "SelectPhotoUtil";

    /**
     * Request codes 17 to 20 share onActivityResult with chooser results, which arrive under
     * ChooseMode.getValue(). Those mode values are tested first, so a mode value equal to one of
     * these codes would take the chooser branch.
     */
    private static final int REQUEST_CAPTURE = 17;
    private static final int REQUEST_TAKE_PICTURE = 18;
    private static final int REQUEST_CROP = 19;
    private static final int REQUEST_CAMERA_PERMISSION = 20;

    private static final String PICTURE_DIR_KEY = "pictureDicmDir";
    private static final String TAKE_PICTURE_PATH_KEY = "takePicturePath";

    /**
     * The host starts each intent itself and must pass the result back to onActivityResult for it
     * to be handled.
     */
    public interface PhotoResultListener{
        void launchIntent(Intent intent, int requestCode);
        void onImagesSelected(List<String> paths);
    }

    /**
     * Separates camera captures from gallery picks: a REQUEST_CAPTURE result calls onImagesReady
     * with fromCapture true, while every path reported through onImagesSelected arrives with
     * false.
     */
    public abstract static class MultiSelectCallback implements PhotoResultListener {
        @Override
        public void onImagesSelected(List<String> paths) {
            onImagesReady(paths, false);
        }
        public abstract void onImagesReady(List<String> paths, boolean fromCapture);
    }

    Activity activity = null;
    private String pictureDir;

    private int cropWidth = 1000;
    private int cropHeight = 1000;

    /**
     * Package-private so both dialog listeners open the chooser with the mode set through
     * setSelectMode.
     */
    ChooseMode selectMode = ChooseMode.SINGLE;
    private PhotoResultListener callback;


    public PhotoSelectUtil(Activity context, PhotoResultListener callback) {
        activity = context;
        this.callback = callback;
        pictureDir = FileDirs.getDir(context.getApplicationContext(), Environment.DIRECTORY_DCIM, false).getPath();
    }

    /**
     * Path of the latest plain camera capture, read back when REQUEST_CAPTURE returns.
     */
    private String takePicturePath;
    /**
     * Maximum number of images passed to the chooser; it stays 0 until setSelectCount is called.
     */
    private int selectCount;
    /**
     * Random name shared by one crop flow's photo file and crop file; null means the next file
     * request creates a new one.
     */
    private String avatarPrefix;

    /**
     * Example: prefix X gives X-p.jpg in pictureDir here and X-c.jpg from createCropFile, so the
     * crop step reads and writes files of the same flow.
     */
    private File createPhotoFile() {
        if (avatarPrefix == null) {
            avatarPrefix = UUID.randomUUID().toString();
        }
        return new File(pictureDir, avatarPrefix + "-p.jpg");
    }

    private File createCropFile() {
        if (avatarPrefix == null) {
            avatarPrefix = UUID.randomUUID().toString();
        }
        return new File(pictureDir, avatarPrefix + "-c.jpg");
    }

    /**
     * Called after the camera returns, so it yields the same file the camera wrote, as long as
     * avatarPrefix has not changed in between.
     */
    private File createTakePhotoFile() {
        File file = createPhotoFile();
        fixExifOrientation(file);
        return file;
    }

    /**
     * On API 23 and later, if any of the storage, audio or camera permissions is not granted (0 is
     * PERMISSION_GRANTED), it only requests them with code 100 and starts nothing. Otherwise it
     * starts CameraActivity directly on the activity, bypassing the listener.
     */
    private void openCameraActivity() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0
            || ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") != 0
            || ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") != 0) {
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO", "android.permission.CAMERA"}, 100);
            } else {
                Intent intent = new Intent(activity, CameraActivity.class);
                activity.startActivityForResult(intent,REQUEST_TAKE_PICTURE);
            }
        }else {
            Intent intent = new Intent(activity, CameraActivity.class);
            activity.startActivityForResult(intent,REQUEST_TAKE_PICTURE);
        }
    }

    private void dispatchImageCapture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The name is the current time in milliseconds, so each capture gets a new file, and the
        // path stays in takePicturePath for the REQUEST_CAPTURE result.
        takePicturePath = pictureDir + File.separator + System.currentTimeMillis() + ".jpg";
        File file = new File(takePicturePath);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(activity,"com.solnetec.lm.fileprovider",file);
        } else {
            uri = Uri.fromFile(file);
        }
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        callback.launchIntent(intent, REQUEST_CAPTURE);

    }

    /**
     * Used when cropping is on: the camera writes to the avatarPrefix photo file, and the result
     * returns as REQUEST_TAKE_PICTURE, which leads on to the crop step.
     */
    private void dispatchImageCaptureFile() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            // This authority equals the hard-coded one used elsewhere only when the package name
            // is com.solnetec.lm.
            uri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".fileprovider", createPhotoFile());
        } else {
            uri = Uri.fromFile(createPhotoFile());
        }
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        callback.launchIntent(intent, REQUEST_TAKE_PICTURE);
    }

    final void openCamera() {
        openCameraActivity();
    }

    public void openAlbum() {
        openChooser(selectMode, null);
    }

    public void startCapture() {

        // When the camera or storage permission is missing, it asks PermissionsActivity for the
        // camera permission, and the capture then starts from the REQUEST_CAMERA_PERMISSION result
        // instead.
        if (PermissionUtils.lacksPermissions(activity, "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")){
            PermissionsActivity.startForResult(activity, REQUEST_CAMERA_PERMISSION, new String[]{Manifest.permission.CAMERA});
        }else {
            if (cropEnabled) {
                dispatchImageCaptureFile();
            } else {
                dispatchImageCapture();
            }
        }
    }

    /**
     * Does nothing without a listener. The mode's value is both the extra and the request code, so
     * the result lands in the SINGLE or MULTIPLE branch; halfPaths goes out as the "path" extra
     * and may be null.
     */
    public void openChooser(ChooseMode mode, ArrayList<String> halfPaths) {
        if (callback != null) {
            Intent intent = new Intent(activity, ChooseImageActivity.class);
            intent.putExtra(ChooseImageActivity.EXTRA_MODE, mode.getValue());
            intent.putExtra(ChooseImageActivity.EXTRA_MAX_SELECTED_NUM, selectCount);
            intent.putExtra("path", halfPaths);
            callback.launchIntent(intent, mode.getValue());
        }
    }

    /**
     * Item order must match PhotoChoiceListener: 0 takes a photo and 1 picks from the album.
     */
    public void showHeadPhotoDialog() {
        List<String> data = new ArrayList<>();
        data.add(activity.getResources().getString(R.string.head_photo_new_take));
        data.add(activity.getResources().getString(R.string.head_photo_new_select));

        DialogUtils.showListDialog(activity, data, new PhotoChoiceListener(this), null);
    }
   /**
    * Item order must match VideoChoiceListener positions 0 to 3: take a photo, browse the album,
    * record a video, pick a video.
    */
   public void showMediaDialog() {
        List<String> data = new ArrayList<>();
        data.add("拍照");
        data.add("查找相册");
        data.add("录制视频");
        data.add("选取视频");
        DialogUtils.showListDialog(activity, data, new VideoChoiceListener(this),null);
    }

    /**
     * Pair this with restoreAvatarPrefix. Without it, a recreated activity would give the crop
     * result a new prefix and look for a file name the crop never wrote.
     */
    public void saveAvatarPrefix(Bundle outState) {
        outState.putString("avatarPrefix", avatarPrefix);
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }

    public void setCropSize(int width,int height){
        cropWidth = width;
        cropHeight = height;
    }

    public void setSelectMode(ChooseMode mode){
        selectMode = mode;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are dropped without any callback, leaving avatarPrefix and
        // takePicturePath as they were.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == ChooseImageActivity.ChooseMode.SINGLE.getValue()) {
            String path = data.getStringExtra("path");
            if (!TextUtils.isEmpty(path)) {
                // With crop on, the chosen file goes to the crop screen and is reported only after
                // REQUEST_CROP returns.
                if (cropEnabled) {
                    File file = new File(path);
                    Uri fileUri;
                    if (Build.VERSION.SDK_INT >= 24) {
                        fileUri = FileProvider.getUriForFile(activity, "com.solnetec.lm.fileprovider", file);
                    } else {
                        fileUri = Uri.fromFile(file);
                    }
                    startCrop(fileUri);
                } else {
                    callback.onImagesSelected(Collections.singletonList(path));
                }
            }
        } else if (requestCode == ChooseImageActivity.ChooseMode.MULTIPLE.getValue()) {
            ArrayList<String> images = data.getStringArrayListExtra("path");
            callback.onImagesSelected(images);
        } else if (requestCode == REQUEST_CAPTURE) {
            // Only this branch calls onImagesReady with fromCapture true.
            if (callback instanceof MultiSelectCallback) {
                ((MultiSelectCallback) callback).onImagesReady(Collections.singletonList(takePicturePath), true);
            } else {
                callback.onImagesSelected(Collections.singletonList(takePicturePath));
            }
        } else if (requestCode == REQUEST_TAKE_PICTURE) {
            Uri fileUri;
            if (Build.VERSION.SDK_INT >= 24) {
                // createTakePhotoFile rebuilds the file name from avatarPrefix, so the prefix must
                // be unchanged since dispatchImageCaptureFile.
                fileUri = FileProvider.getUriForFile(activity, "com.solnetec.lm.fileprovider", createTakePhotoFile());
            } else {
                fileUri = Uri.fromFile(createTakePhotoFile());
            }
            startCrop(fileUri);
        } else if (requestCode == REQUEST_CROP) {
            // Reports the crop output, then clears the prefix so the next flow gets fresh file
            // names.
            callback.onImagesSelected(Collections.singletonList(createCropFile().getPath()));
            avatarPrefix = null;
        } else if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // PermissionsActivity reports the outcome in the permission_granted extra, and on a
            // grant the plain capture starts.
            if (data.getBooleanExtra("permission_granted",false)){
                dispatchImageCapture();
            }
        }
    }

    /**
     * Asks the system crop activity for a 3:4 region written as JPEG to the crop file. With
     * return-data false, the image comes back only through that file, not in the result intent.
     */
    private void startCrop(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("scale",true);
        intent.putExtra("aspectX", 3);
        intent.putExtra("aspectY", 4);
        intent.putExtra("output", Uri.fromFile(createCropFile()));
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        callback.launchIntent(intent, REQUEST_CROP);

    }
    private boolean cropEnabled;

    public  void  setCropEnabled(boolean enabled){
        cropEnabled = enabled;
    }

    /**
     * A missing file returns quietly and an IOException is only printed, so the crop still starts
     * either way.
     */
    private void fixExifOrientation(File file) {
        try {
            if (!file.exists()) {
                return;
            }
            ExifInterface exif = new ExifInterface(file.getPath());
            int val = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            if (val != ExifInterface.ORIENTATION_UNDEFINED && val != ExifInterface.ORIENTATION_NORMAL) {
                exif.setAttribute(ExifInterface.TAG_ORIENTATION, "" + val);
                exif.saveAttributes();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Covers pictureDir and takePicturePath only; avatarPrefix has its own save and restore pair.
     */
    public Parcelable saveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putString(PICTURE_DIR_KEY, pictureDir);
        bundle.putString(TAKE_PICTURE_PATH_KEY, takePicturePath);
        return bundle;
    }

    /**
     * Expects the Bundle produced by saveInstanceState. A null argument is ignored, and a missing
     * key sets its field to null.
     */
    public void restoreInstanceState(Parcelable parcelable) {
        if (parcelable != null) {
            Bundle bundle = (Bundle) parcelable;
            pictureDir = bundle.getString(PICTURE_DIR_KEY);
            takePicturePath = bundle.getString(TAKE_PICTURE_PATH_KEY);
        }
    }

    /**
     * savedInstanceState must be non-null.
     */
    public void restoreAvatarPrefix(Bundle savedInstanceState) {
        avatarPrefix = savedInstanceState.getString("avatarPrefix");
    }


}
