/*
 * Hosts the message tab: an XTabLayout linked to a ViewPager whose pages come from the fragments
 * and titles lists. At present there is one page, a MsgListFragment. setupTabs gives each tab a
 * RecommendTabView custom view and stores it in tabViews by tab index. TabSelectListener and
 * PageChangeListener then share tabViews with this fragment, along with lastPosition and
 * currentPosition, to animate the tab text while swiping. initView must fill titles and fragments
 * before setupTabs runs, because the adapter, the offscreen limit and the tab loop are all sized
 * from them.
 */
package com.solnetec.lm.message.main.fragment;

import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.belrovio.base.BaseFragment;
import com.belrovio.base.BasePresenter;
import com.solnetec.lm.R;
import com.solnetec.lm.message.msglist.fragment.MsgListFragment;
import com.solnetec.lm.util.LayoutUtils;
import com.solnetec.lm.widget.FragmentTabAdapter;
import com.solnetec.lm.widget.RecommendTabView;
import app.request.ApiRequests;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MessageFragment extends BaseFragment {

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    @BindView(R.id.message_tbl)
    XTabLayout messageTbl;
    @BindView(R.id.message_vp)
    ViewPager messageVp;

    /**
     * 存放tab对象的view
     */
    SparseArray<RecommendTabView> tabViews = new SparseArray<>();

    @BindView(R.id.activity_message_two_title_ly)
    LinearLayout activityMessageTwoTitleLy;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }


    @Override
    public void initData() {
    }

    //相关请求方法
    private ApiRequests tabHelper = new ApiRequests();

    private HashMap<String, Object> extras = new HashMap<>();


    /**
     * currentPosition is written by TabSelectListener when a tab is selected. lastPosition is
     * advanced by PageChangeListener once scrolling goes idle. Their gap tells an adjacent swipe
     * from a multi-page jump.
     */
    int lastPosition = 0;
    int currentPosition = 0;

    @Override
    public void initArgs() {
        // Butter Knife finds MessageFragment_ViewBinding for this class and fills messageTbl,
        // messageVp and activityMessageTwoTitleLy from rootView. This must run before initView
        // touches them.
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void lazyLoad() {

    }


    @Override
    public void initView() {
        // Titles and fragments are added in matching order; index i in titles labels page i in
        // fragments.
        titles.add(getResources().getString(R.string.message));
        fragments.add(new MsgListFragment());
        setupTabs();
        // Adds the status bar height from LayoutUtils as a top margin, pushing the title row below
        // the status bar.
        ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) activityMessageTwoTitleLy.getLayoutParams();
        mp.topMargin = LayoutUtils.statusBarHeight;
        activityMessageTwoTitleLy.setLayoutParams(mp);
    }


    private void setupTabs() {
        messageTbl.setTabMode(XTabLayout.MODE_FIXED);
        // The offscreen limit is the page count minus one, so that every page stays alive. With
        // the single page here that gives 0, and ViewPager raises values below 1 to its minimum of
        // 1.
        messageVp.setOffscreenPageLimit(fragments.size() - 1);
        messageVp.setAdapter(new FragmentTabAdapter(fragments, titles, getChildFragmentManager()));
        messageTbl.setupWithViewPager(messageVp);

        // Starts on the first page, before the tab views and listeners are installed below.
        messageVp.setCurrentItem(0);

        //自定义赋值
        for (int i = 0, size = titles.size(); i < size; i++) {
            // Tabs exist at this point because setupWithViewPager created one per adapter page,
            // and there is one page per title.
            XTabLayout.Tab tab = messageTbl.getTabAt(i);

            RecommendTabView recommendTabView = new RecommendTabView(getContext());

            tab.setCustomView(recommendTabView);
            
            recommendTabView.setTabName(titles.get(i));
            recommendTabView.setmIvTabGone(true);
            // Stored by tab index, which is the same index the pager reports in onPageScrolled, so
            // PageChangeListener can find the tab for each page.
            tabViews.put(i, recommendTabView);
        }

        // Both listeners are added after the custom views exist, because their callbacks cast or
        // look up RecommendTabView instances.
        messageTbl.addOnTabSelectedListener(new TabSelectListener(this));

        messageVp.addOnPageChangeListener(new PageChangeListener(this));
    }


    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
