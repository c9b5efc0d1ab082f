package com.solnetec.lm.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.solnetec.lm.R;

import java.io.IOException;

/**
 * Voice clip of a dating event: a tap plays the clip set by setUrl, a second tap stops it.
 * release() frees the player (call it when the screen goes away).
 */
public class AudioPlayerView extends AppCompatTextView implements View.OnClickListener {

    private String url;
    private MediaPlayer player;

    public AudioPlayerView(Context context) {
        this(context, null);
    }

    public AudioPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setText(R.string.audio_play);
        setOnClickListener(this);
    }

    public void setUrl(String url) {
        release();
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        if (player != null) {
            release();
            return;
        }
        if (url == null) return;
        player = new MediaPlayer();
        try {
            player.setDataSource(url);
            player.setOnPreparedListener(MediaPlayer::start);
            player.setOnCompletionListener(mp -> release());
            player.prepareAsync();
            setText(R.string.audio_stop);
        } catch (IOException | RuntimeException e) {
            release();
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        setText(R.string.audio_play);
    }
}
