/*
 * Drives publishing from the square tab's publish button, with native graphics so that bitmaps
 * hold real pixels. openTab signs in, adds a SquareFragment to a host activity, and taps publish,
 * which must request a GET_CONTENT picker. Tests then hand the tab a picker or editor result by
 * calling onActivityResult directly, using request code 188 for picked media or 666 for the video
 * editor. Each following screen is opened from the intent the previous one requested, so the
 * chains preview to publisher and preview to photo editor and back are followed one hop at a time.
 * Each test ends by checking the server feed, the saved photo file or the publisher's extras.
 */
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
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.solnetec.lm.R;
import com.solnetec.lm.camera.videocut.VideoEditActivity;
import com.solnetec.lm.square.dynamic.publish.activity.PublishDynamicActivity;
import com.solnetec.lm.square.dynamic.publishpreview.activity.PublishPreviewActivity;
import com.solnetec.lm.square.dynamic.publishpreview.fragment.PublishPreviewFragment;
import com.solnetec.lm.square.main.fragment.SquareFragment;
import com.solnetec.lm.sticker.PhotoProcessActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Publishing from the square's button: photos through the preview, a video through the editor. Drawn for real, so a sticker shows in its photo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishDynamicTest {

    @org.junit.After
    public void closeScreens() {
        SquareTestSupport.closeAll();
    }

    /**
     * Set in openTab before every test and shared by the tests below.
     */
    private AppCompatActivity host;
    private SquareFragment tab;
    private String token;

    @Before
    public void openTab() throws Exception {
        host = SquareTestSupport.open(AppCompatActivity.class, null);
        token = login(host, 1, false);
        tab = new SquareFragment();
        // commitNow attaches the fragment synchronously and the idle runs pending main-thread
        // work, so the tab's view exists before the publish button is looked up.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // power 3001 (publish a dynamic) is open to every user: the tap opens the media picker
        click(tab.getView().findViewById(R.id.publish));
        // getNextStartedActivity consumes the picker intent, so later calls in the tests return
        // the next request instead.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(host).getNextStartedActivity().getAction());
    }

    /**
     * Writes a 4x3 PNG, fully transparent since a new bitmap starts out zeroed, to a fresh temp
     * file and returns its file URI. The image only needs to decode; its content is never checked.
     */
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
        // Two items in one ClipData, the multi-select form of a picker result, handed over with
        // the request code the tab uses for the picker.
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
        // nanoTime makes the content unique, so the first feed record can be tied to this run.
        String content = "two photos " + System.nanoTime();
        ((EditText) publishScreen.findViewById(R.id.publish_edit)).setText(content);
        click(publishScreen.findViewById(R.id.publish));
        // The publisher finishing is taken as the sign that the save has completed.
        waitFor(publishScreen::isFinishing);
        // Reads page 1 of the type-4 feed straight from the server. Its first record must be this
        // post, carrying both photos.
        JsonObject first = data("app-activity/list?type=4&pageNum=1", token, null).getAsJsonObject()
                .getAsJsonArray("recordList").get(0).getAsJsonObject();
        assertEquals(content, first.get("content").getAsString());
        assertEquals(2, first.getAsJsonArray("attachments").size());
        // each photo went up to the storage under its key
        String key = first.getAsJsonArray("attachments").get(0).getAsJsonObject().get("filePath").getAsString();
        // Only the key's prefix is checked, not the full path.
        assertTrue(key.startsWith("lm_pro/activity/"));
    }

    /** A sticker chosen from the bar goes where the photo is touched next. */
    private static void stick(PhotoProcessActivity editor, int sticker, int x, int y) {
        GridView bar = editor.findViewById(R.id.photo_process_stickers);
        // performItemClick on the grid child at that index selects the sticker; the index counts
        // visible children, so it must be on screen. A down and up pair at the same point, 50 ms
        // apart, then forms a tap at (x, y) in the group's coordinates, and the idle lets the
        // placement run.
        bar.performItemClick(bar.getChildAt(sticker), sticker, 0);
        View group = editor.findViewById(R.id.photo_process_group);
        long t = SystemClock.uptimeMillis();
        group.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        group.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void twoStickersAreDrawnWhereTouchedIntoANewPhotoThatThePreviewTakes() throws Exception {
        Intent picked = new Intent();
        picked.setClipData(ClipData.newRawUri("media", photo("s")));
        tab.onActivityResult(188, Activity.RESULT_OK, picked);
        PublishPreviewActivity previewScreen = SquareTestSupport.open(PublishPreviewActivity.class, shadowOf(host).getNextStartedActivity());
        PublishPreviewFragment page = (PublishPreviewFragment) previewScreen.getSupportFragmentManager().getFragments().get(0);
        // The original path is kept so that the editor's replacement file can be detected.
        String original = page.getSelectedMedia().getPath();
        click(page.getView().findViewById(R.id.confirm_tv));
        PhotoProcessActivity editor = SquareTestSupport.open(PhotoProcessActivity.class, shadowOf(previewScreen).getNextStartedActivity());
        // Touches only land on the photo once the group has been laid out with a real height.
        waitFor(() -> editor.findViewById(R.id.photo_process_group).getHeight() > 0); // the photo is shown
        stick(editor, 0, 10, 10); // the first sticker (#FF5A5F), its corner at the touch
        stick(editor, 1, 150, 100); // the second (#FFC83D)
        click(editor.findViewById(R.id.photo_process_done));
        // The preview's selected media switches to the new file once the editor has saved it.
        waitFor(() -> !page.getSelectedMedia().getPath().equals(original));
        byte[] saved = Files.readAllBytes(new File(page.getSelectedMedia().getPath()).toPath());
        Bitmap drawn = BitmapFactory.decodeByteArray(saved, 0, saved.length);
        // each sticker is in the saved photo, 20 px inside its touched corner (the green tells them apart)
        assertEquals(0x5A, Color.green(drawn.getPixel(30, 30)), 20);
        assertEquals(0xC8, Color.green(drawn.getPixel(170, 120)), 20);
    }

    @Test
    public void aVideoComesBackFromTheEditorToThePublisher() throws Exception {
        // An empty temp file: only its path travels through the editor and back to the tab.
        File video = File.createTempFile("clip", ".mp4");
        // the picker's single video opens the editor with its file path (as SquareFragment puts it)
        Intent edit = new Intent(host, VideoEditActivity.class).putExtra("path", video.getAbsolutePath());
        VideoEditActivity editor = SquareTestSupport.open(VideoEditActivity.class, edit);
        click(editor.findViewById(R.id.video_edit_done));
        // The editor's result intent is fed to the tab under request code 666. The publisher must
        // then get isVideo set and a videoPath equal to the file URI string of that same file, not
        // the raw path that was handed to the editor.
        Intent result = shadowOf(editor).getResultIntent();
        tab.onActivityResult(666, Activity.RESULT_OK, result);
        Intent publish = shadowOf(host).getNextStartedActivity();
        assertEquals(PublishDynamicActivity.class.getName(), publish.getComponent().getClassName());
        assertTrue(publish.getBooleanExtra("isVideo", false));
        assertEquals(Uri.fromFile(video).toString(), publish.getStringExtra("videoPath"));
    }
}
