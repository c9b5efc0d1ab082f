/*
 * Fragment base that keeps the same shown flag as BaseFragment, without a presenter, a layout or
 * init hooks, and pushes shown and hidden states down to BaseFragment children only. onResume,
 * onPause and setUserVisibleHint drive the flag. onBackPressed is a hook that by default does not
 * claim the back press.
 */
package com.belrovio.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * Fragment的一个基类
 */
public class BaseListFragment extends Fragment {

    private static final String TAG = "BaseListFragment";
    protected Context context;
    /**
     * Private, so subclasses and children reach it only through isDispatchedVisible.
     */
    private boolean dispatchedVisible;
    private String tag;


    public boolean isDispatchedVisible() {
        return this.dispatchedVisible;
    }


    /**
     * Same walk as in BaseFragment: the flag is cleared first, then only marked BaseFragment
     * children are recursed into.
     */
    protected void dispatchInvisible() {
        this.dispatchedVisible = false;
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null && !fragments.isEmpty()) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof BaseFragment) {
                    BaseFragment baseFragment = (BaseFragment) fragment;
                    if (baseFragment.isDispatchedVisible()) {
                        baseFragment.dispatchInvisible();
                    }
                }
            }
        }
    }

    /**
     * Sets the flag, then marks BaseFragment children that are resumed, hinted visible and not yet
     * marked; children of other types are left alone.
     */
    protected void dispatchVisible() {
        this.dispatchedVisible = true;
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null && !fragments.isEmpty()) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof BaseFragment) {
                    BaseFragment baseFragment = (BaseFragment) fragment;
                    if (!baseFragment.isDispatchedVisible() && baseFragment.getUserVisibleHint() && baseFragment.isResumed()) {
                        baseFragment.dispatchVisible();
                    }
                }
            }
        }
    }

    @Override
    public void onAttach(Context context2) {
        super.onAttach(context2);
        // Kept in a field so subclasses can use the host context after attach.
        context = context2;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.dispatchedVisible) {
            dispatchInvisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks itself only if hinted visible and not yet marked. It must also be top level or
        // nested under a BaseFragment that is itself marked; a parent of any other type blocks it.
        if (getUserVisibleHint() && !this.dispatchedVisible && (getParentFragment() == null || ((getParentFragment() instanceof BaseFragment) && ((BaseFragment) getParentFragment()).isDispatchedVisible()))) {
            dispatchVisible();
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the fragment is added, only the superclass stores the hint; onResume applies it
        // later.
        if (isAdded()) {
            if (isVisibleToUser && isResumed() && !this.dispatchedVisible) {
                dispatchVisible();
            } else if (this.dispatchedVisible && !isVisibleToUser) {
                dispatchInvisible();
            }
        }
    }



    /**
     * Default hook returning false; subclasses override it to report that they handled the back
     * press.
     */
    public boolean onBackPressed() {
        return false;
    }
}
