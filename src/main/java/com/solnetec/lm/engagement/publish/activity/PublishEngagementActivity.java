package com.solnetec.lm.engagement.publish.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.permission.EventBusUtil;
import app.permission.KeyboardUtils;
import app.permission.StatusBarUtils;
import app.permission.ToastUtil;
import app.permission.UserPrefs;

import com.belrovio.base.BaseActivity;
import com.belrovio.net.bean.PublishEngagementBody;
import com.solnetec.lm.R;
import com.solnetec.lm.event.PreviewMediaHolder;
import com.solnetec.lm.event.SelectedMediaHolder;
import com.solnetec.lm.event.ShareInfo;
import com.solnetec.lm.publish.adapter.PhotoAdapter;
import com.solnetec.lm.drag.GestureItemTouchListener;
import com.solnetec.lm.module.publish.presenter.PublishPresenter;
import com.solnetec.lm.module.publish.view.PublishView;
import com.solnetec.lm.my.editmydata.house.activity.ChooseHouseActivity;
import com.solnetec.lm.square.dynamic.publishpreview.activity.PublishPreviewActivity;
import com.solnetec.lm.util.ClickFilter;
import com.solnetec.lm.util.DialogUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublishEngagementActivity extends BaseActivity<PublishPresenter,Object> implements PublishView{

    @BindView(R.id.back_image)
    ImageView backImage;
    @BindView(R.id.publish)
    TextView publish;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.edit_content_num)
    TextView editContentNum;
    @BindView(R.id.edit_title)
    EditText editTitle;
    @BindView(R.id.edit_title_num)
    TextView editTitleNum;
    @BindView(R.id.choose_address_tv)
    TextView chooseAddressTv;
    @BindView(R.id.choose_address_ly)
    LinearLayout chooseAddressLy;
    @BindView(R.id.bottom_ly)
    LinearLayout bottomLy;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.choose_time_ly)
    LinearLayout chooseTimeLy;
    @BindView(R.id.time_tv)
    TextView timeTv;
    /**
     * Mirrors the publish button's selected state; only updateSubmitState writes it, and the
     * publish click checks it before building the body.
     */
    private boolean canPublish;

    private static final int REQUEST_CODE_PICK=111;
    /**
     * Real images plus the trailing placeholder, so a list of size 1 holds no image.
     */
    ArrayList<LocalMedia> mediaList=new ArrayList<>();
    PhotoAdapter mediaAdapter;

    /**
     * Set only by the ShareInfo event and sent in the body.
     */
    private String location;

    private String city;

    private String district;

    private void initRecyclerView(){
        mediaAdapter=new PhotoAdapter(this, mediaList, new PhotoAdapter.PhotoActionListener() {
            @Override
            public void onDelete(int position) {
                mediaList.remove(position);
                mediaAdapter.notifyDataSetChanged();
                updateSubmitState();
            }

            @Override
            public void onImageClick(int position) {
                // A copy is previewed and its last element, the placeholder, is dropped; the
                // position is passed unchanged, so it still points at the same image.
                ArrayList<LocalMedia> data=new ArrayList<>();
                data.addAll(mediaList);
                if(data.size()>0){
                    data.remove(data.size()-1);
                }
                PublishPreviewActivity.start(
                        PublishEngagementActivity.this,
                        data,
                        position);
            }
        });
        rcy.setLayoutManager(new GridLayoutManager(this, 3));
        rcy.setAdapter(mediaAdapter);
        rcy.addOnItemTouchListener(new GestureItemTouchListener(rcy) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Only a tap on the placeholder opens the picker; taps on real images go to the
                // adapter's onImageClick.
                if(mediaList.get(vh.getAdapterPosition()).getPath().contains("android.resource://"))
                    openPicker();
            }

            @Override
            public void onItemLongPress(RecyclerView.ViewHolder vh) {

            }
        });
    }

    /**
     * Counts the chosen images without the placeholder, so the picker's limit is what remains of
     * nine. For example, three images plus the placeholder leave hasList at 3, and maxSelectNum
     * becomes 6. Results return to onActivityResult under request code 188.
     */
    final void openPicker(){
        ArrayList<LocalMedia> hasList=new ArrayList<>();
        hasList.addAll(mediaList);
        for(int i=0;i<hasList.size();i++){
            if(hasList.get(i).getPath().contains("android.resource://")){
                hasList.remove(i);
            }
        }
        // the picker may fill only the slots left of the nine allowed
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .maxSelectNum(9-hasList.size())
                .minSelectNum(1).imageSpanCount(3).selectionMode(2)
                .previewImage(false)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .imageFormat(".png")
                .isZoomAnim(true)
                .selectionMedia((List<LocalMedia>)null)
                .previewEggs(true)
                .videoMinSecond(5)
                .videoMaxSecond(30)
                .forResult(188);
    }
    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void initListener() {

    }
    /**
     * Publishing needs a size above 1 (at least one image besides the placeholder) and non-empty
     * title, content, time and address text. One image gives size 2 and passes, while an empty
     * time label blocks it.
     */
    public void updateSubmitState(){
        if(mediaList.size()>1 && !TextUtils.isEmpty(editTitle.getText().toString())
        && !TextUtils.isEmpty(editContent.getText().toString())
        && !TextUtils.isEmpty(timeTv.getText().toString())
        && !TextUtils.isEmpty(chooseAddressTv.getText().toString())){
            canPublish=true;
            publish.setSelected(true);
        }else{
            canPublish=false;
            publish.setSelected(false);
        }
    }

    /**
     * The label holds the chosen option's exact text, because the publish branch maps that text
     * back to a time type.
     */
    public void showTimePicker(){
        ArrayList<String> options=new ArrayList<>();
        options.add("最近一周");
        options.add("最近两周");
        options.add("最近一个月");
        options.add("不限");
        DialogUtils.showListDialog(this, options, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                timeTv.setText(options.get(position));
                updateSubmitState();
            }
        }, new DialogUtils.DialogCloseCallback() {
            @Override
            public void close() {
                // When the close callback runs, the label is cleared and the hint restored, so the
                // time requirement fails again until an option is picked.
                timeTv.setText("");
                timeTv.setHint("选择");
                updateSubmitState();
            }
        });
    }

    @OnClick({R.id.back_image, R.id.publish, R.id.choose_address_ly, R.id.choose_time_ly})
    public void onViewClicked(View view) {
        // Clicks that ClickFilter.isFastClick flags are dropped before any branch runs, publish
        // included.
        if (ClickFilter.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.back_image:
                KeyboardUtils.hideSoftInput(this,backImage);
                onBackPressed();
                break;
            case R.id.publish:
                if(canPublish){
                    PublishEngagementBody info=new PublishEngagementBody();
                    info.setContent(editContent.getText().toString());
                    info.setLmId(UserPrefs.getLmId2());
                    info.setTitle(editTitle.getText().toString());
                    // Time labels map by exact text: the options at positions 0, 1, 2 and 3 in
                    // showTimePicker give time types 6, 4, 1 and 5, and any other text gives 2.
                    // Changing an option's text there must be matched here.
                    if(timeTv.getText().toString().equals("最近两周")){
                        info.setTimeType(4);
                    }else if(timeTv.getText().toString().equals("最近一个月")){
                        info.setTimeType(1);
                    } else if (timeTv.getText().toString().equals("不限")){
                        info.setTimeType(5);
                    }else if (timeTv.getText().toString().equals("最近一周")){
                        info.setTimeType(6);
                    }else {
                        info.setTimeType(2);
                    }
                    // The place label gets a value only from the ShareInfo event, so a non-empty
                    // label means location holds that value; otherwise an empty location is sent.
                    info.setLocation(!chooseAddressTv.getText().toString().equals("")?location:"");
                    // the trailing add placeholder is not uploaded; after a failed upload it is already gone
                    if(mediaList.get(mediaList.size()-1).getPath().contains("android.resource://")){
                        mediaList.remove(mediaList.size()-1);
                        mediaAdapter.notifyDataSetChanged();
                    }
                    ((PublishPresenter) presenter).publish(mediaList,info);
                }else{
                    showValidationError();
                }
                break;
            case R.id.choose_address_ly:
                // The chosen address returns through onLocationEvent, not through
                // onActivityResult.
                ChooseHouseActivity.start(this,4);
                break;
            case R.id.choose_time_ly:
                showTimePicker();
                break;
        }
    }

    /**
     * Checks the same conditions as updateSubmitState but toasts only the first one that fails, in
     * the order images, title, content, address, time.
     */
    public void showValidationError(){
        if(mediaList.size()<=1){
            ToastUtil.show("请上传至少一张图片");
        }else if(TextUtils.isEmpty(editTitle.getText().toString())){
            ToastUtil.show("标题不能为空");
        }else if(TextUtils.isEmpty(editContent.getText().toString())){
            ToastUtil.show("文字不能为空");
        }else if(TextUtils.isEmpty(chooseAddressTv.getText().toString())){
            ToastUtil.show("请选择地点");
        }else if(TextUtils.isEmpty(timeTv.getText().toString())){
            ToastUtil.show("请选择时间");
        }
    }

    @Override
    public void restoreAddItem() {
        String path="android.resource://"+getApplicationInfo().packageName+"/mipmap/2131623937";
        LocalMedia localMedia=new LocalMedia();
        localMedia.setPath(path);
        mediaList.add(localMedia);
        mediaAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        // Each change shows the current length over 120 (over 20 for the title) and re-checks the
        // submit state; the watcher itself does not cut longer text.
        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                editContentNum.setText(s.length()+"/120");
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                editTitleNum.setText(s.length()+"/20");
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void initView() {
        // trailing placeholder item that opens the picker
        String path="android.resource://"+getApplicationInfo().packageName+"/mipmap/2131623937";
        LocalMedia localMedia=new LocalMedia();
        localMedia.setPath(path);
        mediaList.add(localMedia);
        // The placeholder is added before the adapter is built, so the grid first shows only the
        // add item and updateSubmitState leaves publish not ready.
        initRecyclerView();
        updateSubmitState();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_engagement;
    }

    @Override
    public void onPublishSuccess() {
        onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 is the request code openPicker passes to forResult.
        if(resultCode==RESULT_OK && requestCode==188){
            List<LocalMedia> medias=PictureSelector.obtainMultipleResult(data);
            if(medias!=null && medias.size()>0){
                medias=removeExisting(medias);
                PublishPreviewActivity.startInsideSelect(this,medias,0);
            }
        }
    }

    /**
     * For each grid item, removes the first selected item with the same path. Example: the grid
     * holds A and the placeholder and the selection is A, B; the pass for A removes A, and B is
     * returned. The list passed in is changed in place and returned.
     */
    public List<LocalMedia> removeExisting(List<LocalMedia> selectMedia){
        if(selectMedia!=null && selectMedia.size()>0){
            if(mediaList!=null && mediaList.size()>0){
                for(int i=0;i<mediaList.size();i++){
                    for(int j=0;j<selectMedia.size();j++){
                        if(selectMedia.get(j).getPath().equals(mediaList.get(i).getPath())){
                            selectMedia.remove(j);
                            break;
                        }
                    }
                }
            }
        }
        return selectMedia;
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, Color.BLACK);
        StatusBarUtils.setLightStatusBar(this,false);
        // Registered from creation until onDestroy, so events posted while other screens are in
        // front still reach this activity.
        EventBusUtil.registerSafely(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    @Override
    protected PublishPresenter createPresenter() {
        return new PublishPresenter(this,this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(ShareInfo info) {
        if (info != null) {
            location=info.getLocation();
            city=info.getCity();
            district=info.getDistrict();
            chooseAddressTv.setText(location);
            updateSubmitState();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMediaAddedEvent(PreviewMediaHolder holder){
        if(holder!=null){
            for(int i=0,size=mediaList.size();i<size;i++){
                if(mediaList.get(i).getPath().contains("android.resource://")){
                    mediaList.remove(i);
                    break;
                }
            }
            if(holder.getMediaList()!=null){
                mediaList.addAll(holder.getMediaList());
            }
            String path="android.resource://"+getApplicationInfo().packageName+"/mipmap/2131623937";
            LocalMedia localMedia=new LocalMedia();
            localMedia.setPath(path);
            mediaList.add(localMedia);
            mediaAdapter.notifyDataSetChanged();
        }
        updateSubmitState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMediaSetEvent(SelectedMediaHolder holder){
        if(holder!=null){
            mediaList.clear();
            if(holder.getMediaList()!=null){
                mediaList.addAll(holder.getMediaList());
            }
            String path="android.resource://"+getApplicationInfo().packageName+"/mipmap/2131623937";
            LocalMedia localMedia=new LocalMedia();
            localMedia.setPath(path);
            mediaList.add(localMedia);
            mediaAdapter.notifyDataSetChanged();
        }
        updateSubmitState();
    }
}
