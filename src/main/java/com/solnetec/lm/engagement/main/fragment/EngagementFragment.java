/*
 * Hosts the engagement screen: a tab strip over a ViewPager whose pages sit in two index-aligned
 * lists, titles and fragments. Two fixed pages are added when the view is built, and one list page
 * per engagement type is appended when the presenter delivers the types. Every change to those
 * lists goes through setupViewPager, which builds a fresh adapter over them. A location event from
 * the event bus, registered from onCreate to onDestroy, is passed to the first list page, and the
 * publish and location buttons open other screens after a fast-click filter and a VIP check.
 */
package com.solnetec.lm.engagement.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.permission.ActivityNavigator;
import app.permission.EventBusUtil;

import com.belrovio.base.BaseFragment;
import com.belrovio.net.bean.EngagementType;
import com.solnetec.lm.R;
import com.solnetec.lm.event.TitleHolder;
import com.solnetec.lm.engagement.list.fragment.EngagementListFragment;
import com.solnetec.lm.engagement.order.list.fragment.OrderListFragment;
import com.solnetec.lm.engagement.publish.activity.PublishEngagementActivity;
import com.solnetec.lm.engagement.type.EngagementTypePresenter;
import com.solnetec.lm.engagement.typeview.EngagementTypeView;
import com.solnetec.lm.speeddating.location.activity.LocationActivity;
import com.solnetec.lm.util.ClickFilter;
import com.solnetec.lm.util.LayoutUtils;
import com.solnetec.lm.util.VipPermissionChecker;
import com.flyco.tablayout.FindTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 邂逅Fragment
 */
public class EngagementFragment extends BaseFragment<EngagementTypePresenter> implements EngagementTypeView, OnTabSelectListener {

    @BindView(R.id.activity_engagement_two_title_ly)
    LinearLayout activityEngagementTwoTitleLy;
    @BindView(R.id.location)
    LinearLayout location;
    @BindView(R.id.engagement_tbl)
    FindTabLayout engagementTbl;
    @BindView(R.id.engagement_vp)
    ViewPager engagementVp;
    @BindView(R.id.publish)
    ImageView publishImg;

    /**
     * Tab titles, kept index-aligned with fragments: the adapter takes its page count from titles
     * but its pages from fragments, so both lists must always grow together or getItem would index
     * past the end of fragments.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<Fragment>();
    private EngagementPagerAdapter pagerAdapter;
    /**
     * The first tab's page; it is the only page that onLocationEvent reaches, and the per-type
     * pages never get the location.
     */
    private EngagementListFragment listFragment;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_engagement;
    }

    @Override
    public void initArgs() {
        // The bound view fields stay null until this bind runs, so nothing that touches them may
        // run earlier.
        ButterKnife.bind(this, super.rootView);
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public void initData() {
        // The type pages join the two fixed tabs when the types arrive (showEngagementTypes).
        getPresenter().loadEngagementTypes();
    }

    @Override
    public void initView() {
        // These two fixed tabs take positions 0 and 1, which EngagementPageListener uses to decide
        // button visibility and the one-time dialog.
        titles.add("招募");
        titles.add("订制");



        // Null arguments give this page no type id, unlike the pages that showEngagementTypes adds
        // for each type.
        listFragment = EngagementListFragment.newInstance(null,null);
        fragments.add(listFragment);
        fragments.add(new OrderListFragment());

        setupViewPager();


        // Moves the title bar down by the status bar height so it is not drawn under the status
        // bar.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) activityEngagementTwoTitleLy.getLayoutParams();
        lp.topMargin = LayoutUtils.statusBarHeight;
        activityEngagementTwoTitleLy.setLayoutParams(lp);

        engagementVp.addOnPageChangeListener(new EngagementPageListener(this));
    }
    //发布
    @OnClick(R.id.publish)
    public void publist(){
        // A fast second tap is dropped, and a missing VIP permission (power2001) stops the publish
        // screen from opening.
        if (ClickFilter.isFastClick()){
            return;
        }
        VipPermissionChecker checker = new VipPermissionChecker(getActivity());
        if (!checker.checkVipPermission(VipPermissionChecker.power2001)) {
            return;
        }
        ActivityNavigator.startActivity(getContext(), PublishEngagementActivity.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusUtil.registerSafely(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }


    /**
     * Builds a new adapter on each call so the pager reads the current lists; for example, after
     * three types arrive there are 5 titles, the offscreen limit becomes 5, every page stays
     * alive, and the pager returns to the first tab.
     */
    public void setupViewPager() {
        pagerAdapter = new EngagementPagerAdapter(getChildFragmentManager());
        engagementVp.setAdapter(pagerAdapter);
        engagementVp.setOffscreenPageLimit(titles.size());
        engagementTbl.setOnTabSelectListener(this);
        engagementTbl.setViewPager(engagementVp, titles);
        engagementVp.setCurrentItem(0);
    }

    @Override
    public EngagementTypePresenter createPresenter() {
        return new EngagementTypePresenter(this,getActivity());
    }

    @OnClick(R.id.location)
    public void selectAddress(){
        // Same order as publist: fast-click filter, then the power2004 VIP check, then the
        // location screen.
        if (ClickFilter.isFastClick()) {
            return;
        }
        VipPermissionChecker checker = new VipPermissionChecker(getActivity());
        if (!checker.checkVipPermission(VipPermissionChecker.power2004)) {
            return;
        }

        LocationActivity.start(getContext(),2);
    }

    @Override
    public void showEngagementTypes(List<EngagementType> engagementTypes) {
        // Each type adds one title and one matching page; nothing clears the lists first, so each
        // call appends further pages.
        for(int i=0;i<engagementTypes.size();i++){
            titles.add(engagementTypes.get(i).getName());
            fragments.add(EngagementListFragment.newInstance(engagementTypes.get(i).getId(),null));
        }
        setupViewPager();
    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    //viewpager适配器
    private class EngagementPagerAdapter extends FragmentStatePagerAdapter {
        public EngagementPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onMessage(String msg) {

    }

    @Override
    public void showData(Object data) {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(TitleHolder titleHolder) {
        // An empty title is ignored, and the event is dropped while listFragment is not yet
        // created.
        if (!TextUtils.isEmpty(titleHolder.getTitle())) {
            if (listFragment != null) {
                listFragment.setLocation(titleHolder.getTitle());
            }
        }
    }
}
