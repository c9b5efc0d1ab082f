/*
 * The default footer: one grey, centred 13sp text with 12dp of padding above and below, showing
 * one string per load state.
 */
package ptr.ptrview.recyclerview.loadmore;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import ptr.R;

/**
 * Description: 默认的加载更多视图，一行居中的状态文字
 */
public class LoadMoreView extends BaseLoadMoreView {
    private final TextView stateText;

    public LoadMoreView(Context context) {
        super(context);
        stateText = new TextView(context);
        stateText.setGravity(Gravity.CENTER);
        stateText.setTextColor(Color.GRAY);
        stateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // Converts 12dp to pixels for the screen density, so a density of 2 gives 24 pixels.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        stateText.setPadding(0, padding, 0, padding);
        addView(stateText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The base constructor never calls onStateChanged, so the first text, for DEFAULT, has to
        // be set here once stateText exists.
        onStateChanged(getLoadMoreState());
    }

    @Override
    protected void onStateChanged(LoadMoreState state) {
        switch (state) {
            case LOADING:
                stateText.setText(R.string.load_more_loading);
                break;
            case LOAD_FAIL:
                stateText.setText(R.string.load_more_fail);
                break;
            // DEFAULT is the only remaining state, so it takes this branch.
            default:
                stateText.setText(R.string.load_more_default);
                break;
        }
    }
}
