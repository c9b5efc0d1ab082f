/*
 * Screen for filing a complaint against the respondent named in the starting Intent. The presenter
 * loads complaint types into a list, with the first one preselected. An image grid starts with one
 * entry whose path is an android.resource URI; tapping that entry opens the gallery picker, whose
 * result replaces the grid's list and puts the resource entry back at the end. Submitting requires
 * non-blank text, drops resource entries from the adapter's items, reads the selected type id and
 * hands all of it to the presenter's uploadImages. The presenter answers through onSubmitResult,
 * which leaves the screen whatever the outcome.
 */
package com.solnetec.lm.complaint.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.permission.ToastUtil;

import com.belrovio.base.BaseActivity;
import com.belrovio.net.bean.ComplaintTypeBean;
import com.solnetec.lm.R;
import com.solnetec.lm.complaint.adapter.ComplaintTypeAdapter;
import com.solnetec.lm.complaint.adapter.ImageGridAdapter;
import com.solnetec.lm.complaint.presenter.ComplaintSubmitPresenter;
import com.solnetec.lm.complaint.view.ComplaintView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ComplaintActivity extends BaseActivity<ComplaintSubmitPresenter,Object> implements ComplaintView {

    @BindView(R.id.back_image)
    ImageView backImage;
    @BindView(R.id.complaint_list)
    RecyclerView complaintList;
    @BindView(R.id.complaint_edit)
    EditText complaintEdit;
    @BindView(R.id.complaint_edit_num)
    TextView complaintEditNum;
    @BindView(R.id.complaint_edit_ly)
    RelativeLayout complaintEditLy;
    @BindView(R.id.image_rcy)
    RecyclerView imageRcy;
    @BindView(R.id.submit)
    Button submit;
    /**
     * Backs the image grid; the entry with an android.resource path is placed last, so it follows
     * any chosen photos.
     */
    ArrayList<LocalMedia> mediaList = new ArrayList<>();
    private ImageGridAdapter imageAdapter;


    //投诉对象
    private String respondent;
    /**
     * Read from the Intent with -1 when the extra is absent, and passed unchanged to the presenter
     * on submit.
     */
    private int modelType ;
    private ComplaintTypeAdapter typeAdapter;
    /**
     * Reset to 0 on every submit and then set from the list; it stays 0 when no type is selected.
     */
    private int selectedTypeId;

    @Override
    protected ComplaintSubmitPresenter createPresenter() {
        return new ComplaintSubmitPresenter(this,this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint;
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void showComplaintTypes(List<ComplaintTypeBean> typeBeans) {
        // Preselecting the first type lets a submit made without touching the list still carry a
        // type id; an empty list selects nothing, so submit sends 0.
        if (typeBeans.size()>0){
            typeBeans.get(0).setSelect(true);
        }
        // A new adapter is built on each call, so typeAdapter holds the list shown last, which
        // onViewClicked reads when collecting the selection.
        typeAdapter = new ComplaintTypeAdapter();
        typeAdapter.setItems(typeBeans);
        complaintList.setLayoutManager(new LinearLayoutManager(this));
        complaintList.setAdapter(typeAdapter);
    }

    @Override
    public void initData() {
        presenter.loadComplaintTypes();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {

        // start() puts both extras; a launch without them leaves respondent null and modelType -1.
        respondent = getIntent().getStringExtra("respondent");
        modelType = getIntent().getIntExtra("modelType",-1);
        //获取resource 资源路径
        // Uri for any resource
        String imageUri = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getApplicationInfo().packageName + "/" + "mipmap"
                + "/" + 2131623937;
        // This single entry is the tile that MediaItemClickListener reacts to, and it is
        // recognised by its android.resource scheme prefix, not by its full path.
        LocalMedia media = new LocalMedia();
        media.setPath(imageUri);

        mediaList.add(media);
        imageAdapter = new ImageGridAdapter(this, mediaList);
        imageRcy.setLayoutManager(new GridLayoutManager(this, 3));
        imageRcy.setAdapter(imageAdapter);
        imageRcy.addOnItemTouchListener(new MediaItemClickListener(this, imageRcy));

        //输入框字数统计
        complaintEdit.addTextChangedListener(new ComplaintEditWatcher(this));
    }


    /**
     * 打开图片选择器
     */
    final void openMediaPicker(){
        // Works on a copy, so removing the resource tile leaves the grid's own list untouched; the
        // remaining photos go to the picker as the current selection.
        ArrayList<LocalMedia> medias = new ArrayList<>();
        medias.addAll(mediaList);
        for (int i = 0; i <medias.size() ; i++) {
            LocalMedia media = medias.get(i);
            if (media.getPath().contains(ContentResolver.SCHEME_ANDROID_RESOURCE + "://")){
                medias.remove(i);
            }
        }
        // Opens an images-only gallery with one to three picks and the camera allowed; an empty
        // selection becomes null, and 188 is the request code onActivityResult checks for.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(3)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(2)
                .previewImage(false)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .imageFormat(".png")
                .isZoomAnim(true)
                .selectionMedia(medias.size()<=0?null:medias)
                .previewEggs(true)
                .videoMinSecond(5)
                .videoMaxSecond(30)
                .forResult(188);//结果回调onActivityResult code

    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 188 is handled; a cancelled pick leaves the
        // grid as it was.
        if (resultCode== Activity.RESULT_OK){
            if (requestCode== 188){
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                if (localMedia!=null&&localMedia.size()>0){
                    // The list is replaced, not added to, and the tile is appended last; for
                    // example, two picked photos give [photo, photo, tile], three entries.
                    mediaList.clear();
                    //获取resource 资源路径
                    // Uri for any resource
                    String imageUri = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getApplicationInfo().packageName + "/" + "mipmap"
                            + "/" + 2131623937;
                    LocalMedia media = new LocalMedia();
                    media.setPath(imageUri);
                    mediaList.addAll(localMedia);
                    mediaList.add(media);
                    imageAdapter.notifyDataSetChanged();
                }
            }
        }

    }

    @OnClick({R.id.back_image, R.id.submit})
    public void onViewClicked(View view) {
        // Both cases reach this method through BackClickListener and SubmitClickListener, which
        // ComplaintActivity_ViewBinding sets on these views.
        switch (view.getId()) {
            case R.id.back_image: //返回
                onBackPressed();
                break;
            case R.id.submit: //提交投诉信息
                // Text made only of whitespace counts as empty, so a toast is shown and nothing is
                // sent.
                if (TextUtils.isEmpty(complaintEdit.getText().toString().trim())){
                    ToastUtil.showShortToast("请填写举报原因");
                    return;
                }
                // Copies the adapter's items so removing the resource tile does not change what
                // the grid shows.
                List<LocalMedia> images = new ArrayList<>(imageAdapter.getItems());
                for (int i = 0; i <images.size() ; i++) {
                    LocalMedia media = images.get(i);
                    if (media.getPath().contains(ContentResolver.SCHEME_ANDROID_RESOURCE + "://")){
                        images.remove(i);
                    }
                }
                //获取已经选择的举报类型
                selectedTypeId = 0;
                for (int i = 0; i < typeAdapter.getItems().size(); i++) {
                    if (typeAdapter.getItems().get(i).isSelect()){
                        selectedTypeId = typeAdapter.getItems().get(i).getTypeId();
                    }
                }
                // The text is sent untrimmed, even though the emptiness check above trimmed it.
                presenter.uploadImages(images,respondent,modelType,selectedTypeId,complaintEdit.getText().toString());
                break;
        }
    }

    /**
     * Puts the extras under the same keys that initView reads back.
     */
    public static void start(Context context,String respondent,int modelType){
        Intent starter = new Intent(context,ComplaintActivity.class);
        starter.putExtra("respondent",respondent);
        starter.putExtra("modelType",modelType);
        context.startActivity(starter);
    }


    @Override
    public void onSubmitResult(boolean result) {
        //提示信息 返回页面
        if (result){
            ToastUtil.showShortToast("投诉成功");
        }
        onBackPressed();
    }
}
