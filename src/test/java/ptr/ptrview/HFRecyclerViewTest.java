/*
 * Checks under Robolectric that dragging an HFRecyclerView down and letting go calls its pull-down
 * refresh listener once and leaves the view refreshing. The test builds the list in a started
 * activity with a three-row adapter and sizes it by hand. It then feeds raw touch events straight
 * to onTouchEvent, skipping dispatch and interception. Last, it advances the main looper while
 * calling computeScroll so any settle animation finishes before the asserts.
 */
package ptr.ptrview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;

@RunWith(RobolectricTestRunner.class)
public class HFRecyclerViewTest {

    @Test
    public void pullingDownPastTheRefreshDistanceFiresOnRefresh() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HFRecyclerView list = new HFRecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("row " + position);
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        activity.setContentView(list);
        // Measured and laid out by hand, so the list has a real 480x800 size before the first
        // touch arrives, without waiting for a layout pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // A one-element array lets the lambda raise the count, since a captured local must be
        // effectively final.
        int[] refreshes = {0};
        list.setOnPullDownRefreshListener(() -> refreshes[0]++);

        long t = SystemClock.uptimeMillis();
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 0, 0));
        // Twelve moves take the finger from y=0 to y=1200, half again the list's 800 px height.
        for (int y = 100; y <= 1200; y += 100) list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, y, 0));
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 1200, 0));
        // 20 steps of 100 ms give 2 s of main-looper time, and computeScroll is called by hand
        // because no frames are drawn to drive it.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            list.computeScroll();
        }
        // Exactly one, so a listener fired again during the settle steps also fails the test.
        assertEquals(1, refreshes[0]);
        assertTrue(list.isRefreshing());
    }
}
