/*
 * Lets the user write and publish a secret-chat post with text, an optional place, and either
 * images or one video. Typing enables the publish button. Images come from an ImagePicker that
 * feeds the grid adapter, while camera and video results hide the grid, show a video cover and
 * switch publishType to video. The place arrives later as a LocationEvent on the event bus; the
 * subscription is registered in initView and removed in onDestroy. publish passes everything to
 * the presenter, which calls onPublished when the post succeeds.
 */
package com.solnetec.lm.square.secretchat.publish.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.belrovio.base.BasePresenterActivity;
import com.belrovio.net.bean.PictureInfo;
import com.solnetec.lm.R;
import com.solnetec.lm.camera.CameraActivity;
import com.solnetec.lm.event.LocationEvent;
import com.solnetec.lm.grid.adapter.PublishImageAdapter;
import com.solnetec.lm.imagegrid.activity.ChooseImageActivity;
import com.solnetec.lm.my.editmydata.house.activity.ChooseHouseActivity;
import com.solnetec.lm.secretchat.publish.presenter.PublishSecretChatPresenter;
import com.solnetec.lm.topic.callback.DataView;
import com.solnetec.lm.util.ImagePicker;
import com.solnetec.lm.video.activity.VideoPlayActivity;
import com.solnetec.lm.widget.NestGridView;

import app.permission.EventBusUtil;
import app.permission.StatusBarUtils;
import app.permission.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublishSecretChatActivity extends BasePresenterActivity<PublishSecretChatPresenter, Object> implements DataView, ImagePicker.Callback {


    @BindView(R.id.back_image)
    ImageView backImage;
    @BindView(R.id.publish)
    TextView publish;
    @BindView(R.id.publish_edit)
    EditText publishEdit;
    @BindView(R.id.publish_edit_num)
    TextView publishEditNum;
    @BindView(R.id.publish_images_gv)
    NestGridView publishImagesGv;
    @BindView(R.id.publish_location_tv)
    TextView publishLocationTv;
    @BindView(R.id.publish_location_ly)
    LinearLayout publishLocationLy;
    @BindView(R.id.publish_video_image)
    ImageView publishVideoImage;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.choose_video_rl)
    RelativeLayout chooseVideoRl;

    PublishImageAdapter imageAdapter;

    /**
     * The text watcher sets this to true once the text has at least one character and back to
     * false when the text is empty. Publish taps are ignored while it is false.
     */
    boolean canPublish = false;

    /**
     * Only onLocationChosen fills these three fields. Until a LocationEvent arrives, they are all
     * sent to the presenter as null.
     */
    private String locationName;
    private String locationCity;
    private String locationId;

    private ImagePicker imageChooser;

    /**
     * The list handed to the image adapter when it is built.
     */
    ArrayList<PictureInfo> selectedImages;

    /**
     * Holds the result Uri from the camera or video pick, as a string; the delete button resets it
     * to an empty string.
     */
    private String videoPath;
    public static final int REQUEST_CAMERA = 18;
    public static final int REQUEST_VIDEO = 19;

    /**
     * Decides which publish call runs and whether the grid or the video box is shown. Camera and
     * video results set it to 2; the delete button and any other activity result set it back to 1.
     */
    private int publishType = 1; //1- 图片 2-短视频


    public static final int REQUEST_PERMISSIONS = 100;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, Color.BLACK);
        StatusBarUtils.setLightMode(this, false);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only REQUEST_PERMISSIONS is handled here. The camera opens only when none of the first
        // three results is a denial; otherwise a toast sends the user to the settings.
        if (requestCode == REQUEST_PERMISSIONS) {
            if (grantResults.length >= 1) {
                // number of the three requested permissions that were denied
                int count = 0;
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    count++;
                }
                if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    count++;
                }
                if (grantResults[2] != PackageManager.PERMISSION_GRANTED) {
                    count++;
                }
                if (count == 0) {
                    startActivityForResult(new Intent(this, CameraActivity.class), REQUEST_CAMERA);
                } else {
                    Toast.makeText(this, "请到设置-权限管理中开启", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @OnClick({R.id.publish, R.id.back_image, R.id.publish_location_ly, R.id.iv_play, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.publish:
                // Taps while canPublish is false do nothing, so a post with empty text is never
                // sent from here.
                if (canPublish) {
                    publish();
                }
                break;
            case R.id.back_image:
                finish();
                break;
            case R.id.publish_location_ly:
                //选择位置
                ChooseHouseActivity.start(PublishSecretChatActivity.this, 2);
                break;
            case R.id.iv_play:
                VideoPlayActivity.start(PublishSecretChatActivity.this, videoPath);
                break;
            case R.id.iv_delete:
                // Deleting the video returns to image mode and shows the grid again; images
                // already in the adapter stay there.
                videoPath = "";
                publishType = 1;
                chooseVideoRl.setVisibility(View.GONE);
                publishImagesGv.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void publish() {
        // Image mode passes the adapter's images, while video mode passes null for them and relies
        // on videoPath.
        if (publishType == 1) {
            presenter.publishSecretChat(publishType, imageAdapter.getImages(), publishEdit.getText().toString().trim(), locationName, locationCity, locationId, videoPath);
        } else {
            presenter.publishSecretChat(publishType, null, publishEdit.getText().toString().trim(), locationName, locationCity, locationId, videoPath);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    @Override
    public void initView() {
        // Location events are received only after initView has run, and onDestroy removes the
        // subscription.
        EventBusUtil.registerSafely(this);
        selectedImages = new ArrayList<>();
        // The activity is passed in as the ImagePicker.Callback, so the picker reports back
        // through the callback methods this activity implements.
        imageChooser = new ImagePicker(this, this);
        imageChooser.setSelectMode(ChooseImageActivity.ChooseMode.MULTIPLE);
        try {
            imageAdapter = new PublishImageAdapter(
                    selectedImages, publishImagesGv, imageChooser, 9, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        publishImagesGv.setAdapter(imageAdapter);
        // The grid height is set once, after the first layout pass, to three times a 60dp item
        // height. At a density of 3.0 that is 3 * 180 = 540 px. The listener removes itself first,
        // so later layouts keep that height.
        publishImagesGv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                publishImagesGv.getViewTreeObserver()
                        .removeOnGlobalLayoutListener(this);
                int itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                        getResources().getDisplayMetrics());

                ViewGroup.LayoutParams layoutParams = publishImagesGv.getLayoutParams();
                layoutParams.height = 3 * itemHeight;
                publishImagesGv.setLayoutParams(layoutParams);

            }
        });
        // While a finger is on the text box, the parent is told not to intercept touches, so the
        // box can scroll its own text; ACTION_UP lifts that request. Returning false lets the
        // EditText handle the event as usual.
        publishEdit.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent()
                        .requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.getParent()
                            .requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        publishEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length out of 300; for example, 12 characters
                // gives "12/300".
                publishEditNum.setText(s.toString().length() + "/300");
                // One character is enough to enable publishing. The button then gets white text
                // and the active background, and turns back to gray styling when the text is
                // empty.
                if (s.length() >= 1) {
                    canPublish = true;
                    publish.setTextColor(Color.WHITE);
                    publish.setBackgroundResource(R.drawable.submit_password_new_shape);
                } else {
                    canPublish = false;
                    publish.setTextColor(getResources().getColor(R.color.gray1));
                    publish.setBackgroundResource(R.drawable.getcode_yz_bg_small);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    // 返回模板的布局
    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_secret_chat;
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    protected PublishSecretChatPresenter createPresenter() {
        return new PublishSecretChatPresenter(this, this);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setListeners() {

    }

    @Override
    public void onPublished() {
        ToastUtil.show("发布成功");
        finish();
    }

    @Override
    public void launchForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onImagesChosen(List<String> imagePaths) {
        // Glide loads each path as a center-cropped bitmap into its own CompressImageTarget, which
        // also gets the original path. Each load is a separate request, so they can finish in any
        // order.
        for (int i = 0; i < imagePaths.size(); i++) {
            String originalPath = imagePaths.get(i);
            Glide.with(this)
                    .asBitmap()
                    .apply(new RequestOptions().centerCrop())
                    .load(originalPath)
                    .into(new CompressImageTarget(this, originalPath));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Camera and video-pick results both switch to video mode, show the cover box and load a
        // cover from videoPath; only the Glide target class differs. A null data intent leaves the
        // current mode as it was.
        if (requestCode == REQUEST_CAMERA) {
            if (data != null) {
                chooseVideoRl.setVisibility(View.VISIBLE);
                publishImagesGv.setVisibility(View.GONE);
                // String.valueOf turns a null Uri into the text "null", not a null reference.
                videoPath = String.valueOf(data.getData());
                Glide.with(this)
                        .asBitmap()
                        .apply(new RequestOptions().centerCrop())
                        .load(videoPath)
                        .into(new CameraVideoCoverTarget(this));
                publishType = 2;
            }
        } else if (requestCode == REQUEST_VIDEO) {
            if (data != null) {
                chooseVideoRl.setVisibility(View.VISIBLE);
                publishImagesGv.setVisibility(View.GONE);
                videoPath = String.valueOf(data.getData());
                Glide.with(this)
                        .asBitmap()
                        .apply(new RequestOptions().centerCrop())
                        .load(videoPath)
                        .into(new VideoCoverTarget(this));
                publishType = 2;
            }
        } else {
            // Any other request code is treated as an image-pick result. The screen returns to
            // image mode before the picker handles it, even when the result is a cancel.
            publishType = 1;
            chooseVideoRl.setVisibility(View.GONE);
            publishImagesGv.setVisibility(View.VISIBLE);

            imageChooser.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationChosen(LocationEvent locationEvent) {
        // The place is kept for publish and shown in the label, which turns red once a place has
        // been chosen.
        if (locationEvent != null) {
            locationName = locationEvent.getName();
            locationCity = locationEvent.getCity();
            locationId = locationEvent.getId();
            publishLocationTv.setText(locationName);
            publishLocationTv.setTextColor(getResources().getColor(R.color.red_two));
        }
    }

}
