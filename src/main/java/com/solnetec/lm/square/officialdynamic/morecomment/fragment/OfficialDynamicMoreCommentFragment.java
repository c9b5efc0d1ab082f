/*
 * Shows a paged list of replies under one comment, with that comment pinned as the first row. The
 * comment travels as a serializable argument from newInstance and is read back in onAttach. Each
 * loadPage resets the list to just that comment, then asks the presenter for the page. The
 * presenter answers through showMoreComments, which appends the replies and passes the whole list
 * to onPageLoaded. The loading, error and showData callbacks do nothing.
 */
package com.solnetec.lm.square.officialdynamic.morecomment.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.FindCommentBean;
import com.belrovio.net.bean.SecretChatMoreCommentBean;
import com.belrovio.refresh.fragment.BasePageableFragment;
import com.solnetec.lm.R;
import com.solnetec.lm.find.comment.CommentsAdapter;
import com.solnetec.lm.square.secretchat.morecomment.presenter.SecretChatMoreCommentPresenter;
import com.solnetec.lm.square.secretchat.morecomment.view.SecretChatMoreCommentView;

import java.util.ArrayList;
import java.util.List;

public class OfficialDynamicMoreCommentFragment extends BasePageableFragment<FindCommentBean, SecretChatMoreCommentPresenter> implements SecretChatMoreCommentView {

    /**
     * Parent comment taken from the arguments; it stays null if the fragment was created without a
     * bundle.
     */
    private FindCommentBean comment;
    private List<FindCommentBean> comments = new ArrayList<>();

    @Override
    protected void loadPage(int page) {
        // Clearing first means each page load hands onPageLoaded the parent plus that page's
        // replies only, never an accumulated list.
        comments.clear();
        comments.add(comment);
        getPresenter().loadMoreComments(comment.getId(), page);
    }

    @Override
    public void showData(SecretChatMoreCommentBean comments) {

    }

    @Override
    public void showMoreComments(int total, int pageSize, List<FindCommentBean> comments) {
        // loadPage always puts the parent in first, so after a load started here this check passes
        // and the replies follow the parent.
        if (this.comments != null && this.comments.size() > 0) {
            this.comments.addAll(comments);
        }
        onPageLoaded(total, pageSize, this.comments);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            comment = (FindCommentBean) bundle.getSerializable("bean");
        }
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected RecyclerView.Adapter createAdapter(Context context, List<FindCommentBean> list) {
        // The content background is set to black each time the base class asks for an adapter.
        setContentBackground(getResources().getColor(R.color.black));
        return new CommentsAdapter(list);
    }

    @Override
    public SecretChatMoreCommentPresenter createPresenter() {
        return new SecretChatMoreCommentPresenter(this, getActivity());
    }

    public static OfficialDynamicMoreCommentFragment newInstance(FindCommentBean bean) {
        OfficialDynamicMoreCommentFragment fragment = new OfficialDynamicMoreCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }
}
