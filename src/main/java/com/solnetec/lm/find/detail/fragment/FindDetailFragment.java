/*
 * Shows one item's detail and its comment thread as a paged list. newInstance stores the id in the
 * arguments, onAttach reads it back, and requestData asks FindDetailPresenter for a page. The
 * presenter answers through onDetailLoaded, which turns the response into flat rows of four item
 * types and hands them to setPageData. The comments field is shared by those two calls:
 * requestData empties it, so it holds only the rows of the most recently requested page.
 */
package com.solnetec.lm.find.detail.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.FindCommentBean;
import com.belrovio.net.bean.FindDetailBean;
import com.belrovio.refresh.fragment.BasePageableFragment;
import com.solnetec.lm.R;
import com.solnetec.lm.module.finddetail.adapter.FindCommentAdapter;
import com.solnetec.lm.module.finddetail.presenter.FindDetailPresenter;
import com.solnetec.lm.module.finddetail.view.FindDetailView;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现详情
 */
public class FindDetailFragment extends BasePageableFragment<FindCommentBean,FindDetailPresenter> implements FindDetailView {

    /**
     * Stays null until onAttach finds the argument, and is passed unchanged to loadDetail.
     */
    private Integer activityId;
    private List<FindCommentBean> comments = new ArrayList<>();

    @Override
    protected void requestData(int page) {
        comments.clear();
        getPresenter().loadDetail(activityId,page);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setContentBackgroundColor(getResources().getColor(R.color.black));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null){
            activityId = (Integer) bundle.getSerializable("activityId");
        }
    }

    @Override
    protected RecyclerView.Adapter createAdapter(Context context, List<FindCommentBean> list) {
        return new FindCommentAdapter(list);
    }

    @Override
    public FindDetailPresenter createPagePresenter() {
        return new FindDetailPresenter(this,getActivity());
    }

    public static FindDetailFragment newInstance(Integer activityId){
        FindDetailFragment fragment = new FindDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("activityId",activityId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onSuccess(FindDetailBean findDetailBean) {

    }

    @Override
    public void onDetailLoaded(int page, int pageCount, FindDetailBean bean) {
        // Item types: 0 = detail header, 1 = comment, 2 = reply, 3 = "more replies" entry
        if (bean.getActivityDetail() != null && page == 0){
            // The header row is added only for page 0 and only when the response carries a detail
            // object, so later pages hold comment rows alone.
            FindCommentBean findComment = new FindCommentBean();
            findComment.setDetail(bean.getActivityDetail());
            findComment.setItemType(0);
            comments.add(findComment);
        }
        // Comments are walked in response order, and null entries are skipped. Each comment is
        // followed directly by its replies and then by an optional more-replies row, so a reply
        // always sits just below its parent.
        if (bean.getActivityComment() != null && bean.getActivityComment().getRecordList() != null && bean.getActivityComment().getRecordList().size() > 0){
            for (int i = 0; i < bean.getActivityComment().getRecordList().size(); i++){
                FindCommentBean commentBean = (FindCommentBean) bean.getActivityComment().getRecordList().get(i);
                if (commentBean != null){
                    commentBean.setItemType(1);
                    comments.add(commentBean);
                    if (commentBean.getChildren() != null && commentBean.getChildren().size() > 0){
                        for (int j = 0; j < commentBean.getChildren().size(); j++){
                            FindCommentBean child = (FindCommentBean) commentBean.getChildren().get(j);
                            child.setItemType(2);
                            comments.add(child);
                        }
                    }
                    // A comment whose commentNum exceeds 2 gets an extra type-3 row that carries
                    // that count and the parent's id. For example, a comment with commentNum 5 and
                    // two children yields four rows: the comment, two replies and the more-replies
                    // entry. With commentNum 2 it yields only three.
                    if (commentBean.getCommentNum() > 2){
                        FindCommentBean findCommentBean = new FindCommentBean();
                        findCommentBean.setItemType(3);
                        findCommentBean.setCommentNum(commentBean.getCommentNum());
                        findCommentBean.setId(commentBean.getId());
                        comments.add(findCommentBean);
                    }
                }
            }
        }
        // Passes the page number and pageCount along with the rows built from this response.
        setPageData(page, pageCount, comments);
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
}
