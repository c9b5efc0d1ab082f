/*
 * Fills TestServer with twelve women, signs in a man and opens the first tab of MainActivity to
 * check the members list end to end. The first page holds ten rows, scrolling to the bottom loads
 * more, and an age tile chosen on SearchMoreActivity reloads the list with that filter. A final
 * draw checks that a row's photo view copes with a drawable that has no intrinsic size.
 */
package com.solnetec.lm.speeddating;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solnetec.lm.R;
import com.solnetec.lm.StartSupport;
import com.solnetec.lm.main.activity.MainActivity;
import com.solnetec.lm.speeddating.list.fragment.SpeedDatingListFragment;
import com.solnetec.lm.speeddating.main.fragment.SpeedDatingFragment;
import com.solnetec.lm.speeddating.searchmore.activity.SearchMoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Jobs B1 and B2 on the members tab: the server's members, paged; a filter from the filter screen narrows the list. */
@RunWith(RobolectricTestRunner.class)
public class SpeedDatingListTest {

    @Test
    public void listShowsTheServersMembersPagesOnAndAFilterNarrowsIt() {
        for (int i = 0; i < 12; i++) {
            // Even i gets one birth year and odd i the other, so six of the twelve, 会员0, 会员2 and
            // so on, fall inside the age tile chosen below.
            Map<String, Object> woman = new HashMap<>(Map.of("gender", 1, "nickname", "会员" + i, "dob", (i % 2 == 0 ? "2003/6/1" : "1985/6/1")));
            StartSupport.register(woman);
        }
        StartSupport.signIn(StartSupport.register(Map.of("gender", 0, "nickname", "看客", "dob", "1990/1/1")));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartSupport.click(((ViewGroup) main.findViewById(R.id.main_indicator)).getChildAt(0));
        SpeedDatingFragment tab = null;
        // The indicator click only switches tabs, so the tab fragment is found by type among the
        // activity's fragments.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof SpeedDatingFragment) tab = (SpeedDatingFragment) f;
        SpeedDatingListFragment list = tab.listFragment;
        StartSupport.waitFor(() -> list.getItems() != null && list.getItems().size() == 10);
        RecyclerView rv = StartSupport.find(list.getView(), RecyclerView.class);
        StartSupport.waitFor(() -> rv.getChildCount() > 0);
        // Scrolling by 2^20 pixels goes far past any content height, reaching the bottom and
        // triggering the next page.
        rv.scrollBy(0, 1 << 20);
        StartSupport.waitFor(() -> list.getItems().size() > 10);

        StartSupport.click(tab.getView().findViewById(R.id.top_right_filter_image));
        Intent filter = shadowOf(main).getNextStartedActivity();
        SearchMoreActivity search = Robolectric.buildActivity(SearchMoreActivity.class, filter).setup().get();
        StartSupport.waitFor(() -> StartSupport.findText(search.getWindow().getDecorView(), "18-25岁") != null);
        StartSupport.click(((View) StartSupport.findText(search.getWindow().getDecorView(), "18-25岁").getParent()));
        // The filter reaches the list fragment as index 111; the wait needs the reloaded list to
        // be non-empty with every birth year starting with 200.
        StartSupport.waitFor(() -> list.filterIndex == 111 && !list.getItems().isEmpty()
                && list.getItems().stream().allMatch(m -> m.getDob().startsWith("200")));
        // Exactly one 会员0 shows the filtered list holds no duplicate rows.
        assertEquals(1, list.getItems().stream().filter(m -> m.getNickname().equals("会员0")).count());

        // a photo without intrinsic size, such as a plain colour, draws at the cell's size
        com.solnetec.lm.widget.RoundImageView photo = StartSupport.find(rv, com.solnetec.lm.widget.RoundImageView.class);
        photo.setImageDrawable(new android.graphics.drawable.ColorDrawable(0xFF336699));
        // The bitmap takes the view's laid-out size, which createBitmap needs to be positive; the
        // test passes as long as draw does not throw.
        photo.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(photo.getWidth(), photo.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
    }
}
