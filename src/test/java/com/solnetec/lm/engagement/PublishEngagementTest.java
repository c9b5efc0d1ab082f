/*
 * Exercises the dating-event publish form under Robolectric. The first test walks the full path
 * from the engagement tab: the publish tap first raises the real-person dialog, face verification
 * finishes, and a second tap opens the form. Photo and place reach the form as event-bus posts,
 * the time comes from a list dialog, and the saved event is then read back from the server with
 * the login token. The second test opens the form alone and checks that a place picked from
 * geocode search results is written into it.
 */
package com.solnetec.lm.engagement;

import static com.solnetec.lm.StartSupport.data;
import static com.solnetec.lm.StartSupport.click;
import static com.solnetec.lm.StartSupport.login;
import static com.solnetec.lm.StartSupport.showsEveryRow;
import static com.solnetec.lm.StartSupport.waitFor;
import static com.solnetec.lm.StartSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.EventBusUtil;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.solnetec.lm.R;
import com.solnetec.lm.engagement.main.fragment.EngagementFragment;
import com.solnetec.lm.engagement.publish.activity.PublishEngagementActivity;
import com.solnetec.lm.event.SelectedMediaHolder;
import com.solnetec.lm.event.ShareInfo;
import com.solnetec.lm.my.authentication.face.activity.FaceAuthenticationActivity;
import com.solnetec.lm.my.editmydata.house.activity.ChooseHouseActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Publishing a dating event from the engagement tab: a paid man passes the real-person check, the photos go to storage, then the event is saved and listed. */
@RunWith(RobolectricTestRunner.class)
public class PublishEngagementTest {

    @Test
    public void aPublishedEventWithAPhotoShowsInTheList() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // login returns the session token, which is kept for reading the saved event straight from
        // the server at the end.
        String token = login(host, 0, true);
        EngagementFragment tab = new EngagementFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        click(tab.getView().findViewById(R.id.publish));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.go_auth)); // not yet a verified real person
        // waitForStarted yields the intent the tab started, and the face screen is built from that
        // intent so it runs as the app launched it.
        FaceAuthenticationActivity face = Robolectric.buildActivity(FaceAuthenticationActivity.class,
                waitForStarted(host, FaceAuthenticationActivity.class)).setup().get();
        click(face.findViewById(R.id.face_auth_start));
        // Verification ends when the face screen finishes; only after that does the second publish
        // tap open the form instead of the dialog.
        waitFor(face::isFinishing);
        click(tab.getView().findViewById(R.id.publish));
        PublishEngagementActivity publish = Robolectric.buildActivity(PublishEngagementActivity.class,
                waitForStarted(host, PublishEngagementActivity.class)).setup().get();
        TextView button = publish.findViewById(R.id.publish);
        // The button is not selected until the form is complete, and its text colour at this point
        // is kept for comparison once it is.
        assertFalse(button.isSelected());
        int notReady = button.getCurrentTextColor();

        // the picker's preview hands back the chosen photo, the place screen the place
        File photo = File.createTempFile("photo", ".jpg");
        // The photo file gets a few bytes so that it is not empty.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        SelectedMediaHolder chosen = new SelectedMediaHolder();
        chosen.setMediaList(Collections.singletonList(media));
        // The form listens for these events, so posting them hands over the photo and the place
        // the way the picker preview and place screen do.
        EventBusUtil.postEvent(chosen);
        ShareInfo place = new ShareInfo();
        place.setLink("广东_深圳");
        EventBusUtil.postEvent(place);
        ((EditText) publish.findViewById(R.id.edit_title)).setText("boatTrip");
        ((EditText) publish.findViewById(R.id.edit_content)).setText("on the lake");
        click(publish.findViewById(R.id.choose_time_ly));
        ListView times = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_select_list);
        // Clicking position 1, the second row, picks the time shown as 最近两周. With title, content,
        // photo, place and time all set, the button turns ready.
        times.performItemClick(times.getChildAt(1), 1, 1);
        assertEquals("最近两周", ((TextView) publish.findViewById(R.id.time_tv)).getText().toString());
        assertTrue(button.isSelected());
        assertNotEquals("a ready 发布 looks different", notReady, button.getCurrentTextColor());

        click(button);
        // Waiting for the form to close lets the save finish before the list is read.
        waitFor(publish::isFinishing);
        JsonObject saved = null;
        // The server list is scanned for the event by its title. If none matches, saved stays null
        // and the assertions below throw.
        for (JsonElement e : data("app-appointment/list-datings", token, null).getAsJsonObject().getAsJsonArray("recordList"))
            if (e.getAsJsonObject().get("title").getAsString().equals("boatTrip")) saved = e.getAsJsonObject();
        assertEquals("广东_深圳", saved.get("location").getAsString());
        // The second time row is stored as timeType 4.
        assertEquals(4, saved.get("timeType").getAsInt());
        String key = saved.getAsJsonArray("attachments").get(0).getAsJsonObject().get("filePath").getAsString();
        assertTrue(key.endsWith(".jpg"));
    }

    /** A place searched on the place screen becomes the event's place. */
    @Test
    public void aSearchedPlaceIsTheEventsPlace() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        login(host, 0, true);
        // The form is built directly here, without going through the tab.
        PublishEngagementActivity publish = Robolectric.buildActivity(PublishEngagementActivity.class).setup().get();
        click(publish.findViewById(R.id.choose_address_ly));
        ChooseHouseActivity house = Robolectric.buildActivity(ChooseHouseActivity.class,
                waitForStarted(publish, ChooseHouseActivity.class)).setup().get();
        // typing shows the clear icon beside the search field, which empties it
        EditText search = house.findViewById(R.id.choose_house_search);
        // One typed character is enough to show the clear icon.
        search.setText("科");
        ImageView clear = house.findViewById(R.id.choose_house_search_clear);
        assertNotNull("the clear icon draws", clear.getDrawable());
        click(clear);
        assertEquals("", search.getText().toString());
        // the map search answers two places, as AMap hands its result to the screen; both rows show
        house.onGeocodeSearched(new GeocodeResult(new GeocodeQuery("科技园", null), Arrays.asList(
                new GeocodeAddress("广东省深圳市南山区科技园", "广东省", "深圳市", "南山区", new LatLonPoint(22.54, 113.95)),
                new GeocodeAddress("广东省深圳市福田区科技园", "广东省", "深圳市", "福田区", new LatLonPoint(22.54, 114.05)))), 1000);
        RecyclerView rows = house.findViewById(R.id.choose_house_search_bottom_rcy);
        // showsEveryRow lays out the list so that each result has a child view to click.
        showsEveryRow(rows);
        click(rows.getChildAt(0));
        // Picking a row closes the place screen at once and hands the first result's formatted
        // address back to the form.
        assertTrue(house.isFinishing());
        assertEquals("广东省深圳市南山区科技园", ((TextView) publish.findViewById(R.id.choose_address_tv)).getText().toString());
    }
}
