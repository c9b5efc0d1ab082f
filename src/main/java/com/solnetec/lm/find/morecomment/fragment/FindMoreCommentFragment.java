/*
 * Pages through the replies to one comment and keeps that comment at the top of the list.
 * newInstance stores the bean in the arguments, and onAttach reads it back. loadData resets the
 * list to the bean alone and then asks the presenter for the page. onDataLoaded appends the
 * returned replies and passes the whole list to setPageData. The loading, error and
 * showMoreComments callbacks do nothing.
 */
package com.solnetec.lm.find.morecomment.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.FindCommentBean;
import com.belrovio.net.bean.SecretChatMoreCommentBean;
import com.belrovio.refresh.fragment.BasePageableFragment;
import com.solnetec.lm.R;
import com.solnetec.lm.discover.comment.adapter.FindMoreCommentAdapter;
import com.solnetec.lm.discover.comment.presenter.FindMoreCommentPresenter;
import com.solnetec.lm.discover.comment.contract.FindMoreCommentView;

import java.util.ArrayList;
import java.util.List;

public class FindMoreCommentFragment extends BasePageableFragment<FindCommentBean, FindMoreCommentPresenter> implements FindMoreCommentView{
    private FindCommentBean bean;
    /**
     * Rebuilt on each loadData call: the parent bean followed by the replies of the page just
     * loaded.
     */
    private List<FindCommentBean> comments=new ArrayList<>();

    @Override
    public void onDataLoaded(int page, int pageCount, List<FindCommentBean> data) {
        // After loadData the list holds at least the parent, so the replies are appended. For
        // example, the parent plus 10 replies gives 11 rows for setPageData.
        if (comments!=null&&comments.size()>0){
            comments.addAll(data);
        }
        setPageData(page, pageCount, comments);
    }

    @Override
    public void showMoreComments(SecretChatMoreCommentBean bean) {

    }

    @Override
    public void showError(String msg) {

    }

    public static FindMoreCommentFragment newInstance(FindCommentBean bean){
        FindMoreCommentFragment fragment=new FindMoreCommentFragment();
        Bundle bundle=new Bundle();
        bundle.putSerializable("bean",bean);
        fragment.setArguments(bundle);
        return  fragment;
    }

    @Override
    public FindMoreCommentPresenter createPresenter() {
        return new FindMoreCommentPresenter(this,getActivity());
    }

    @Override
    protected RecyclerView.Adapter createAdapter(Context context, List<FindCommentBean> data) {
        // Sets a black list background while the adapter is built.
        setListBackgroundColor(getResources().getColor(R.color.black));
        return new FindMoreCommentAdapter(data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Read here so that bean is set before loadData uses its id; with no arguments, bean stays
        // null.
        Bundle bundle=getArguments();
        if (bundle!=null){
            bean= (FindCommentBean) bundle.getSerializable("bean");
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void loadData(int page) {
        // the parent comment always heads the list
        comments.clear();
        comments.add(bean);
        getPresenter().loadMoreComments(bean.getId(),page);
    }
}
