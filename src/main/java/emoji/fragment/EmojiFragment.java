/*
 * Hosts the paged emoji keyboard. onCreateView inflates the layout, and onActivityCreated then
 * wires a ViewPager with one child page per emoji page and binds the circle indicator to it. The
 * selection listener stored here is read by the pager adapter and handed to each page it creates
 * or restores. Pages built earlier keep the listener they were given.
 */
package emoji.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import emojicore.R;
import common.ui.widget.CircleIndicator;

public class EmojiFragment extends Fragment {
    private View rootView;
    private ViewPager viewPager;
    private CircleIndicator indicator;
    EmojiSelectionListener emojiListener;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewPager = rootView.findViewById(R.id.emoji_viewPager);
        indicator = rootView.findViewById(R.id.emoji_pageIndicator);
        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        viewPager.setAdapter(new EmojiPagerAdapter(this, getChildFragmentManager()));
        indicator.setupViewPager(viewPager);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_emoji, container, false);
        return rootView;
    }

    public void setEmojiListener(EmojiSelectionListener emojiListener) {
        this.emojiListener = emojiListener;
    }
}
