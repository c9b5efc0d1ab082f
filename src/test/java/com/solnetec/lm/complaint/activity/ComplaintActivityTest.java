package com.solnetec.lm.complaint.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnetec.lm.R;
import com.solnetec.lm.StartSupport;
import com.solnetec.lm.StartSupport.Account;
import com.solnetec.lm.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job C6: report a member with a type picked from the whole list, a reason and one picked image; the image and the report reach the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // images decode for real, so the picker tile shows only if its image can
public class ComplaintActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone of 1080x1920
    public void reportWithOneImageReachesTheServer() throws Exception {
        Account me = StartSupport.register(Map.of("gender", 0, "nickname", "举报人"));
        Account other = StartSupport.register(Map.of("gender", 1, "nickname", "被举报人"));
        StartSupport.signIn(me);
        Intent it = new Intent(RuntimeEnvironment.getApplication(), ComplaintActivity.class)
                .putExtra("respondent", other.lmId).putExtra("modelType", 1);
        ComplaintActivity a = Robolectric.buildActivity(ComplaintActivity.class, it).setup().get();
        RecyclerView types = a.findViewById(R.id.complaint_list);
        // The types come from the server on another thread; waiting for exactly five rows also
        // fixes row 4 as the last one, and typeId 5 is later expected on the report.
        StartSupport.waitFor(() -> types.getAdapter() != null && types.getAdapter().getItemCount() == 5);
        // All rows must be laid out inside the list; otherwise getChildAt(4) could be null or off
        // screen.
        StartSupport.showsEveryRow(types);
        StartSupport.click(types.getChildAt(4)); // 其他
        // assertNotSame compares references, so the picked row's current check drawable must be a
        // different object from an unpicked row's.
        assertNotSame("the picked reason looks picked", check(types.getChildAt(0)), check(types.getChildAt(4)));

        // the picker tile: a tap opens the system picker, which hands back one image
        RecyclerView grid = a.findViewById(R.id.image_rcy);
        // Before any image is picked, the grid holds only the picker tile.
        StartSupport.waitFor(() -> grid.getChildCount() == 1);
        ImageView tile = grid.getChildAt(0).findViewById(R.id.other_auth_image_item_image);
        // With native graphics, the tile gets a drawable and a height only once its image decodes,
        // so the tap waits for both.
        StartSupport.waitFor(() -> tile.getDrawable() != null && tile.getHeight() > 0);
        tap(grid, grid.getChildAt(0));
        Intent picker = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The file holds four bytes, and that is the length checked when it is read back from the
        // server.
        File image = File.createTempFile("report", ".jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3, 4});
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // The grid grows from one item to two once the returned image is added beside the picker
        // tile.
        StartSupport.waitFor(() -> grid.getAdapter().getItemCount() == 2);

        ((EditText) a.findViewById(R.id.complaint_edit)).setText("发广告骚扰");
        StartSupport.click(a.findViewById(R.id.submit));
        // Finishing marks the end of submission, so the toast and the server rows are read only
        // after it.
        StartSupport.waitFor(a::isFinishing);
        assertEquals("投诉成功", ShadowToast.getTextOfLatestToast());

        List<Map<String, Object>> saved = TestServer.get().rows("app-complaint/save-complaint");
        Map<String, Object> report = saved.get(saved.size() - 1);
        assertEquals(other.lmId, report.get("respondent"));
        assertEquals("发广告骚扰", report.get("remarks"));
        assertEquals(5L, ((Number) report.get("typeId")).longValue());
        List<?> attachments = (List<?>) report.get("attachments");
        assertEquals(1, attachments.size());
        String key = (String) ((Map<?, ?>) attachments.get(0)).get("filePath");
        // filePath is a storage key; fetching it under the origin's /oss/ path must return the
        // same four bytes.
        try (InputStream in = new URL(TestServer.get().origin() + "/oss/" + key).openStream()) {
            assertEquals(4, in.readAllBytes().length);
        }
    }

    /** A report without a reason is not sent; the back arrow leaves the screen. */
    @Test
    public void reportNeedsAReason() {
        StartSupport.signIn(StartSupport.register(Map.of("gender", 0, "nickname", "举报人")));
        ComplaintActivity a = Robolectric.buildActivity(ComplaintActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ComplaintActivity.class).putExtra("respondent", "1").putExtra("modelType", 1)).setup().get();
        // No reason text was entered, so the click must be refused with a toast and the screen
        // must stay open.
        StartSupport.click(a.findViewById(R.id.submit));
        assertEquals("请填写举报原因", ShadowToast.getTextOfLatestToast());
        assertTrue(!a.isFinishing());
        ImageView back = a.findViewById(R.id.back_image);
        // Checked before click, so a missing arrow image fails here with its own message.
        assertNotNull("the back arrow draws", back.getDrawable());
        StartSupport.click(back);
        assertTrue(a.isFinishing());
    }

    private static Drawable check(View row) {
        // getCurrent resolves a state or level drawable to the one being drawn, so rows compare by
        // what they show.
        return ((ImageView) row.findViewById(R.id.check_img)).getDrawable().getCurrent();
    }

    private static void tap(RecyclerView list, View child) {
        // The child's centre is taken in the list's own coordinates, because the events go to the
        // list and not to the child.
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // An always-true waitFor runs one 50 ms looper pass, so whatever the touch posted runs
        // before the caller checks the picker intent.
        StartSupport.waitFor(() -> true);
    }
}
