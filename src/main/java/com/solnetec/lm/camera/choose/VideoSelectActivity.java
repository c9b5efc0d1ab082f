/*
 * Shows the device's MP4 videos in a three-column grid and lets the user pick one to edit.
 * initView wires the adapter to the shared videos list, then initData shows a loading state and
 * starts VideoLoadThread, whose message to RefreshHandler hides the loading view and refreshes the
 * grid. Picking an item opens VideoEditActivity under request code 666, and an OK result from it
 * is passed back to this activity's caller as its own result.
 */
package com.solnetec.lm.camera.choose;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.base.BaseActivity;
import com.belrovio.base.BasePresenter;
import com.belrovio.refresh.widget.LoadStateView;
import com.solnetec.lm.R;

import java.util.ArrayList;
import java.util.List;

public class VideoSelectActivity extends BaseActivity {

    LoadStateView loadStateView;
    RecyclerView recyclerView;
    VideoAdapter adapter;
    /**
     * The single list shared by the adapter, the load thread and the pick listener. The thread
     * replaces its contents rather than the reference.
     */
    List<VideoItem> videos = new ArrayList<>();

    /**
     * Built during construction on the main thread, so its messages are handled there.
     */
    RefreshHandler handler = new RefreshHandler(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_select;
    }

    @Override
    public void initExtra() {

    }

    @Override
    public void initView() {
        loadStateView = (LoadStateView) findViewById(R.id.loadtateview_video);
        recyclerView = findViewById(R.id.video_recycle);
        findViewById(R.id.back_image).setOnClickListener(new BackClickListener(this));
        // The three columns match the three-way width split that VideoAdapter uses for cell
        // height.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new VideoAdapter(videos, this);
        recyclerView.setAdapter(adapter);
        adapter.setListener(new VideoPickListener(this));
    }

    @Override
    public void initData() {
        // The loading state stays visible until RefreshHandler hides it after the load thread
        // finishes.
        loadStateView.setVisibility(View.VISIBLE);
        loadStateView.setType(LoadStateView.LoadType.LOADING);
        new VideoLoadThread(this).start();
    }

    @Override

    public void initListener() {
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only results from the edit screen started with 666 are forwarded. Any other result,
            // or a non-OK one, leaves this screen open.
            if (requestCode == 666) {
                // The edited video's URI is copied into a fresh intent, so only the data field
                // reaches the caller.
                Uri uri = data.getData();
                Intent intent = new Intent();
                intent.setData(uri);
                setResult(RESULT_OK, intent);
                this.finish();
            }
        }
    }
}
