/*
 * Builds the top-level tabbed screen. titles and fragments are two parallel lists, index i of one
 * matching index i of the other, and TabPagerAdapter reads them directly for count, page and
 * title. initView fills two fixed tabs and sets up the pager. onTopicsLoaded appends one
 * FindListFragment per topic and sets the pager up again so the new tabs appear.
 */
package com.solnetec.lm.find.main.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrovio.base.BaseFragment;
import com.belrovio.net.bean.TopicBean;
import com.solnetec.lm.R;
import com.solnetec.lm.module.find.presenter.FindPresenter;
import com.solnetec.lm.module.find.view.FindView;
import com.solnetec.lm.find.list.fragment.FindListFragment;
import com.flyco.tablayout.FindTabLayout;

import java.util.ArrayList;
import java.util.List;

public class FindFragment extends BaseFragment<FindPresenter> implements FindView {

    @BindView(R.id.find_tbl)
    FindTabLayout findTbl;
    @BindView(R.id.find_vp)
    ViewPager findVp;

    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this,rootView);
    }

    @Override
    public void initView() {
        titles.add(getResources().getString(R.string.date_of_feedback));
        titles.add(getResources().getString(R.string.select_the_member));
        // The fixed tabs pass hashtag ids 31 and 33, matched by position to the two titles added
        // above.
        fragments.add(FindListFragment.newInstance(31));
        fragments.add(FindListFragment.newInstance(33));
        setupViewPager();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onFirstVisible() {

    }

    private void setupViewPager(){
        // Setting the offscreen limit to the tab count keeps every page's fragment alive while
        // swiping, instead of recreating it.
        findVp.setOffscreenPageLimit(titles.size());
        findVp.setAdapter(new TabPagerAdapter(getChildFragmentManager()));
        findTbl.setViewPager(findVp, titles);
        // Runs after every setup, so loading topics returns the pager to the first tab.
        findVp.setCurrentItem(0);
    }

    @Override
    public void onTopicsLoaded(List<TopicBean> list) {
        // Each topic adds its title and its fragment together, which keeps both lists the same
        // length, as getCount and getItem require.
        for (int i = 0; i < list.size(); i++) {
            titles.add(list.get(i).getHashtag());
            fragments.add(FindListFragment.newInstance((Integer) list.get(i).getHashtagId()));
        }
        setupViewPager();
    }

    @Override
    public FindPresenter createPresenter() {
        return new FindPresenter(this,getActivity());
    }

    @Override
    public void onSuccess(Object tag) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    private class TabPagerAdapter extends FragmentStatePagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

}
