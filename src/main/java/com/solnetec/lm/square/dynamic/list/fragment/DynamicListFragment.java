/*
 * Shows a pageable list of posts loaded through FindPresenter. The source is chosen from fragment
 * arguments: the current user's posts, another user's posts, or the square feed filtered by
 * hashtag and follow type. newInstance packs the arguments, onAttach reads them back, loadPage
 * calls the presenter, and showList feeds the accumulated results to the base class through
 * onPageLoaded. While the fragment exists, it is registered on EventBus so comment, delete and
 * like events can update matching items in place. Like taps go to the presenter, and the result
 * returns through updateLikeState.
 */
package com.solnetec.lm.square.dynamic.list.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.net.error.ApiException;
import app.permission.EventBusUtil;
import app.permission.UserPrefs;

import com.belrovio.net.bean.FindListChildBean;
import com.belrovio.refresh.fragment.BasePageableFragment;
import com.solnetec.lm.R;
import com.solnetec.lm.event.CommentEvent;
import com.solnetec.lm.event.DynamicStateEvent;
import com.solnetec.lm.event.PostDraft;
import com.solnetec.lm.event.ThumbsUpEvent;
import com.solnetec.lm.ui.dating.list.DatingListAdapter;
import com.solnetec.lm.find.presenter.FindPresenter;
import com.solnetec.lm.find.view.FindView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicListFragment extends BasePageableFragment<FindListChildBean, FindPresenter> implements FindView {


    /**
     * Holds every post loaded since page 0, so onPageLoaded always receives the whole list rather
     * than only the newest page.
     */
    private ArrayList<FindListChildBean> beans = new ArrayList<>();
    /**
     * Boxed because it is read back with getSerializable, so it is null when the argument was
     * never set.
     */
    private Integer hashtagId;
    private boolean isMyPublish = false, isTopicPage = false;

    private String title, desc, lmId;
    private int num, followType;

    private DatingListAdapter adapter;

    @Override
    public void showData(Object object) {

    }

    @Override
    public void onMessage(String message) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentActionEvent(CommentEvent event) {
        // Each event handler below scans getItems() and stops at the first post whose id matches.
        for (int i = 0; i < getItems().size(); i++) {
            if (getItems().get(i).getId() == event.getDynamicId()) {
                // The event carries a delta: 1 raises the count, for example 5 to 6, and -1 lowers
                // it; any other value leaves the count as it is.
                if (event.getCommentChange() == 1) {
                    getItems().get(i).setCommentNum(getItems().get(i).getCommentNum() + 1);
                } else if (event.getCommentChange() == -1) {
                    getItems().get(i).setCommentNum(getItems().get(i).getCommentNum() - 1);
                } else {
                    getItems().get(i).setCommentNum(getItems().get(i).getCommentNum());
                }
                notifyAdapterChanged();
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentDeleteEvent(PostDraft event) {
        for (int i = 0; i < getItems().size(); i++) {
            // The PostDraft content holds the post id as decimal text; text that is not a number
            // makes parseInt throw NumberFormatException.
            if (getItems().get(i).getId() == Integer.parseInt(event.getContent())) {
                getItems().remove(i);
                notifyAdapterChanged();
                return;
            }
        }

    }


    @Override
    protected RecyclerView.Adapter createAdapter(Context context, List<FindListChildBean> items) {
        adapter = new DatingListAdapter(items);
        // The adapter is in selectable mode only on a topic page.
        adapter.setSelectable(isTopicPage);
        return adapter;
    }

    @Override
    public FindPresenter createPresenter() {
        return new FindPresenter(this, getActivity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThumbsUpEvent(ThumbsUpEvent event) {
        if (event.isThumbsUp()) {
            // An event with isThumbsUp true leads to unlikeDynamic, otherwise likeDynamic, passing
            // on the event's like count; the presenter answers through updateLikeState.
            getPresenter().unlikeDynamic(event.getDynamicId(), event.getLikeCount());
        } else {
            getPresenter().likeDynamic(event.getDynamicId(), event.getLikeCount());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setContentBackground(getResources().getColor(R.color.black));


    }

    @Override
    protected void loadPage(int i) {
        if (i == 0) {
            // A refresh starts again at page 0, so earlier posts are dropped; without this the
            // pages would pile up twice.
            beans.clear();
        }
        // isMyPublish takes precedence over lmId, and lmId over the square feed.
        if (isMyPublish) {
            //请求我发布的动态
            getPresenter().loadPersonalDynamic(i, UserPrefs.getLmId2());
        } else if (!TextUtils.isEmpty(lmId)) {
            getPresenter().loadPersonalDynamic(i, lmId);
        } else {
            //广场
            if (hashtagId != -1 && i == 0) {
                FindListChildBean bean = new FindListChildBean();
                bean.setMark(4);
                bean.setTitle(title);
                bean.setContent(desc);
                bean.setCommentNum(num);
                beans.add(bean);
            }
            getPresenter().loadAttentions(i, hashtagId, followType);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(ApiException e) {
        // Errors are handed to the base class's request-error handling.
        onRequestError(e);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (null != bundle) {
            // The keys must match those written in newInstance; "otherLmId" carries lmId.
            hashtagId = (Integer) bundle.getSerializable("hashtagId");
            isMyPublish = bundle.getBoolean("isMyPublish");
            isTopicPage = bundle.getBoolean("isTopicPage");
            title = bundle.getString("title");
            desc = bundle.getString("desc");
            num = bundle.getInt("num");
            followType = bundle.getInt("followType");
            lmId = bundle.getString("otherLmId");
        }
    }

    /**
     * Arguments go into a Bundle so they survive the fragment being recreated; onAttach restores
     * them into the fields.
     */
    public static DynamicListFragment newInstance(Integer hashtagId, String lmId,
                                                  boolean isMyPublish, String title, String desc,
                                                  int num, int followType, boolean isTopicPage) {
        DynamicListFragment instance = new DynamicListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("hashtagId", hashtagId);
        bundle.putBoolean("isMyPublish", isMyPublish);
        bundle.putBoolean("isTopicPage", isTopicPage);
        bundle.putString("otherLmId", lmId);
        bundle.putString("title", title);
        bundle.putString("desc", desc);
        bundle.putInt("num", num);
        bundle.putInt("followType", followType);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void showList(int page, int totalPages, List<FindListChildBean> list) {
        // Appends the page and then passes the whole accumulated list on.
        beans.addAll(list);
        onPageLoaded(page, totalPages, beans);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events reach the fragment for
        // its whole lifetime.
        EventBusUtil.registerSafely(this);

    }

    @Override
    public void updateLikeState(int dynamicId, double thumbsUpState, int thumbsUpCount) {
        for (int i = 0; i < getItems().size(); i++) {
            if (getItems().get(i).getId() == dynamicId) {
                getItems().get(i).setThumbsUpNum(thumbsUpCount);
                getItems().get(i).setIsThumbsUp(thumbsUpState);
                notifyAdapterChanged();
                return;
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentCountEvent(DynamicStateEvent event) {
        for (int i = 0; i < getItems().size(); i++) {
            if (getItems().get(i).getId() == event.getDynamicId()) {
                // Unlike CommentEvent, this event carries absolute values, which overwrite the
                // item's counts directly.
                if (event.isComment()) {
                    getItems().get(i).setCommentNum(event.getCommentNum());
                } else {
                    //点赞
                    getItems().get(i).setThumbsUpNum(event.getThumbsUpNum());
                    getItems().get(i).setIsThumbsUp(event.getIsThumbsUp());
                }
                notifyAdapterChanged();
                return;
            }
        }
    }
}
