/*
 * Drives the customized-dating screens under Robolectric against the shared test server. Each test
 * logs in on a bare host activity, then either hosts the engagement tab or opens an order detail
 * directly. Screens are followed across starts with next, which checks the class of each started
 * intent before building it. Fragments inside those screens are found with child. Server-fed views
 * are polled with waitFor rather than asserted at once, and server-side effects are read back from
 * TestServer rows or by reopening the detail.
 */
package com.solnetec.lm.engagement;

import static com.solnetec.lm.StartSupport.click;
import static com.solnetec.lm.StartSupport.findText;
import static com.solnetec.lm.StartSupport.login;
import static com.solnetec.lm.StartSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.belrovio.net.bean.OrderBean;
import com.belrovio.refresh.fragment.BasePageableFragment;
import com.contrarywind.view.WheelView;
import com.solnetec.lm.R;
import com.solnetec.lm.TestServer;
import com.solnetec.lm.engagement.main.fragment.EngagementFragment;
import com.solnetec.lm.engagement.order.detail.activity.OrderDetailActivity;
import com.solnetec.lm.engagement.order.list.fragment.OrderListFragment;
import com.solnetec.lm.engagement.order.orderlistdetail.activity.OrderListDetailActivity;
import com.solnetec.lm.engagement.order.reserve.activity.OrderReserveActivity;
import com.solnetec.lm.engagement.order.wantgolist.activity.WantGoUserListActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Customized dating orders: the order page, "see more", an order's detail, reserving it, signing up ("想去") and who wants to go. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    /**
     * Looks only one level deep: each fragment of the activity is tested before its own child
     * fragments, and the first match wins. A fragment nested two levels down is not found, and
     * null comes back when nothing matches, so callers polling with waitFor must test for null
     * first.
     */
    private static <T extends Fragment> T child(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            for (Fragment c : f.getChildFragmentManager().getFragments()) if (type.isInstance(c)) return type.cast(c);
        }
        return null;
    }

    /**
     * Takes the next intent Robolectric recorded as started from the given activity and checks
     * that it targets the expected class. It then creates and resumes that screen with the same
     * intent, so its extras arrive. With no start recorded the intent is null, and the class check
     * throws.
     */
    private static <A extends Activity> A next(Activity from, Class<A> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Opens an order detail with the id and isOrder extras. It returns only once the title shows
     * the expected text, which is how the tests know the server's answer has been bound.
     */
    private static OrderDetailActivity openOrder(int id, boolean isOrder, String title) throws Exception {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("id", id).putExtra("isOrder", isOrder);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        waitFor(() -> ((TextView) detail.findViewById(R.id.order_detail_title)).getText().toString().equals(title));
        return detail;
    }

    @Test
    public void theOrderPageListsTheSectionsAndSeeMoreListsOneKind() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        login(host, 1, false);
        EngagementFragment tab = new EngagementFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // the dating types arrive first (their tabs join "招募" and "订制"), then the user taps "订制"
        ViewPager pager = tab.getView().findViewById(R.id.engagement_vp);
        // Tab index 1 is only tapped once the pager holds all six pages, so the tap does not land
        // before the loaded types rebuild the adapter.
        waitFor(() -> pager.getAdapter().getCount() == 6);
        // The click goes to the parent of the second tab's title, the tab's container, and the
        // pager is expected to follow to item 1.
        click((android.view.View) ((com.flyco.tablayout.FindTabLayout) tab.getView().findViewById(R.id.engagement_tbl)).getTitleView(1).getParent());
        assertEquals(1, pager.getCurrentItem());
        // The list fragment is created by the pager after the tap, so child may still return null
        // while polling; the wait ends at five items.
        waitFor(() -> child(host, OrderListFragment.class) != null && child(host, OrderListFragment.class).getItems().size() == 5);
        StringBuilder rows = new StringBuilder();
        // Each item's type is appended as text, so one assertion checks both which rows exist and
        // their order.
        for (OrderBean b : child(host, OrderListFragment.class).getItems()) rows.append(b.getItemType());
        assertEquals("12346", rows.toString()); // banner, sections, recommends, destinations, lifestyles

        // The see-more link lives inside a list row and exists only after that row is bound, hence
        // the wait.
        waitFor(() -> host.findViewById(R.id.order_list_type_datings_ly) != null);
        click(host.findViewById(R.id.order_list_type_datings_ly));
        OrderListDetailActivity more = next(host, OrderListDetailActivity.class);
        assertEquals("约会推荐", ((TextView) more.findViewById(R.id.title)).getText().toString());
        waitFor(() -> child(more, BasePageableFragment.class).getItems().size() == 1);
    }

    @Test
    public void aReservationReachesTheServerWithTheChosenTimeAndListsTheUser() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        login(host, 0, false);
        OrderDetailActivity detail = openOrder(4, true, "红酒品鉴晚宴");
        click(detail.findViewById(R.id.order_detail_bottom_right_tv));
        OrderReserveActivity reserve = next(detail, OrderReserveActivity.class);
        ((EditText) reserve.findViewById(R.id.order_reserve_name)).setText("Li");
        ((EditText) reserve.findViewById(R.id.order_reserve_contact_info)).setText("13700000000");
        // without a party size the tap sends nothing and the form stays open
        click(reserve.findViewById(R.id.order_reserve_finish));
        assertTrue(!reserve.isFinishing());
        ((EditText) reserve.findViewById(R.id.order_reserve_num)).setText("2");
        click(reserve.findViewById(R.id.order_reserve_need));

        // the date picker: one year later, then confirm
        click(reserve.findViewById(R.id.order_reserve_time));
        // The picker dialog's content has one root. Its second child holds the wheels, with the
        // year wheel first, and its first child holds the buttons, where index 2 is tapped to
        // confirm.
        ViewGroup picker = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ViewGroup root = (ViewGroup) picker.getChildAt(0);
        WheelView year = (WheelView) ((ViewGroup) root.getChildAt(1)).getChildAt(0);
        // Advancing the wheel by one item moves the year by one. The year assertion below relies
        // on the wheel starting on the current year.
        year.setCurrentItem(year.getCurrentItem() + 1);
        click(((ViewGroup) root.getChildAt(0)).getChildAt(2));
        String time = ((TextView) reserve.findViewById(R.id.order_reserve_time)).getText().toString();

        click(reserve.findViewById(R.id.order_reserve_finish));
        waitFor(() -> !TestServer.get().rows("reserve").isEmpty());
        List<Map<String, Object>> rows = TestServer.get().rows("reserve");
        Map<String, Object> sent = rows.get(rows.size() - 1);
        // The field shows the chosen time with " | " between its parts, while the server receives
        // the same parts joined by "-" under the key sigunpsTime.
        assertEquals(time.replace(" | ", "-"), sent.get("sigunpsTime"));
        // The year is the first part of the shown time: if the picker opened on year Y, the field
        // now begins with Y+1.
        assertEquals(String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1), time.split(" \\| ")[0]);
        assertEquals("Li", sent.get("name"));

        // the detail now shows who wants to go, and its list names them
        OrderDetailActivity again = openOrder(4, true, "红酒品鉴晚宴");
        waitFor(() -> ((TextView) again.findViewById(R.id.order_detail_want_go_num)).getText().toString().startsWith("1"));
        click(again.findViewById(R.id.order_detail_want_go_ly));
        WantGoUserListActivity users = next(again, WantGoUserListActivity.class);
        waitFor(() -> child(users, BasePageableFragment.class) != null && child(users, BasePageableFragment.class).getItems().size() == 1);
        // The sign-up row shows the date in yyyy/MM/dd followed by the sign-up label, so the
        // expected text is built from today's date on the same clock.
        String today = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
        waitFor(() -> findText(users.getWindow().getDecorView(), today + " 报名") != null);
    }

    @Test
    public void wantToGoSignsTheUserUpAndTheDetailCountsThem() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        login(host, 1, false);
        OrderDetailActivity detail = openOrder(1, false, "巴厘岛浪漫之旅");
        click(detail.findViewById(R.id.order_detail_bottom_left_tv));
        // The toast gives the user's position among those who want to go, so a fresh order gives
        // first place, and the counter then reads one person.
        waitFor(() -> "恭喜你成为第1位想去的人".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> ((TextView) detail.findViewById(R.id.order_detail_want_go_num)).getText().toString().equals("1人想去"));
    }
}
