/*
 * Shows one secret-chat comment followed by its replies in a paged list on a black background. The
 * comment arrives through the fragment arguments and is read in onAttach. Each page load starts
 * the shared list with that comment, then asks the presenter for replies by the comment's id and
 * the page index. When the presenter answers through showComments, the replies are appended, the
 * host activity is asked to bind the same comment, and the whole list goes to onPageLoaded. A
 * CommentReloadEvent on the event bus reloads page zero, and the subscription lasts from onCreate
 * to onDestroy.
 */
package com.solnetec.lm.square.secretchat.morecomment.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.SecretChatDetaileComment;
import com.belrovio.net.bean.SecretChatMoreCommentBean;
import com.belrovio.refresh.fragment.BasePageableFragment;
import com.solnetec.lm.R;
import com.solnetec.lm.event.CommentReloadEvent;
import com.solnetec.lm.secretchat.comment.adapter.CommentsAdapter;
import com.solnetec.lm.secretchat.comment.more.presenter.MoreCommentsPresenter;
import com.solnetec.lm.secretchat.comment.more.view.MoreCommentsView;
import com.solnetec.lm.square.secretchat.morecomment.activity.SecretChatMoreCommentActivity;

import app.permission.EventBusUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SecretChatMoreCommentFragment extends BasePageableFragment<SecretChatDetaileComment, MoreCommentsPresenter> implements MoreCommentsView {


    /**
     * Holds the head comment at index 0, then the replies from the last load; every loadPage
     * clears it.
     */
    private List<SecretChatDetaileComment> comments = new ArrayList<>();
    private SecretChatMoreCommentActivity activity;
    private SecretChatDetaileComment comment;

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
    protected RecyclerView.Adapter createAdapter(Context context, List<SecretChatDetaileComment> dataList) {
        setContentBackground(getResources().getColor(R.color.black));
        return new CommentsAdapter(dataList);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null){
            comment = (SecretChatDetaileComment) bundle.getSerializable("bean");
        }
        // Because of this cast, the fragment works only inside SecretChatMoreCommentActivity; any
        // other host throws ClassCastException.
        activity = (SecretChatMoreCommentActivity) context;
    }

    public static SecretChatMoreCommentFragment newInstance(SecretChatDetaileComment comment){
        SecretChatMoreCommentFragment fragment = new SecretChatMoreCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean" , comment);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadPage(int page_index){
        // Each page call rebuilds the list from the head comment. For example, loading page 1
        // hands onPageLoaded [comment, replies of page 1].
        comments.clear();
        comments.add(comment);
        // comment must be non-null here, because a missing "bean" argument makes getId throw.
        getPresenter().loadComments(comment.getId() , page_index);
    }

    @Override
    public void showComments(int page_index, int total_page, List<SecretChatDetaileComment> dataList) {
        if (activity != null){
            activity.bindDetailComment(this.comment);
        }
        // This check passes whenever loadPage ran first, because loadPage always adds the head
        // comment.
        if (comments != null && comments.size() > 0){
            comments.addAll(dataList);
        }
        onPageLoaded(page_index, total_page, comments);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadFirstPage(CommentReloadEvent myReloadMsg){
        // The reload always restarts from page zero, whatever page was showing.
        loadPage(0);
    }

    @Override
    public MoreCommentsPresenter createPresenter() {
        return new MoreCommentsPresenter(this , getActivity());
    }

    @Override
    public void showData(SecretChatMoreCommentBean bean) {

    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
