/*
 * Plays a video from a URL passed in the launch intent, with the platform media controller for
 * playback controls and a back image that closes the screen. Callers open it through start(),
 * which stores the URL under the "url" extra that initData reads back. onPause stores the playback
 * position and onResume seeks back to it, so returning to the screen continues where it left off.
 */
package com.solnetec.lm.video.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrovio.base.BaseActivity;
import com.belrovio.base.BasePresenter;
import com.solnetec.lm.R;

public class VideoPlayActivity extends BaseActivity {


    @BindView(R.id.video_view)
    VideoView videoView;

    /**
     * Position in milliseconds saved by onPause; it is 0 both before the first pause and after a
     * pause at the very start.
     */
    private int savedPosition;

    public static void start(Context context,String url){
        Intent intent=new Intent(context,VideoPlayActivity.class);
        intent.putExtra("url",url);
        context.startActivity(intent);
    }
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        String url=getIntent().getStringExtra("url");
        MediaController mediaController=new MediaController(this);
        videoView.setMediaController(mediaController);
        videoView.setVideoPath(url);
        videoView.start();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_play;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.stopPlayback();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
        savedPosition = videoView.getCurrentPosition();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Zero counts as nothing to restore, so a video paused at its very start stays paused on
        // return.
        if (savedPosition == 0){
            return;
        }
        videoView.seekTo(savedPosition);
        videoView.start();
    }

    @OnClick(R.id.back_image)
    public void onViewClicked() {
        finish();
    }
}
