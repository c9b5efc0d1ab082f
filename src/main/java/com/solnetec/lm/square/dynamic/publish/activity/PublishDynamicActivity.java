/*
 * Builds a post from the typed text, an optional hashtag, and either the photo list or the video
 * path passed in through start, then hands a PublishActivityBody to the PublishPresenter made in
 * createPresenter. initView reads the extras and shows either the photo grid or the video cover.
 * initData fetches hashtags through a separate HashtagPresenter, whose showHashtags callback fills
 * the list behind the hashtag adapter. Picking a row sets the topic line and hides the list, and
 * the delete icon clears it. onViewClicked routes the taps that PublishDynamicActivity_ViewBinding
 * wires up, and publishDynamic chooses the video, photo or text-only path.
 */
package com.solnetec.lm.square.dynamic.publish.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.net.error.ApiException;
import app.permission.StatusBarUtils;
import app.permission.ToastUtil;

import com.belrovio.base.BaseActivity;
import com.belrovio.net.bean.AllHashTagBean;
import com.belrovio.net.bean.PublishActivityBody;
import com.luck.picture.lib.entity.LocalMedia;
import com.solnetec.lm.R;
import com.solnetec.lm.dialog.contract.DetailContractView;
import com.solnetec.lm.hashtag.adapter.HashtagAdapter;
import com.solnetec.lm.hashtag.presenter.HashtagPresenter;
import com.solnetec.lm.hashtag.view.HashtagView;
import com.solnetec.lm.picture.publish.PublishPresenter;
import com.solnetec.lm.publish.image.adapter.PublishImageAdapter;
import com.solnetec.lm.video.activity.VideoPlayActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布动态：文字、照片（从预览页带来）或一段视频（从视频截取带来），可选一个话题。
 * 照片和视频的上传与保存由 PublishPresenter 完成；成功时它调 hideLoading，失败时调 showLoading。
 */
public class PublishDynamicActivity extends BaseActivity<PublishPresenter, Object> implements DetailContractView, HashtagView {

    /**
     * These view fields are package-private and not assigned here: ButterKnife.bind in bindViews
     * lets PublishDynamicActivity_ViewBinding set them, so they are null before binding and again
     * after unbind.
     */
    ImageView backImage;
    TextView publish;
    EditText publishEdit;
    RecyclerView publishPhotosRv;
    TextView publishTopicTv;
    ImageView publishTopicDelete;
    RecyclerView publishTopicRv;
    ImageView publishVideoImage;

    /**
     * After initView this is never null, because a missing extra becomes an empty list;
     * publishDynamic calls isEmpty on it without a check.
     */
    private ArrayList<LocalMedia> medias;
    private boolean isVideo;
    private String videoPath;
    /**
     * Null means no topic, and publishDynamic then sends hashtag id 0.
     */
    private AllHashTagBean hashtag;
    /**
     * Final and shared with hashtagAdapter, so showHashtags must refill this same list in place;
     * assigning a new list would not reach the adapter.
     */
    private final List<AllHashTagBean> hashtags = new ArrayList<>();
    private HashtagAdapter hashtagAdapter;
    private HashtagPresenter hashtagPresenter;

    /**
     * medias travels as a Serializable extra, and videoPath may be null for a photo post.
     */
    public static void start(Context context, ArrayList<LocalMedia> medias, boolean isVideo, String videoPath) {
        Intent intent = new Intent(context, PublishDynamicActivity.class);
        intent.putExtra("medias", medias);
        intent.putExtra("isVideo", isVideo);
        intent.putExtra("videoPath", videoPath);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_dynamic;
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    protected PublishPresenter createPresenter() {
        return new PublishPresenter(this, this);
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, Color.BLACK);
        // The extra is read back under the same "medias" key and cast unchecked to the list type.
        medias = (ArrayList<LocalMedia>) getIntent().getSerializableExtra("medias");
        if (medias == null) {
            medias = new ArrayList<>();
        }
        isVideo = getIntent().getBooleanExtra("isVideo", false);
        videoPath = getIntent().getStringExtra("videoPath");
        publishPhotosRv.setLayoutManager(new GridLayoutManager(this, 3));
        publishPhotosRv.setAdapter(new PublishImageAdapter(this, medias));
        // isVideo decides which of the two views shows: exactly one of the photo grid and the
        // video cover is visible.
        publishPhotosRv.setVisibility(isVideo ? View.GONE : View.VISIBLE);
        publishVideoImage.setVisibility(isVideo ? View.VISIBLE : View.GONE);

        hashtagAdapter = new HashtagAdapter(hashtags);
        // Picking a hashtag stores it for publishDynamic, shows its name and the delete icon, and
        // collapses the list.
        hashtagAdapter.setListener(info -> {
            hashtag = info;
            publishTopicTv.setText(info.getHashtag());
            publishTopicDelete.setVisibility(View.VISIBLE);
            publishTopicRv.setVisibility(View.GONE);
        });
        publishTopicRv.setLayoutManager(new LinearLayoutManager(this));
        publishTopicRv.setAdapter(hashtagAdapter);
    }

    @Override
    public void initData() {
        hashtagPresenter = new HashtagPresenter(this, this);
        // Page 0 is requested, and every answer replaces the whole list.
        hashtagPresenter.loadHashtags(0);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_image:
                finish();
                break;
            case R.id.publish:
                publishDynamic();
                break;
            case R.id.publish_topic_tv:
                // The topic line opens and closes the hashtag list.
                publishTopicRv.setVisibility(publishTopicRv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.publish_topic_delete:
                // Only hashtag and the label are reset; the list stays in whatever state it was
                // in.
                hashtag = null;
                publishTopicTv.setText(R.string.square_add_topic);
                publishTopicDelete.setVisibility(View.GONE);
                break;
            case R.id.publish_video_image:
                VideoPlayActivity.start(this, videoPath);
                break;
            default:
        }
    }

    /**
     * 没有文字也没有照片、视频时不发布
     */
    private void publishDynamic() {
        String content = publishEdit.getText().toString().trim();
        // Text is trimmed first, so whitespace-only text counts as empty. For example, blank text
        // with one photo still publishes, while blank text with no photos and isVideo false stops
        // here.
        if (TextUtils.isEmpty(content) && medias.isEmpty() && !isVideo) {
            ToastUtil.showShortToast("说点什么吧");
            return;
        }
        PublishActivityBody body = new PublishActivityBody();
        body.setContent(content);
        body.setHashtagId(hashtag == null ? 0 : hashtag.getHashtagId());
        body.setLocation("");
        // A video post with an empty path is not sent as video; it falls through to the photo or
        // text-only branch.
        if (isVideo && !TextUtils.isEmpty(videoPath)) {
            presenter.compressAndPublish(videoPath, body);
        } else if (!medias.isEmpty()) {
            presenter.uploadMediaList(medias, body);
        } else {
            // uploads hold a modal loading dialog; a text-only post is guarded by the button
            publish.setEnabled(false);
            // A text-only post is sent with an empty attachment list.
            body.setAttachments(new ArrayList<>());
            presenter.submitActivity(body);
        }
    }

    /**
     * PublishPresenter 在保存失败时调用：留在本页，可以再发
     */
    @Override
    public void showLoading() {
        // Re-enables the button that publishDynamic disabled for a text-only post, so the user can
        // try again.
        publish.setEnabled(true);
    }

    /**
     * PublishPresenter 在保存成功时调用
     */
    @Override
    public void hideLoading() {
        finish();
    }

    @Override
    public void showHashtags(int page, int state, List<AllHashTagBean> list) {
        // page and state are ignored: each answer replaces the list, and a null list leaves it
        // empty.
        hashtags.clear();
        if (list != null) {
            hashtags.addAll(list);
        }
        hashtagAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(ApiException exception) {
        // The exception's message is shown as a short toast.
        ToastUtil.showShortToast(exception.getMessage());
    }
}
