/*
 * Supplies the emoji ViewPager with one page fragment per emoji page, using
 * FragmentStatePagerAdapter so off-screen pages can be destroyed and their state saved. Each page
 * is built from that page's resource ids and given the host fragment's current listener.
 */
package emoji.fragment;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.emoji.EmojiProvider;

class EmojiPagerAdapter extends FragmentStatePagerAdapter {

    final EmojiFragment emojiFragment;

    EmojiPagerAdapter(EmojiFragment emojiFragment, FragmentManager fragmentManager) {
        super(fragmentManager);

        this.emojiFragment = emojiFragment;
    }

    // 创建指定页的表情 fragment
    @Override
    public Fragment getItem(int position) {
        // The position equals the page index; the ids travel in the fragment's arguments so they
        // survive recreation.
        EmojiSystemPageFragment fragment = EmojiSystemPageFragment.newInstance(EmojiProvider.getEmojiIdsForPage(position));
        fragment.setEmojiListener(emojiFragment.emojiListener);
        return fragment;
    }

    // Pages restored from saved state do not pass through getItem, so the listener is applied here as well.
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        if (item instanceof EmojiSystemPageFragment) {
            ((EmojiSystemPageFragment) item).setEmojiListener(emojiFragment.emojiListener);
        }
        return item;
    }

    @Override
    public int getCount() {
        // Recomputed from the provider on each call, giving 2 for the 52 emoji.
        return EmojiProvider.getPageCount();
    }
}
