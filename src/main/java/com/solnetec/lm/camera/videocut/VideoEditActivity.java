/*
 * Plays the picked video and keeps a window of at most MAX_MS. initView reads duration and
 * rotation, then the seek bar slides the window in whole seconds, updating the label and player.
 * On done, short videos go back unchanged. Longer ones are copied by cut on a worker thread into a
 * cache file, whose Uri is returned on the UI thread.
 */
package com.solnetec.lm.camera.videocut;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.net.Uri;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import app.permission.DateUtil;
import app.permission.StatusBarUtils;
import app.permission.ToastUtil;

import com.belrovio.base.BaseActivity;
import com.solnetec.lm.R;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * 视频截取（广场选了一段视频后打开，extra "path"）。播放这段视频；超过 30 秒的，拖动进度条选要保留的
 * 30 秒，完成时把这一段写进新文件，把它的 Uri 作为结果交回；不超过 30 秒的原样交回。
 */
public class VideoEditActivity extends BaseActivity {

    /**
     * 最长保留 30 秒，和广场选择器的上限一样
     */
    private static final long MAX_MS = 30000;

    /**
     * When null, playback and readInfo are skipped, so durationMs stays 0.
     */
    private String path;
    private long durationMs;
    /**
     * Passed to the muxer as its orientation hint so the cut file keeps the source orientation.
     */
    private int rotation;
    private long startMs;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_edit;
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, Color.BLACK);
        path = getIntent().getStringExtra("path");
        VideoView videoView = findViewById(R.id.video_view);
        if (path != null) {
            videoView.setVideoPath(path);
            videoView.start();
            readInfo();
        }
        TextView range = findViewById(R.id.video_edit_range);
        range.setText(rangeText());
        SeekBar seek = findViewById(R.id.video_edit_seek);
        // The bar counts possible start seconds: a 75000 ms video gives max (75000-30000)/1000 =
        // 45, and Math.max keeps it 0 for short ones.
        seek.setMax((int) (Math.max(0, durationMs - MAX_MS) / 1000));
        seek.setEnabled(durationMs > MAX_MS);
        seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                startMs = progress * 1000L;
                range.setText(rangeText());
                videoView.seekTo((int) startMs);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        findViewById(R.id.back_image).setOnClickListener(v -> finish());
        findViewById(R.id.video_edit_done).setOnClickListener(v -> {
            if (durationMs <= MAX_MS) {
                // An absolute path becomes a file Uri; anything else is parsed as a Uri string.
                handBack(path.startsWith("/") ? Uri.fromFile(new File(path)) : Uri.parse(path));
                return;
            }
            // Blocks a second tap while the worker runs; only failure re-enables it, since success
            // finishes the screen.
            v.setEnabled(false);
            File out = new File(getCacheDir(), "cut_" + System.currentTimeMillis() + ".mp4");
            new Thread(() -> {
                try {
                    // cut works in microseconds: a start at 12 s becomes 12000000 us, and the
                    // length becomes 30000000 us.
                    cut(path, out.getPath(), startMs * 1000, MAX_MS * 1000, rotation);
                    runOnUiThread(() -> handBack(Uri.fromFile(out)));
                } catch (IOException | RuntimeException e) {
                    runOnUiThread(() -> {
                        ToastUtil.showShortToast("视频截取失败");
                        v.setEnabled(true);
                    });
                }
            }).start();
        });
    }

    /**
     * 时长和旋转角度；读不出的按 0 算，当作短视频原样交回。
     */
    private void readInfo() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            String degrees = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            // A missing key yields 0; a parse failure or bad source is swallowed, keeping whatever
            // was set before it.
            durationMs = duration == null ? 0 : Long.parseLong(duration);
            rotation = degrees == null ? 0 : Integer.parseInt(degrees);
        } catch (RuntimeException ignored) {
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
            }
        }
    }

    private String rangeText() {
        // The end is clamped to the duration: a 12000 ms video shows an end of 12000, not 30000.
        return "截取 " + DateUtil.formatDuration(startMs) + " - " + DateUtil.formatDuration(Math.min(startMs + MAX_MS, durationMs));
    }

    private void handBack(Uri uri) {
        Intent data = new Intent();
        data.setData(uri);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * 把 src 从 startUs 前的关键帧起 lengthUs 长的各轨样本原样写进 dst（不重新编码）。
     */
    private static void cut(String src, String dst, long startUs, long lengthUs, int rotation) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(src);
            muxer = new MediaMuxer(dst, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            muxer.setOrientationHint(rotation);
            int[] tracks = new int[extractor.getTrackCount()];
            // Every track is selected and added; tracks maps extractor index to muxer index.
            for (int i = 0; i < tracks.length; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                extractor.selectTrack(i);
                tracks[i] = muxer.addTrack(format);
            }
            // Start only after all tracks are added and before any sample is written.
            muxer.start();
            // Backs up to the previous key frame, so the copy can start before startUs but is
            // decodable from its first frame.
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            // Measured from the sample actually reached, so the kept span is lengthUs even when
            // the seek landed earlier.
            long endUs = extractor.getSampleTime() + lengthUs;
            ByteBuffer buffer = ByteBuffer.allocate(4 * 1024 * 1024);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int size;
            // Stops at end of stream (negative size) or at the first sample of any track at or
            // past endUs.
            while ((size = extractor.readSampleData(buffer, 0)) >= 0 && extractor.getSampleTime() < endUs) {
                // Timestamps are copied unchanged, not shifted to start at zero.
                info.set(0, size, extractor.getSampleTime(), extractor.getSampleFlags());
                muxer.writeSampleData(tracks[extractor.getSampleTrackIndex()], buffer, info);
                extractor.advance();
            }
            // Skipped when an exception is thrown; the finally block still releases both objects.
            muxer.stop();
        } finally {
            extractor.release();
            if (muxer != null) {
                muxer.release();
            }
        }
    }
}
