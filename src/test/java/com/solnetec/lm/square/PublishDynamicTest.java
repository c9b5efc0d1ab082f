package com.solnetec.lm.square;

import static com.solnetec.lm.StartSupport.data;
import static com.solnetec.lm.StartSupport.click;
import static com.solnetec.lm.StartSupport.login;
import static com.solnetec.lm.StartSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.solnetec.lm.R;
import com.solnetec.lm.camera.videocut.VideoEditActivity;
import com.solnetec.lm.square.dynamic.publish.activity.PublishDynamicActivity;
import com.solnetec.lm.square.dynamic.publishpreview.activity.PublishPreviewActivity;
import com.solnetec.lm.square.main.fragment.SquareFragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Publishing from the square's button: photos through the preview, a video through the editor. */
@RunWith(RobolectricTestRunner.class)
public class PublishDynamicTest {

    @org.junit.After
    public void closeScreens() {
        SquareTestSupport.closeAll();
    }

    private AppCompatActivity host;
    private SquareFragment tab;
    private String token;

    @Before
    public void openTab() throws Exception {
        host = SquareTestSupport.open(AppCompatActivity.class, null);
        token = login(host, 1, false);
        tab = new SquareFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // power 3001 (publish a dynamic) is open to every user: the tap opens the media picker
        click(tab.getView().findViewById(R.id.publish));
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(host).getNextStartedActivity().getAction());
    }

    private static Uri photo(String name) throws Exception {
        File f = File.createTempFile("photo" + name, ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(f);
    }

    @Test
    public void aDynamicWithTwoPhotosIsSavedAndComesFirstInTheFeed() throws Exception {
        Intent picked = new Intent();
        ClipData clip = ClipData.newRawUri("media", photo("a"));
        clip.addItem(new ClipData.Item(photo("b")));
        picked.setClipData(clip);
        tab.onActivityResult(188, Activity.RESULT_OK, picked);
        Intent preview = shadowOf(host).getNextStartedActivity();
        assertEquals(PublishPreviewActivity.class.getName(), preview.getComponent().getClassName());
        PublishPreviewActivity previewScreen = SquareTestSupport.open(PublishPreviewActivity.class, preview);
        click(previewScreen.findViewById(R.id.next));
        Intent publish = shadowOf(previewScreen).getNextStartedActivity();
        assertEquals(PublishDynamicActivity.class.getName(), publish.getComponent().getClassName());
        PublishDynamicActivity publishScreen = SquareTestSupport.open(PublishDynamicActivity.class, publish);
        String content = "two photos " + System.nanoTime();
        ((EditText) publishScreen.findViewById(R.id.publish_edit)).setText(content);
        click(publishScreen.findViewById(R.id.publish));
        waitFor(publishScreen::isFinishing);
        JsonObject first = data("app-activity/list?type=4&pageNum=1", token, null).getAsJsonObject()
                .getAsJsonArray("recordList").get(0).getAsJsonObject();
        assertEquals(content, first.get("content").getAsString());
        assertEquals(2, first.getAsJsonArray("attachments").size());
        // each photo went up to the storage under its key
        String key = first.getAsJsonArray("attachments").get(0).getAsJsonObject().get("filePath").getAsString();
        assertTrue(key.startsWith("lm_pro/activity/"));
    }

    @Test
    public void aVideoComesBackFromTheEditorToThePublisher() throws Exception {
        File video = File.createTempFile("clip", ".mp4");
        // the picker's single video opens the editor with its file path (as SquareFragment puts it)
        Intent edit = new Intent(host, VideoEditActivity.class).putExtra("path", video.getAbsolutePath());
        VideoEditActivity editor = SquareTestSupport.open(VideoEditActivity.class, edit);
        click(editor.findViewById(R.id.video_edit_done));
        Intent result = shadowOf(editor).getResultIntent();
        tab.onActivityResult(666, Activity.RESULT_OK, result);
        Intent publish = shadowOf(host).getNextStartedActivity();
        assertEquals(PublishDynamicActivity.class.getName(), publish.getComponent().getClassName());
        assertTrue(publish.getBooleanExtra("isVideo", false));
        assertEquals(Uri.fromFile(video).toString(), publish.getStringExtra("videoPath"));
    }
}
