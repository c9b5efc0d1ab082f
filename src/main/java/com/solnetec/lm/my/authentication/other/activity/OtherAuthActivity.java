/*
 * Lets the user pick proof images and submit them for one of three authentications. start puts the
 * page type in the intent. initView reads it, uses it to index TITLES and AUTH_TYPES, and sets up
 * a three-column grid whose item tap opens the gallery with request 188. onActivityResult appends
 * the picked paths to the adapter's picture list, and that list alone drives both the submit
 * button state and the upload. The presenter reports back through showLoading on success, which
 * posts AuthRefreshEvent and closes the page, and through hideLoading on failure, which only posts
 * the event.
 */
package com.solnetec.lm.my.authentication.other.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.EventBusUtil;

import com.belrovio.base.BaseActivity;
import com.belrovio.net.bean.PictureInfo;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.solnetec.lm.R;
import com.solnetec.lm.authentication.other.adapter.OtherAuthImageAdapter;
import com.solnetec.lm.authentication.other.presenter.OtherAuthPresenter;
import com.solnetec.lm.event.AuthRefreshEvent;
import com.solnetec.lm.square.callback.SquareCallback;

import java.util.List;

/**
 * 其他认证：1 大V、2 学历、3 财富。上传最多 3 张证明图片后提交（AUTH_SAVE，类型 3/4/5）。
 */
public class OtherAuthActivity extends BaseActivity<OtherAuthPresenter, Object> implements SquareCallback {

    /** 页面类型 1/2/3 对应的认证类型（OtherAuthUploadCallback：3 大V、4 学历、5 财富） */
    private static final int[] AUTH_TYPES = {0, 3, 4, 5};
    /**
     * Indexed by page type, like AUTH_TYPES. Slot 0 is filler so that types 1 to 3 index directly.
     */
    private static final String[] TITLES = {"", "大V认证", "学历认证", "财富认证"};

    private int type;
    private OtherAuthImageAdapter adapter;
    private TextView submit;

    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, OtherAuthActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_other_auth;
    }

    @Override
    protected OtherAuthPresenter createPresenter() {
        return new OtherAuthPresenter(this, this);
    }

    @Override
    public void initView() {
        // A missing extra defaults to 1 (big V). A value outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException at the TITLES lookup below.
        type = getIntent().getIntExtra("type", 1);
        ((TextView) findViewById(R.id.other_auth_title)).setText(TITLES[type]);
        findViewById(R.id.back_image).setOnClickListener(v -> finish());
        RecyclerView rcy = findViewById(R.id.other_auth_rcy);
        adapter = new OtherAuthImageAdapter();
        // The gallery limit is whatever is left of three. With 1 picture already held,
        // maxSelectNum is 3 - 1 = 2. Request code 188 must match the check in onActivityResult.
        adapter.setItemClickListener(position -> PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(3 - adapter.getPictures().size())
                .forResult(188));
        rcy.setLayoutManager(new GridLayoutManager(this, 3));
        rcy.setAdapter(adapter);
        submit = findViewById(R.id.other_auth_submit);
        submit.setOnClickListener(v -> {
            // An empty list sends nothing, and updateSubmitState also keeps the button disabled in
            // that case.
            if (!adapter.getPictures().isEmpty()) {
                presenter.uploadPictures(AUTH_TYPES[type], adapter.getPictures());
            }
        });
        updateSubmitState();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code leaves the picture list unchanged.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list != null) {
                for (LocalMedia media : list) {
                    // Pictures are appended, so repeated picks add up. Only the media path is
                    // carried into PictureInfo.
                    adapter.getPictures().add(new PictureInfo(media.getPath()));
                }
                adapter.notifyDataSetChanged();
                updateSubmitState();
            }
        }
    }

    /** 有图片才能提交；DeleteClickListener 删除图片后也会调用 */
    public void updateSubmitState() {
        // Call this after every change to the picture list, because the button is not bound to the
        // list.
        submit.setEnabled(!adapter.getPictures().isEmpty());
    }

    /** 提交成功（OtherAuthUploadCallback） */
    @Override
    public void showLoading() {
        // Tells listeners to reload authentication state, then closes this page.
        EventBusUtil.postEvent(new AuthRefreshEvent());
        finish();
    }

    /** 提交失败，失败原因已存入 UserPrefs */
    @Override
    public void hideLoading() {
        // The page stays open with its pictures so the user can submit again, but the refresh
        // event is still posted.
        EventBusUtil.postEvent(new AuthRefreshEvent());
    }
}
