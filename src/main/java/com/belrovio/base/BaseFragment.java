/*
 * Base fragment that creates a presenter when attached, inflates a layout, runs init hooks in a
 * fixed order, and tracks whether the fragment is really shown. The shown state lives in
 * dispatchedVisible and is passed down the child fragment tree. dispatchVisible marks this
 * fragment, then each resumed, hinted-visible child. dispatchInvisible clears this fragment and
 * every child still marked. onResume, onPause and setUserVisibleHint are the three triggers.
 */
package com.belrovio.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

public abstract class BaseFragment<T extends BasePresenter> extends Fragment {
    private T presenter;
    public FragmentActivity activityCallback;
    public View rootView;
    protected String tag = "";
    /**
     * Starts true so lazyLoad runs on the first onResume only; it is cleared right after and never
     * set back.
     */
    private boolean isFirstResume = true;
    /**
     * True while this fragment is marked shown; children read it through isDispatchedVisible
     * before marking themselves.
     */
    protected boolean dispatchedVisible;

    public abstract void initArgs();

    public void initView() {
    }

    public T getPresenter() {
        return presenter;
    }

    public abstract T createPresenter();

    public abstract void lazyLoad();

    public abstract int getLayoutId();

    public boolean isDispatchedVisible() {
        return this.dispatchedVisible;
    }

    /**
     * Clears the flag before the walk, and recurses only into BaseFragment children still marked,
     * so an already hidden subtree is skipped.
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

    public abstract void initData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host context is not a FragmentActivity.
        this.activityCallback = (FragmentActivity) context;
        // Created here, before onCreateView, so the init hooks can use getPresenter; before attach
        // it returns null.
        this.presenter = createPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        this.tag = getClass().getSimpleName();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Passing false keeps the view out of the container, since the fragment manager adds the
        // returned view; rootView is set first so initView and initData can find views in it.
        this.rootView = layoutInflater.inflate(getLayoutId(), viewGroup, false);
        initArgs();
        initView();
        initData();
        return this.rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (this.activityCallback != null) {
            this.activityCallback = null;
        }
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
        // On the first resume onCreateView has already run all three init hooks, so lazyLoad sees
        // a built view.
        if (this.isFirstResume) {
            lazyLoad();
        }
        this.isFirstResume = false;
        // only become visible when the parent (if any) is visible too
        if (getUserVisibleHint() && !this.dispatchedVisible && (getParentFragment() == null || ((getParentFragment() instanceof BaseFragment) && ((BaseFragment) getParentFragment()).isDispatchedVisible()))) {
            dispatchVisible();
        }
    }

    /**
     * Sets the flag before the walk, so a child resuming meanwhile already sees its parent marked;
     * only children that are resumed, hinted visible and not yet marked are recursed into.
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the fragment is added, the hint is only stored by the superclass and onResume
        // acts on it later.
        if (isAdded()) {
            // For example, a pager tab switched in while resumed becomes marked, and switched away
            // it is unmarked along with its children.
            if (isVisibleToUser && isResumed() && !this.dispatchedVisible) {
                dispatchVisible();
            } else if (this.dispatchedVisible && !isVisibleToUser) {
                dispatchInvisible();
            }
        }
    }
}
