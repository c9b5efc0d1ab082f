/*
 * Drives the secret-chat publisher's media flows and one web page under Robolectric. setUp fills
 * FakeMedia with two random JPEGs and an empty mp4 temp file. Each media test opens the publisher,
 * picks a sheet entry through pick, and builds every next screen from the intent the previous one
 * started. Results are handed back by hand with receiveResult, because separately built activities
 * never deliver results to each other. FakeMedia's static fields are shared state that setUp
 * rewrites before every test.
 */
package com.solnetec.lm.imagegrid;

import static com.solnetec.lm.StartSupport.click;
import static com.solnetec.lm.StartSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.Drawable;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.UserPrefs;

import com.belrovio.net.bean.SaveTicketEvent;
import com.solnetec.lm.R;
import com.solnetec.lm.camera.CameraActivity;
import com.solnetec.lm.camera.choose.VideoSelectActivity;
import com.solnetec.lm.camera.videocut.VideoEditActivity;
import com.solnetec.lm.grid.adapter.PublishImageAdapter;
import com.solnetec.lm.imagegrid.activity.ChooseImageActivity;
import com.solnetec.lm.permissions.PermissionsActivity;
import com.solnetec.lm.showphoto.activity.ShowPhotosActivity;
import com.solnetec.lm.square.secretchat.publish.activity.PublishSecretChatActivity;
import com.solnetec.lm.util.UrlUtils;
import com.solnetec.lm.widget.ProgressWebViewWrap;
import com.solnetec.lm.widget.web.WebActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Random;

import javax.imageio.ImageIO;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/** Media jobs H1-H5, from the secret-chat publisher's add tile (PhotoSelectUtil's media sheet) and from an H5 link. */
@RunWith(RobolectricTestRunner.class)
public class MediaJobsTest {

    /** The device's media store: two photos and one mp4. */
    public static class FakeMedia extends ContentProvider {
        /**
         * Static so the provider instance Robolectric creates reads whatever paths setUp stored.
         * The empty default makes an image query return a cursor with no rows.
         */
        static String[] images = {};
        static String video;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Routes only by the uri path: a path containing "/video/" gets the one-row video
            // cursor, and every other query gets the image cursor. Projection, selection and sort
            // order are ignored, so callers get these columns whatever they ask for.
            if (uri.getPath().contains("/video/")) {
                MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA,
                        MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.RESOLUTION, MediaStore.Video.Media.SIZE,
                        MediaStore.Video.Media.DURATION, MediaStore.Video.Media.DATE_MODIFIED});
                // The row reports 95000 ms (1:35), size 10 and 640x480 whatever the file holds;
                // the temp file is empty. H3's expected cut range of 01:05 to 01:35 rests on this
                // duration.
                c.addRow(new Object[]{1, video, "clip.mp4", "640x480", 10L, 95000L, 0L});
                return c;
            }
            // Only the DATA column exists here; one row per path, in the order of images.
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String path : images) c.addRow(new Object[]{path});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * None of the write methods store anything, so the fake media store stays read-only for
         * the code under test.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        // Reports external storage as mounted, for code that checks the storage state before it
        // reads media.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Two fresh random files per run, in this order. H1 taps grid position 1 and checks the
        // result against images[1].
        FakeMedia.images = new String[]{photo(), photo()};
        File clip = File.createTempFile("clip", ".mp4");
        FakeMedia.video = clip.getPath();
        // Registers the provider under the authority "media", the MediaStore content authority, so
        // MediaStore queries in the app resolve to FakeMedia.
        Robolectric.buildContentProvider(FakeMedia.class).create("media");
    }

    private static String photo() throws Exception {
        // 120 x 160 pixels, each set from a random int, so the 19,200 pixels make each photo
        // distinct and give a real, non-empty JPEG.
        BufferedImage img = new BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB);
        Random r = new Random();
        for (int x = 0; x < 120; x++) for (int y = 0; y < 160; y++) img.setRGB(x, y, r.nextInt());
        File f = File.createTempFile("photo", ".jpg");
        ImageIO.write(img, "jpg", f);
        return f.getPath();
    }

    private static void grant(String... permissions) {
        // Grants at application level on Robolectric's shadow. H4 deliberately starts without any
        // grant.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** Opens the publisher, taps its add tile and picks an entry of the sheet; returns the screen that opened. */
    private static Intent pick(PublishSecretChatActivity publisher, int entry) {
        // While the publisher holds no images, child 0 of this grid is the add tile that opens the
        // media sheet.
        GridView grid = publisher.findViewById(R.id.publish_images_gv);
        click(grid.getChildAt(0));
        ListView sheet = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_select_list);
        // Entry indexes used by the tests: 1 opens the album, 2 the camera, 3 the video list.
        assertEquals(4, sheet.getCount()); // 拍照 / 查找相册 / 录制视频 / 选取视频
        // performItemClick needs a row view; getView with a null convertView builds a fresh one.
        sheet.performItemClick(sheet.getAdapter().getView(entry, null, sheet), entry, entry);
        // Runs posted main-thread work so the sheet's startActivity is recorded before it is read.
        // If nothing started, this returns null and the caller's getComponent throws.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(publisher).getNextStartedActivity();
    }

    private static PublishSecretChatActivity publisher() {
        // setup drives the activity through create, start, resume and visible, so its views exist.
        return Robolectric.buildActivity(PublishSecretChatActivity.class).setup().get();
    }

    /** H1: album -> multi-select grid -> preview page selects a photo -> finish -> the photo joins the publisher's grid. */
    @Test
    public void h1PicksAPhotoFromTheGalleryGrid() throws Exception {
        // Both storage permissions are granted up front, so the album scans at once instead of
        // opening the permission screen as in H4.
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PublishSecretChatActivity publisher = publisher();
        Intent open = pick(publisher, 1);
        assertEquals(ChooseImageActivity.class.getName(), open.getComponent().getClassName());
        ChooseImageActivity choose = Robolectric.buildActivity(ChooseImageActivity.class, open).setup().get();
        GridView grid = choose.findViewById(R.id.chooseImage_gv);
        // The scan runs off the main thread; waitFor polls until both FakeMedia photos are listed.
        waitFor(() -> grid.getAdapter().getCount() == 2);

        // Tapping a photo opens the preview page; it does not select it.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        Intent preview = shadowOf(choose).getNextStartedActivity();
        ShowPhotosActivity photos = Robolectric.buildActivity(ShowPhotosActivity.class, preview).setup().get();
        ImageView select = photos.findViewById(R.id.show_photos_select_siv);
        // getCurrent gives the drawable for the toggle's present state. Comparing instances before
        // and after the click shows the toggle changed state.
        Drawable unpicked = select.getDrawable().getCurrent();
        assertNotNull("the select toggle draws", unpicked);
        click(select);
        assertNotSame("a picked photo's toggle looks different", unpicked, select.getDrawable().getCurrent());
        // The title's right button ends the preview with a result that choose needs.
        click(photos.findViewById(R.id.title_right_tv));
        shadowOf(choose).receiveResult(preview, shadowOf(photos).getResultCode(), shadowOf(photos).getResultIntent());
        // The finish button's counter reads one picked out of a limit of nine.
        assertEquals("完成(1/9)", ((TextView) choose.findViewById(R.id.finish)).getText().toString());

        click(choose.findViewById(R.id.finish));
        // The result lists picked paths under "path"; the first must be the photo at position 1.
        assertEquals(FakeMedia.images[1], shadowOf(choose).getResultIntent().getStringArrayListExtra("path").get(0));
        shadowOf(publisher).receiveResult(open, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        PublishImageAdapter adapter = (PublishImageAdapter) ((GridView) publisher.findViewById(R.id.publish_images_gv)).getAdapter();
        // The publisher may add the image asynchronously, so the test polls its adapter.
        waitFor(() -> adapter.getImages().size() == 1);
        assertTrue(new File(adapter.getImages().get(0).getUrl()).exists());
        // Two cells: the picked photo plus the add tile.
        assertEquals(2, adapter.getCount());
    }

    /** H2: record video -> in-app camera records while the button is held -> confirm -> the video replaces the image grid. */
    @Test
    public void h2RecordsAVideoWithTheInAppCamera() throws Exception {
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        PublishSecretChatActivity publisher = publisher();
        Intent open = pick(publisher, 2);
        assertEquals(CameraActivity.class.getName(), open.getComponent().getClassName());
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, open).setup().get();
        ViewGroup cameraView = camera.findViewById(R.id.wCameraView);
        SurfaceView surface = (SurfaceView) cameraView.getChildAt(0);
        // Robolectric's fake surface holder does not call its callbacks, so surfaceCreated is
        // invoked by hand to let the camera preview start.
        for (SurfaceHolder.Callback cb : shadowOf(surface).getFakeSurfaceHolder().getCallbacks())
            cb.surfaceCreated(surface.getHolder());
        // Children are taken by index, so this depends on the camera view's child order: 3 is the
        // hint text, 4 the round button.
        View tip = cameraView.getChildAt(3), capture = cameraView.getChildAt(4);
        // hold the round button once the preview runs, then let go
        waitFor(() -> capture.performLongClick() && tip.getVisibility() == View.GONE);
        // obtain(downTime 0, eventTime 0, ACTION_UP, x 0, y 0, meta 0) ends the hold and stops
        // recording.
        capture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        TextView confirm = (TextView) cameraView.getChildAt(8);
        assertEquals("确定", confirm.getText().toString());
        click(confirm);

        Uri video = shadowOf(camera).getResultIntent().getData();
        assertTrue(new File(video.toString()).exists());
        shadowOf(publisher).receiveResult(open, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        // A chosen video shows the video panel and hides the image grid.
        assertEquals(View.VISIBLE, publisher.findViewById(R.id.choose_video_rl).getVisibility());
        assertEquals(View.GONE, publisher.findViewById(R.id.publish_images_gv).getVisibility());
    }

    /** H3: pick video (1:35) -> the device's mp4 list -> the cut screen keeps its last 30 s in a new file -> the publisher. */
    @Test
    public void h3PicksALocalVideo() throws Exception {
        grant(Manifest.permission.READ_EXTERNAL_STORAGE);
        // what the platform reads from the clip: its length, and one video track
        ShadowMediaMetadataRetriever.addMetadata(FakeMedia.video, MediaMetadataRetriever.METADATA_KEY_DURATION, "95000");
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(FakeMedia.video), MediaFormat.createVideoFormat("video/avc", 640, 480), new byte[]{1, 2, 3});
        PublishSecretChatActivity publisher = publisher();
        Intent open = pick(publisher, 3);
        assertEquals(VideoSelectActivity.class.getName(), open.getComponent().getClassName());
        VideoSelectActivity select = Robolectric.buildActivity(VideoSelectActivity.class, open).setup().get();
        RecyclerView list = select.findViewById(R.id.video_recycle);
        // One row, because FakeMedia lists one video.
        waitFor(() -> list.getChildCount() == 1);
        click(list.getChildAt(0));

        Intent cut = shadowOf(select).getNextStartedActivity();
        assertEquals(VideoEditActivity.class.getName(), cut.getComponent().getClassName());
        VideoEditActivity edit = Robolectric.buildActivity(VideoEditActivity.class, cut).setup().get();
        SeekBar start = edit.findViewById(R.id.video_edit_seek);
        // Moving the start to the seek bar's maximum leaves the last 30 s: 95 s - 30 s = 65 s, so
        // the range reads 01:05 to 01:35.
        start.setProgress(start.getMax());
        assertEquals("截取 01:05 - 01:35", ((TextView) edit.findViewById(R.id.video_edit_range)).getText().toString());
        click(edit.findViewById(R.id.video_edit_done));
        // The cut runs in the background and the screen finishes when it is done.
        waitFor(edit::isFinishing);
        Uri kept = shadowOf(edit).getResultIntent().getData();
        // The kept clip must be a new file, not the source, and hold exactly the 3 sample bytes.
        assertTrue(!kept.getPath().equals(FakeMedia.video) && new File(kept.getPath()).length() == 3);
        shadowOf(select).receiveResult(cut, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        // Given the cut's result, the video list finishes itself and passes the same uri on.
        assertTrue(select.isFinishing());
        assertEquals(kept, shadowOf(select).getResultIntent().getData());
        shadowOf(publisher).receiveResult(open, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals(View.VISIBLE, publisher.findViewById(R.id.choose_video_rl).getVisibility());
    }

    /** H4: the album needs storage; refused at the system prompt, the permission screen explains and opens the app's settings. */
    @Test
    public void h4SendsARefusedStoragePermissionToSettings() throws Exception {
        // No grant here, so reading storage is refused from the start.
        PublishSecretChatActivity publisher = publisher();
        // Without the permission, the album screen opens the permission screen at once rather than
        // scanning.
        ChooseImageActivity choose = Robolectric.buildActivity(ChooseImageActivity.class, pick(publisher, 1)).setup().get();
        Intent ask = shadowOf(choose).getNextStartedActivity();
        assertEquals(PermissionsActivity.class.getName(), ask.getComponent().getClassName());
        PermissionsActivity permissions = Robolectric.buildActivity(PermissionsActivity.class, ask).setup().get();
        // The shadow records the permissions passed to the last requestPermissions call.
        String[] requested = shadowOf(permissions).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, requested[0]);

        // Robolectric shows no system prompt, so the refusal is delivered by calling the callback
        // directly, with request code 0 and DENIED.
        permissions.onRequestPermissionsResult(0, requested, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) prompt.findViewById(android.R.id.message)).getText().toString().contains("存储"));
        // Robolectric's dialog needs the click on the positive button plus an idle looper before
        // the settings intent is recorded.
        click(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(permissions).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The app details screen is opened with data "package:" plus this package name, the form
        // Settings expects.
        assertEquals("package:" + permissions.getPackageName(), settings.getDataString());

        // granted there, back from settings: the permission screen closes and the album can scan
        grant(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Returning from settings with the permission now granted should close the permission
        // screen.
        shadowOf(permissions).receiveResult(settings, Activity.RESULT_OK, null);
        assertTrue(permissions.isFinishing());
        // A second pick builds a fresh album screen, which now has the permission and lists both
        // photos.
        ChooseImageActivity again = Robolectric.buildActivity(ChooseImageActivity.class, pick(publisher, 1)).setup().get();
        waitFor(() -> ((GridView) again.findViewById(R.id.chooseImage_gv)).getAdapter().getCount() == 2);
    }

    /** H5: an H5 page loads its url; its JS bridge shows the ticket dialog, which the save event closes, and backFunc leaves. */
    @Test
    public void h5OpensAnH5PageWithItsJsBridge() throws Exception {
        // The member id stored here is what the ticket dialog shows after its label.
        UserPrefs.saveString("memberId", "M1001");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String url = UrlUtils.buildLevelUrl();
        // Starts the web screen from a bare host activity with this url and title.
        WebActivity.startWithTitle(url, host, "会员");
        Intent open = shadowOf(host).getNextStartedActivity();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, open).setup().get();
        ProgressWebViewWrap wrap = web.findViewById(R.id.web_activity_web_view);
        // The shadow WebView records the last url passed to loadUrl.
        assertEquals(url, shadowOf(wrap.getWebView()).getLastLoadedUrl());
        assertEquals("会员", ((TextView) web.findViewById(R.id.web_activity_title)).getText().toString());

        // Called directly, as the page's JS bridge would call it.
        wrap.onPushSaveTicketDialog();
        android.app.Dialog ticket = ShadowDialog.getLatestDialog();
        assertTrue(ticket.isShowing());
        assertEquals("券码：M1001", ((TextView) ticket.findViewById(R.id.tv)).getText().toString());
        // The save event goes out on the default EventBus. Idling the main looper lets a
        // main-thread subscriber dismiss the dialog before the check.
        EventBus.getDefault().post(new SaveTicketEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!ticket.isShowing());

        // backFunc is the bridge's back call; on this page it finishes the activity.
        wrap.backFunc();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web.isFinishing());
    }
}
