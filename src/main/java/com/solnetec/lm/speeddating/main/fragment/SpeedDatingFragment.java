/*
 * Hosts the speed-dating list as a child fragment and passes filter choices on to it. A tap on the
 * top-right filter icon copies the list's current filter fields into a SerialFlags and opens
 * SearchMoreActivity. Choices made there come back as SerialFlags events on the event bus, and
 * onFilterEvent turns each one into a single call on the list. The fragment joins the bus in
 * initView and leaves it in onDestroy.
 */
package com.solnetec.lm.speeddating.main.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrovio.base.BaseFragment;
import com.belrovio.base.BasePresenter;
import com.solnetec.lm.R;
import com.solnetec.lm.event.SerialFlags;
import com.solnetec.lm.speeddating.list.fragment.SpeedDatingListFragment;
import com.solnetec.lm.speeddating.searchmore.activity.SearchMoreActivity;
import com.solnetec.lm.util.ClickFilter;
import com.solnetec.lm.util.LayoutUtils;

import app.permission.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 交友
 */
public class SpeedDatingFragment extends BaseFragment {


    /**
     * Created in initView and null until then, so onFilterEvent ignores any event that arrives
     * earlier.
     */
    public SpeedDatingListFragment listFragment;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_speed_dating;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Runs on the main thread, and only the first matching case runs, checked in the order
     * location, reset, keyword, age, height. For example, flags with an empty location, reset
     * false, keyword "abc" and the age flag set lead to searchByKeyword alone. Flags with none of
     * these set fall through to initViews.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterEvent(SerialFlags flags) {
        if (listFragment != null) {
            if (!TextUtils.isEmpty(flags.getLocation())) {
                listFragment.searchByLocation(flags.getLocation());
            } else {
                if (flags.isReset()) {
                    listFragment.loadNextPage();
                } else {
                    if (!TextUtils.isEmpty(flags.getKeyword())) {
                        listFragment.searchByKeyword(flags.getKeyword());
                    } else {
                        if (flags.isAgeFilter()) {
                            listFragment.filterByAgeIndex(flags.getIndex());
                        } else {
                            if (flags.isHeightFilter()) {
                                listFragment.filterByHeightIndex(flags.getIndex());
                            } else {
                                listFragment.initViews();
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void initArgs() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initView() {
        EventBusUtil.registerSafely(this);
        listFragment = new SpeedDatingListFragment();
        getChildFragmentManager().beginTransaction().add(R.id.main_speed_dating_fl, listFragment).commit();

        // Reads the title bar, so ButterKnife.bind in initArgs must already have run. A top margin
        // equal to the status bar height keeps the title below the status bar.
        ViewGroup.MarginLayoutParams marginLp = (ViewGroup.MarginLayoutParams) activitySpeedTwoTitleLy.getLayoutParams();
        marginLp.topMargin = LayoutUtils.statusBarHeight;
        activitySpeedTwoTitleLy.setLayoutParams(marginLp);
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    @OnClick({R.id.top_right_filter_image})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.top_right_filter_image) {
            // Drops quick repeat taps, on top of the debouncing in the binding's listener.
            if (ClickFilter.isFastClick()) {
                return;
            }

            // The list's age and height flags are carried through setConstellation and setOther.
            // SearchMoreActivity reads this object from the "bean" extra to preselect its rows and
            // tiles.
            SerialFlags flags = new SerialFlags();
            flags.setConstellation(listFragment.filterByAge);
            flags.setOther(listFragment.filterByHeight);
            flags.setIndex(listFragment.filterIndex);
            flags.setLocation(listFragment.location);
            flags.setKeyword(listFragment.keyword);
            flags.setNearby(listFragment.nearby);
            SearchMoreActivity.start(getActivity(), flags);
        }
    }

    @BindView(R.id.activity_speed_two_title_ly)
    LinearLayout activitySpeedTwoTitleLy;
}
