/*
 * Shows one top-level comment followed by its replies as a pageable list. Page 0 seeds the list
 * with the parent comment from the arguments, then MoreCommentPresenter loads replies by the
 * parent's id and returns them through showComments. EventBus delivers delete requests, new
 * replies and like changes, each editing getItems() in place. Delete requests are forwarded to the
 * presenter, which confirms them through onDeleteSuccess. The host must be
 * DynamicMoreCommentActivity, which receives the parent as its comment target whenever a page
 * arrives.
 */
package com.solnetec.lm.square.dynamic.morecomment.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.net.error.ApiException;
import app.permission.EventBusUtil;
import app.permission.UserPrefs;

import com.belrovio.net.bean.DynamicUserInfoBean;
import com.belrovio.net.bean.FindCommentBean;
import com.belrovio.net.bean.SecretChatMoreCommentBean;
import com.belrovio.refresh.fragment.BasePageableFragment;
import com.solnetec.lm.R;
import com.solnetec.lm.event.CommentDeleteEvent;
import com.solnetec.lm.event.CommentEvent;
import com.solnetec.lm.dynamic.comment.adapter2.CommentAdapter;
import com.solnetec.lm.dynamic.comment.more.presenter.MoreCommentPresenter;
import com.solnetec.lm.dynamic.comment.more.view.MoreCommentView;
import com.solnetec.lm.square.dynamic.morecomment.activity.DynamicMoreCommentActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicMoreCommentFragment extends BasePageableFragment<FindCommentBean, MoreCommentPresenter> implements MoreCommentView {

    private FindCommentBean bean;
    private DynamicMoreCommentActivity activity;
    /**
     * Position 0 always holds the parent comment, with loaded replies after it; the delete and
     * reply handlers rely on this order.
     */
    private List<FindCommentBean> comments = new ArrayList<>();

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void showComments(int page, int totalPages, List<FindCommentBean> list) {
        // Each page points the host's reply target back at the parent comment.
        if (activity != null && activity instanceof DynamicMoreCommentActivity) {
            activity.setCommentTarget(bean);
        }
        // After loadPage(0) the list already contains the parent, so its size is at least 1 and
        // the replies are appended behind it.
        if (comments != null && comments.size() > 0) {
            comments.addAll(list);
        }
        onPageLoaded(page, totalPages, comments);
    }

    @Override
    protected void loadPage(int i) {
        if (i == 0) {
            comments.clear();
            comments.add(bean);
        }
        getPresenter().loadMoreComments(bean.getId(), i);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (null != bundle) {
            bean = (FindCommentBean) bundle.getSerializable("bean");
        }
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        activity = (DynamicMoreCommentActivity) context;
    }

    public static DynamicMoreCommentFragment newInstance(FindCommentBean bean) {
        DynamicMoreCommentFragment instance = new DynamicMoreCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(ApiException e) {
        onRequestError(e);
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

    @Override
    public void onDeleteSuccess(int commentId) {
        for (int i = 0; i < getItems().size(); i++) {
            if (getItems().get(i) == null)
                continue;
            if (getItems().get(i).getId() == commentId) {
                // Position 0 is the parent. If replies remain, for example [parent, r1], the
                // parent stays and is marked deleted. If it is alone, it is removed and the screen
                // closes through a back press.
                if (i == 0) {
                    //当前为回复的动态(一级评论)
                    if (getItems().size() > 1) {
                        getItems().get(i).setDeletedBy("删除");
                        notifyAdapterChanged();
                    } else {
                        getItems().remove(i);
                        notifyAdapterChanged();
                        getActivity().onBackPressed();
                    }
                } else {
                    getItems().remove(i);
                    notifyAdapterChanged();
                }
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentRemoved(CommentDeleteEvent holder) {
        // The event's value is sent as the comment id; the list changes only once the presenter
        // confirms through onDeleteSuccess.
        if (null != holder)
            getPresenter().deleteComment(holder.getValue());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentAction(CommentEvent info) {
        // For a reply, the matched comment's author becomes the reply's target, and the current
        // user from UserPrefs becomes its author.
        if (info.isReply()) {
            for (int i = 0; i < getItems().size(); i++) {
                if (getItems().get(i).getId() == info.getCommentId()) {
                    //一级评论
                    info.getComment().setToUserInfo(getItems().get(i).getUserInfo());
                    DynamicUserInfoBean bean = new DynamicUserInfoBean();
                    bean.setLmId(UserPrefs.getLmId2());
                    bean.setPic(UserPrefs.getUserHeadImage());
                    bean.setNickname(UserPrefs.getNickname());
                    info.getComment().setUserInfo(bean);
                    // The children list is created on first use before the reply is added.
                    if (getItems().get(i).getChildren() == null)
                        getItems().get(i).setChildren(new ArrayList<>());
                    getItems().get(i).getChildren().add(info.getComment());
                    // The reply is also shown at position 1, directly below the item at position
                    // 0.
                    getItems().add(1, info.getComment());
                    notifyAdapterChanged();
                    return;
                }
            }
        } else {
            for (int i = 0; i < getItems().size(); i++) {
                if (getItems().get(i).getId() == info.getCommentId()) {
                    //一级评论 or 子评论
                    getItems().get(i).setThumbsUpNum(info.getThumbsUpState() == 1 ? getItems().get(i).getThumbsUpNum() + 1 : getItems().get(i).getThumbsUpNum() - 1);
                    getItems().get(i).setIsThumbsUp(info.getThumbsUpState() == 1 ? 1 : 0);
                    notifyAdapterChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void showData(SecretChatMoreCommentBean bean) {

    }

    @Override
    public MoreCommentPresenter createPresenter() {
        return new MoreCommentPresenter(this, getActivity());
    }

    @Override
    protected RecyclerView.Adapter createAdapter(Context context, List<FindCommentBean> items) {
        // The black background is set here, while the adapter is being created.
        setContentBackground(getResources().getColor(R.color.black));
        return new CommentAdapter(items);
    }
}
