/*
 * Exercises SearchMoreActivity, LocationActivity and SpeedDatingAdapter rows on their own, signed
 * in as a shared unpaid man. The screens report choices on the default EventBus, so each test
 * instance subscribes in setUp, collects SerialFlags and TextHolder posts in arrival order, and
 * unsubscribes in tearDown. Other choices start activities, which are read with
 * shadowOf(...).getNextStartedActivity. Row tests fetch one member from app-user/list, bind it to
 * a SpeedDatingAdapter inside a bare Activity and click the rows.
 */
package com.solnetec.lm.speeddating;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.RecordListBean;
import com.google.gson.JsonObject;
import com.solnetec.lm.StartSupport;
import com.solnetec.lm.StartSupport.Account;
import com.solnetec.lm.TestServer;
import com.solnetec.lm.event.SerialFlags;
import com.solnetec.lm.event.TextHolder;
import com.solnetec.lm.speeddating.adapter.SpeedDatingAdapter;
import com.solnetec.lm.speeddating.location.activity.LocationActivity;
import com.solnetec.lm.speeddating.searchmore.activity.SearchMoreActivity;
import com.solnetec.lm.util.VipPermissionChecker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.permission.JsonUtil;
import app.permission.UserPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs B2-B5: the filter screen, the city picker and the list rows' member page and service contact. */
@RunWith(RobolectricTestRunner.class)
public class SpeedDatingTest {
    /**
     * Static, so the two accounts are registered on the first setUp only and later tests in the
     * class reuse them.
     */
    private static Account man, woman;
    /**
     * JUnit makes a new instance per test, so this list starts empty each time and its indexes
     * count only that test's posts.
     */
    private final List<Object> posted = new ArrayList<>();

    @Before
    public void setUp() {
        if (man == null) {
            man = StartSupport.register(Map.of("gender", 0, "nickname", "阿明", "dob", "1990/5/1"));
            woman = StartSupport.register(Map.of("gender", 1, "nickname", "小雨", "dob", "2001/3/25", "height", 165,
                    "imageParams", List.of(Map.of("pic", "lm_pro/profile/a.jpg"))));
        }
        StartSupport.signIn(man);
        // Registering after signIn means only events posted during the test itself are collected.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Without this, the earlier test's instance would stay subscribed to the shared default
        // bus and keep collecting.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onFilter(SerialFlags flags) {
        posted.add(flags);
    }

    @Subscribe
    public void onCity(TextHolder holder) {
        posted.add(holder);
    }

    private static SearchMoreActivity openFilter() {
        Intent it = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SearchMoreActivity.class);
        it.putExtra("bean", new SerialFlags());
        SearchMoreActivity a = Robolectric.buildActivity(SearchMoreActivity.class, it).setup().get();
        // The tiles come from the server; waiting for the 36岁以上 tile means they have loaded before
        // any click.
        StartSupport.waitFor(() -> StartSupport.findText(a.getWindow().getDecorView(), "36岁以上") != null);
        return a;
    }

    /** B2: the server's filter tiles; a free tile sends its filter, a member-only tile opens the member page instead. */
    @Test
    public void filterTilesSendTheFilterOrOpenTheMemberPage() {
        SearchMoreActivity a = openFilter();
        // The tile's parent view is clicked rather than the text view that was found.
        StartSupport.click(((View) StartSupport.findText(a.getWindow().getDecorView(), "18-25岁").getParent()));
        SerialFlags f = (SerialFlags) posted.get(0);
        assertTrue(f.isHeightFilter());
        assertEquals(111, f.getIndex());
        assertTrue(a.isFinishing());

        a = openFilter();
        StartSupport.click(((View) StartSupport.findText(a.getWindow().getDecorView(), "36岁以上").getParent()));
        // Still one post: the member-only tile adds nothing to the bus and the filter screen stays
        // open.
        assertEquals(1, posted.size());
        Intent member = shadowOf(a).getNextStartedActivity();
        assertTrue(member.getStringExtra("url").contains("module_type=" + com.solnetec.lm.util.UrlUtils.typeCode7002));
        assertFalse(a.isFinishing());
    }

    /** B2 gate: searching by area needs the member level (power info from the server), else the VIP prompt opens. */
    @Test
    public void areaSearchIsGatedByTheMemberLevel() {
        SearchMoreActivity a = openFilter();
        new VipPermissionChecker(a).loadPowers();
        // Waits until loadPowers has stored the value for locationPower under the isLimit prefix,
        // so the click does not race the server's answer.
        StartSupport.waitFor(() -> UserPrefs.getInt2(UserPrefs.isLimit + VipPermissionChecker.locationPower, -1) == 1);
        StartSupport.click(a.findViewById(com.solnetec.lm.R.id.for_location_ly));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith("VipDialogActivity"));
    }

    /** B3: a paid member picks a city on the map screen; the filter screen turns it into a search and closes. */
    @Test
    public void pickedCityBecomesTheSearch() {
        Account paid = StartSupport.register(Map.of("gender", 0, "nickname", "阿强"));
        TestServer.get().setPaid(paid.lmId);
        StartSupport.signIn(paid);
        SearchMoreActivity a = openFilter();
        new VipPermissionChecker(a).loadPowers();
        StartSupport.waitFor(() -> UserPrefs.getInt2(UserPrefs.isLimit + VipPermissionChecker.locationPower, -1) == 1);
        StartSupport.click(a.findViewById(com.solnetec.lm.R.id.for_location_ly));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LocationActivity.class.getName(), next.getComponent().getClassName());
        LocationActivity map = Robolectric.buildActivity(LocationActivity.class, next).setup().get();
        RecyclerView cities = map.findViewById(com.solnetec.lm.R.id.address_rcy);
        // The city list holds 4 + 35 + 5 + 12 = 56 rows as soon as the screen is set up, before
        // any wait.
        assertEquals(4 + 35 + 5 + 12, cities.getAdapter().getItemCount());
        StartSupport.waitFor(() -> StartSupport.findText(cities, "上海") != null);
        StartSupport.click(((View) StartSupport.findText(cities, "上海").getParent()));
        assertTrue(map.isFinishing());
        // The map screen posts the city as a TextHolder first, then the filter screen posts a
        // SerialFlags whose keyword is the same text, which fixes the order in posted.
        assertEquals("中国-上海", ((TextHolder) posted.get(0)).getText());
        assertEquals("中国-上海", ((SerialFlags) posted.get(1)).getKeyword());
        assertTrue(a.isFinishing());
    }

    private static SpeedDatingAdapter rows(Activity host, Account member) {
        // The page is requested with the man's token and the given member's id, and its recordList
        // is parsed into the beans the adapter binds.
        JsonObject page = StartSupport.data("app-user/list", man.token, Map.of("pageNum", 1, "searchType", 2, "memberId", member.lmId)).getAsJsonObject();
        List<RecordListBean> list = JsonUtil.fromJsonList(page.get("recordList").toString(), RecordListBean.class);
        RecyclerView rv = new RecyclerView(host);
        rv.setLayoutManager(new LinearLayoutManager(host));
        SpeedDatingAdapter adapter = new SpeedDatingAdapter(list);
        rv.setAdapter(adapter);
        // Making the RecyclerView the content view attaches it so it lays out; the wait ends once
        // a row is bound.
        host.setContentView(rv);
        StartSupport.waitFor(() -> rv.getChildCount() > 0);
        return adapter;
    }

    /** B4 and C1's entry: a row opens the member's profile; its chat button opens the member-only page for that member. */
    @Test
    public void rowOpensProfileAndChatButtonOpensMemberPage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SpeedDatingAdapter adapter = rows(host, woman);
        // rows returns only the adapter, so the RecyclerView is taken back from the content frame.
        RecyclerView rv = (RecyclerView) ((ViewGroup) host.findViewById(android.R.id.content)).getChildAt(0);
        View row = rv.getChildAt(0);
        StartSupport.click(row);
        Intent profile = shadowOf(host).getNextStartedActivity();
        assertEquals(woman.lmId, profile.getStringExtra("lmId"));
        StartSupport.click(row.findViewById(com.solnetec.lm.R.id.speed_dating_private_chat));
        Intent page = shadowOf(host).getNextStartedActivity();
        // The member id is read from the bound item rather than from the account.
        assertTrue(page.getStringExtra("url").contains("memberId=" + adapter.getItems().get(0).getMemberId()));
    }

    /** B5: a member who chose to be invisible shows as a vague row, which offers the service contact and opens the service rep's chat. */
    @Test
    public void vagueRowOffersTheServiceContact() {
        Account hidden = StartSupport.register(Map.of("gender", 1, "nickname", "隐身", "imageParams", List.of(Map.of("pic", "lm_pro/profile/b.jpg"))));
        // Saved with the hidden member's own token, so it is her visibility that changes.
        StartSupport.data("app-invisible/save/1", hidden.token, Map.of());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        rows(host, hidden);
        RecyclerView rv = (RecyclerView) ((ViewGroup) host.findViewById(android.R.id.content)).getChildAt(0);
        StartSupport.click(rv.getChildAt(0));
        // A vague row starts no activity and shows a dialog instead.
        assertNull(shadowOf(host).getNextStartedActivity());
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        StartSupport.click(dialog.findViewById(com.solnetec.lm.R.id.confirm));
        Intent chat = shadowOf(host).getNextStartedActivity();
        // Confirming the dialog opens a chat addressed to the target id service1.
        assertEquals("service1", chat.getStringExtra("targetId"));
    }
}
