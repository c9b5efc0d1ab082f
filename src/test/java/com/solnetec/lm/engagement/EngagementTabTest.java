package com.solnetec.lm.engagement;

import static com.solnetec.lm.StartSupport.click;
import static com.solnetec.lm.StartSupport.data;
import static com.solnetec.lm.StartSupport.findText;
import static com.solnetec.lm.StartSupport.login;
import static com.solnetec.lm.engagement.EngagementTestSupport.saveDating;
import static com.solnetec.lm.StartSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.permission.UserPrefs;

import com.belrovio.net.bean.EngagementListChildBean;
import com.google.gson.JsonElement;
import com.solnetec.lm.R;
import com.solnetec.lm.engagement.list.fragment.EngagementListFragment;
import com.solnetec.lm.engagement.main.fragment.EngagementFragment;
import com.solnetec.lm.my.authentication.dialogactivity.VipDialogActivity;
import com.solnetec.lm.speeddating.location.activity.LocationActivity;
import com.solnetec.lm.widget.dialog.RegistOrderDialog;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The engagement tab (MainActivity tab 1): event lists by type, the city and the order upsell (publishing: PublishEngagementTest). */
@RunWith(RobolectricTestRunner.class)
public class EngagementTabTest {

    private AppCompatActivity host;
    private EngagementFragment tab;

    private void openTab() throws Exception {
        tab = new EngagementFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // the two fixed pages (招募, 订制) and one per dating type of the server
        waitFor(() -> pager().getAdapter().getCount() == 6);
    }

    private ViewPager pager() {
        return tab.getView().findViewById(R.id.engagement_vp);
    }

    private EngagementListFragment list(Integer type) {
        // Objects.equals lets null match the first list, whose appointmentType is null, as well as
        // boxed type ids.
        for (Fragment f : tab.getChildFragmentManager().getFragments())
            if (f instanceof EngagementListFragment && java.util.Objects.equals(((EngagementListFragment) f).appointmentType, type))
                return (EngagementListFragment) f;
        return null;
    }

    private static String titles(List<EngagementListChildBean> items) {
        StringBuilder sb = new StringBuilder();
        // Item type 0 is the banner row; every other row adds its title, and the pieces are joined
        // by single spaces.
        for (EngagementListChildBean b : items) sb.append(b.getItemType() == 0 ? "[banner]" : b.getTitle()).append(' ');
        return sb.toString().trim();
    }

    @Test
    public void eventsOfTheChosenTypeListWithTheBanner() throws Exception {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        String token = login(host, 1, false);
        saveDating(token, "movieNight", 2, "广东_深圳");
        saveDating(token, "dinnerOut", 1, "广东_广州");
        openTab();
        // Page 3 must be titled 电影, the type whose list is looked up below as list(2).
        assertEquals("电影", pager().getAdapter().getPageTitle(3));

        pager().setCurrentItem(3);
        // Two items are expected: the banner row and movieNight, the only event of type 2;
        // dinnerOut has type 1.
        waitFor(() -> list(2) != null && list(2).getItems().size() == 2);
        assertEquals("[banner] movieNight", titles(list(2).getItems()));
        assertEquals(1, list(2).getItems().get(0).getBanners().size());
    }

    @Test
    public void theFirstListShowsTheServersEventsOnceAfterTheTypesArrive() throws Exception {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        String token = login(host, 1, false);
        for (String title : new String[]{"one", "two", "three"}) saveDating(token, title, null, "广东_深圳");
        StringBuilder server = new StringBuilder("[banner]");
        // The expected titles come from the server's own first page with filterType -1, since
        // other tests leave events on the shared server.
        for (JsonElement d : data("app-appointment/list-datings?pageNum=1&filterType=-1", token, null)
                .getAsJsonObject().getAsJsonArray("recordList")) server.append(' ').append(d.getAsJsonObject().get("title").getAsString());
        openTab(); // the pager is set up again with the type pages while the first list loads
        // Equality, not containment, proves that each server event shows once, even though the
        // pager is rebuilt while the list loads.
        waitFor(() -> titles(list(null).getItems()).equals(server.toString()));
    }

    @Test
    public void changingTheCityNeedsThePowerAndFiltersTheFirstList() throws Exception {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        String token = login(host, 1, false);
        saveDating(token, "inShenzhen", null, "中国_广东省_深圳市"); // as LocationHelper stores the place
        saveDating(token, "inBeijing", null, "中国_北京市_北京市");
        openTab();
        click(tab.getView().findViewById(R.id.location));
        // The basic user lacks the city power, so the tap opens the membership prompt instead of
        // the picker.
        Intent prompt = shadowOf(host).getNextStartedActivity();
        assertEquals(VipDialogActivity.class.getName(), prompt.getComponent().getClassName());

        // Logging in a fresh paid user replaces the session and the loaded powers, while the same
        // tab stays open.
        login(host, 1, true);
        click(tab.getView().findViewById(R.id.location));
        Intent pick = shadowOf(host).getNextStartedActivity();
        assertEquals(LocationActivity.class.getName(), pick.getComponent().getClassName());

        // the city tapped on the picker ("中国-深圳") comes back as an event, and the first list reloads with it
        LocationActivity map = Robolectric.buildActivity(LocationActivity.class, pick).setup().get();
        RecyclerView cities = map.findViewById(R.id.address_rcy);
        waitFor(() -> findText(cities, "深圳") != null);
        // The click goes to the row containing the 深圳 text rather than to the text view itself.
        click(((View) findText(cities, "深圳").getParent()));
        waitFor(() -> !titles(list(null).getItems()).contains("inBeijing"));
        assertTrue(titles(list(null).getItems()).contains("inShenzhen"));

        // a second city chosen while the first one's list is still loading: only its own list shows
        list(null).setLocation("中国-深圳");
        list(null).setLocation("中国-北京");
        waitFor(() -> titles(list(null).getItems()).contains("inBeijing"));
        // Exact equality rules out Shenzhen rows left over from the first, overtaken request.
        assertEquals("[banner] inBeijing", titles(list(null).getItems()));
    }

    @Test
    public void theOrderPageOffersMembershipOnceToALevel9Man() throws Exception {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Gender 0 makes the user male, and level id 9 is set on the server as his member level.
        login(host, 0, 9);
        openTab();
        pager().setCurrentItem(1);
        // An always-true wait runs one looper pass, so the offer dialog for the page change can
        // show.
        waitFor(() -> true);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer instanceof RegistOrderDialog);
        // The first-visit preference must be true once the offer has been shown.
        assertTrue(UserPrefs.getBoolean2(UserPrefs.payWallFirstIntoOrder, false));

        pager().setCurrentItem(0);
        pager().setCurrentItem(1);
        waitFor(() -> true);
        // After leaving page 1 and coming back, the latest dialog is still the first offer, so no
        // second offer was made.
        assertEquals(offer, ShadowDialog.getLatestDialog());
    }
}
