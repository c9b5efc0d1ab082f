/*
 * Renders one page of the emoji keyboard as a grid of image cells. newInstance stores the page's
 * resource ids in the arguments. onCreateView inflates the layout, and onActivityCreated finds the
 * grid, reads the ids back and builds the cells, so the grid exists before any cell is added. Each
 * emoji cell carries its drawable id in its tag for EmojiIconClickListener. Whenever ids are
 * present, the backspace cell takes slot EMOJI_PER_PAGE, even when the page holds fewer emoji.
 */
package emoji.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.emoji.EmojiGridConstants;
import emojicore.R;
import emoji.widget.AverageGridLayout;

public class EmojiSystemPageFragment extends Fragment {

    private static final String TAG = EmojiSystemPageFragment.class.getName();
    private static final String ICONS_ARG_KEY = TAG + ".BUNDLE_ICONS";
    /**
     * Package-visible so both click listeners read it at click time and pick up later changes.
     */
    EmojiSelectionListener emojiListener;
    private View rootView = null;
    private AverageGridLayout gridLayout;

    private int[] iconIds;


    private void bindIcons() {
        if (iconIds != null) {
            // Emoji fill cells from 0 upward in list order, so a shorter last page leaves a gap
            // before backspace.
            for (int i = 0; i < iconIds.length; i++) {
                ImageView iconView = createIconView(iconIds[i], i);
                iconView.setOnClickListener(new EmojiIconClickListener(this));
            }


            // Position 27 maps to row 3, column 6, the bottom-right cell of the 4 by 7 grid.
            ImageView backspaceView = createIconView(R.drawable.backspace, EmojiGridConstants.EMOJI_PER_PAGE);
            backspaceView.setOnClickListener(new BackspaceClickListener(this));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        gridLayout = rootView.findViewById(R.id.emoji_page_gridLayout);

        Bundle arg = getArguments();
        // With no arguments, iconIds stays null and the page shows no cells, not even backspace.
        if (arg != null) {
            iconIds = arg.getIntArray(ICONS_ARG_KEY);
            bindIcons();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_emoji_page, container, false);
        return rootView;
    }

    protected void setEmojiListener(EmojiSelectionListener emojiListener) {
        this.emojiListener = emojiListener;
    }

    private ImageView createIconView(int iconId, int position) {
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(iconId);
        icon.setTag(iconId);
//        每行 7 个
        int row = position / EmojiGridConstants.COLUMN_COUNT;
        int column = position % EmojiGridConstants.COLUMN_COUNT;
        addIconToGrid(icon, row, column);
        return icon;
    }

    private void addIconToGrid(ImageView icon, int row, int column) {
        // Dimensions are read as float pixels and truncated to int.
        int size = (int) getResources().getDimension(R.dimen.emoji_size);
        int padding = (int) getResources().getDimension(R.dimen.emoji_padding);
        AverageGridLayout.LayoutParams params = new AverageGridLayout.LayoutParams(size, size);
        params.column = column;
        params.row = row;
        params.gravity = 4;
        icon.setPadding(padding, padding, padding, padding);
        icon.setClickable(true);
        icon.setBackgroundResource(R.drawable.emoji_press_back_selector);
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        gridLayout.addView(icon, params);
    }

    public static EmojiSystemPageFragment newInstance(int[] icons) {
        EmojiSystemPageFragment fragment = new EmojiSystemPageFragment();
        Bundle args = new Bundle();
        args.putIntArray(ICONS_ARG_KEY, icons);
        fragment.setArguments(args);
        return fragment;
    }
}
