package com.solnetec.lm.speeddating;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solnetec.lm.R;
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
            Map<String, Object> woman = new HashMap<>(Map.of("gender", 1, "nickname", "会员" + i, "dob", (i % 2 == 0 ? "2003/6/1" : "1985/6/1")));
            Members.register(woman);
        }
        Members.useApp(Members.register(Map.of("gender", 0, "nickname", "看客", "dob", "1990/1/1")));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.main_indicator)).getChildAt(0).performClick();
        SpeedDatingFragment tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof SpeedDatingFragment) tab = (SpeedDatingFragment) f;
        SpeedDatingListFragment list = tab.listFragment;
        Members.waitFor(() -> list.getItems() != null && list.getItems().size() == 10);
        RecyclerView rv = find(list.getView(), RecyclerView.class);
        Members.waitFor(() -> rv.getChildCount() > 0);
        rv.scrollBy(0, 1 << 20);
        Members.waitFor(() -> list.getItems().size() > 10);

        tab.getView().findViewById(R.id.top_right_filter_image).performClick();
        Intent filter = shadowOf(main).getNextStartedActivity();
        SearchMoreActivity search = Robolectric.buildActivity(SearchMoreActivity.class, filter).setup().get();
        Members.waitFor(() -> text(search.getWindow().getDecorView(), "18-25岁") != null);
        ((View) text(search.getWindow().getDecorView(), "18-25岁").getParent()).performClick();
        Members.waitFor(() -> list.filterIndex == 111 && !list.getItems().isEmpty()
                && list.getItems().stream().allMatch(m -> m.getDob().startsWith("200")));
        assertEquals(1, list.getItems().stream().filter(m -> m.getNickname().equals("会员0")).count());
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T r = find(((ViewGroup) v).getChildAt(i), type);
                if (r != null) return r;
            }
        }
        return null;
    }

    private static View text(View v, String s) {
        if (v instanceof TextView && s.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = text(((ViewGroup) v).getChildAt(i), s);
                if (r != null) return r;
            }
        }
        return null;
    }
}
