/*
 * Loads a post together with one page of its comments through CommentDetailPresenter and flattens
 * them into the typed list. It then keeps that list in step with event-bus updates. loadPage
 * clears the comments buffer and asks the presenter for data; showCommentPage fills the buffer
 * with the header, comments, replies, tips or a placeholder and passes it to onPageLoaded.
 * Comment, reply, like and delete events edit getItems() in place and refresh the adapter. Comment
 * changes also re-run initViews and push the comment count to the hosting DynamicDetailActivity.
 * The fragment is registered on the bus between onCreate and onDestroy.
 */
package com.solnetec.lm.square.dynamic.detail.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.EventBusUtil;
import app.permission.UserPrefs;

import com.belrovio.net.bean.DynamicUserInfoBean;
import com.belrovio.net.bean.FindCommentBean;
import com.belrovio.net.bean.FindDetailBean;
import com.belrovio.refresh.fragment.BasePageableFragment;
import com.solnetec.lm.R;
import com.solnetec.lm.event.CommentInfo;
import com.solnetec.lm.event.CommentState;
import com.solnetec.lm.event.IntHolderI;
import com.solnetec.lm.dynamic.comment.adapter.CommentListAdapter;
import com.solnetec.lm.dynamic.comment.adapter3.CommentsAdapter;
import com.solnetec.lm.dynamic.comment.contract.CommentView;
import com.solnetec.lm.dynamic.comment.presenter.CommentDetailPresenter;
import app.net.error.ApiException;
import com.solnetec.lm.square.dynamic.detail.activity.DynamicDetailActivity;
import com.solnetec.lm.square.officialdynamic.detail.activity.OfficialDynamicDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the post and its comments as one flat list, sorted by item type. Type 0 is the detail
 * header, 1 a comment, 2 a reply placed after its parent, 3 a "see all replies" tip, and 4 the
 * placeholder when there are no comments. In the official ("管家") detail the rows are drawn by
 * adapter3's CommentsAdapter, which has no placeholder row.
 */
public class DynamicDetailFragment extends BasePageableFragment<FindCommentBean, CommentDetailPresenter> implements CommentView {

    /**
     * Read from the arguments in onAttach and sent with every page request; it stays null if the
     * fragment has no arguments.
     */
    private Integer activityId;
    /**
     * Cast from the attaching context, so any host that is not a DynamicDetailActivity fails in
     * onAttach with a ClassCastException.
     */
    private DynamicDetailActivity activity;
    /**
     * True when the host is an OfficialDynamicDetailActivity; it picks CommentsAdapter and stops
     * placeholder rows from being added.
     */
    private boolean official;
    /**
     * Buffer for the page being built: loadPage clears it, and showCommentPage fills it and passes
     * it to onPageLoaded.
     */
    private List<FindCommentBean> comments=new ArrayList<>();

    /**
     * Re-checks the placeholder after rows are inserted or removed. If any comment, reply or tip
     * row exists, placeholder rows are removed. Otherwise a non-official, non-empty list gets a
     * placeholder appended; for example, deleting the last comment turns [header, comment] into
     * [header, placeholder].
     */
    public void initViews() {
        //有评论时移除空评论项(4),否则补上一个
        boolean detailHead=false;
        for (int i=0;i<getItems().size();i++){
            if (getItems().get(i).getItemType()==1
                    ||getItems().get(i).getItemType()==2
                    ||getItems().get(i).getItemType()==3){
                detailHead=true;
                break;
            }
        }
        if (detailHead){
            for (int i=0;i<getItems().size();i++){
                if (getItems().get(i).getItemType() == 4) {
                    getItems().remove(i);
                }
            }
        }else {
            if (!official && getItems()!=null && getItems().size()>0){
                FindCommentBean detailHeadBean = new FindCommentBean();
                detailHeadBean.setItemType(4);
                // Copies the detail of row 0, which is the header when the list was built by
                // showCommentPage.
                detailHeadBean.setDetail(getItems().get(0).getDetail());

                getItems().add(detailHeadBean);
            }

        }


    }

    /**
     * Like reloadList, this loads page 0 rather than the page after the current one.
     */
    public void loadNextPage() {
        loadPage(0);
    }
    public void reloadList() {
        loadPage(0);
    }


    @Override
    protected void loadPage(int page) {
        //评论数据
        comments.clear();
        getPresenter().loadCommentPage(activityId,page);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setContentBackground(getResources().getColor(R.color.black));

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        if(arguments != null) {
            // newInstance stores the id with putSerializable, so it is read back the same way and
            // cast to Integer.
            activityId = (Integer) arguments.getSerializable("activityId");
        }
        activity = (DynamicDetailActivity) context;
        official = context instanceof OfficialDynamicDetailActivity;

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
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteCommentRequest(IntHolderI intHolder) {
        if (intHolder != null) {
            // Only asks the presenter to delete the comment; the rows are changed in
            // onCommentDeleted, not here.
            getPresenter().deleteComment(intHolder.getValue());
        }
    }

    @Override
    public CommentDetailPresenter createPresenter() {
        return new CommentDetailPresenter(this, getActivity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentUpdate(CommentState state){
        if (state.isCommentEvent()){
            //增加评论
            for (int i=0;i<getItems().size();i++){
                if (getItems().get(i).getId()==state.getTargetId()){
                        // The target row's author becomes the addressee, and the current user
                        // taken from UserPrefs becomes the author.
                        state.getComment().setToUserInfo(getItems().get(i).getUserInfo());
                        DynamicUserInfoBean userInfoBean=new DynamicUserInfoBean();
                        userInfoBean.setLmId(UserPrefs.getLmId2());
                        userInfoBean.setPic(UserPrefs.getUserHeadImage());
                        userInfoBean.setNickname(UserPrefs.getNickname());
                        state.getComment().setUserInfo(userInfoBean);


                        // If the target is a comment or a reply, the new entry becomes a reply. It
                        // is added to the children of the row whose id equals its commentPid and
                        // placed right after that row. For example, with the parent at index 3 it
                        // goes to index 4, ahead of the existing replies.
                        if (getItems().get(i).getItemType() != 0){
                            state.getComment().setItemType(2);
                            for (int k=0;k<getItems().size();k++){
                                if (getItems().get(k).getId()==state.getComment().getCommentPid()){
                                    if (getItems().get(k).getChildren()==null){
                                        getItems().get(k).setChildren(new ArrayList<>());
                                    }
                                    getItems().get(k).getChildren().add(state.getComment());
                                    getItems().add(k+1,state.getComment());
                                    initViews();
                                    notifyAdapterChanged();
                                    break;
                                }
                            }
                        }else {
                            // If the target is the header, the entry becomes a top-level comment
                            // at index 1, just below the header.
                            state.getComment().setItemType(1);
                            getItems().add(1,state.getComment());
                            initViews();
                            notifyAdapterChanged();
                        }


                        break;
                }
            }
            //更新评论数量
            if (activity!=null && activity instanceof DynamicDetailActivity){
                // Takes the total from the event instead of counting rows.
                activity.getDetailBean().setCommentNum(state.getCommentNum());
                activity.setCommentsCount(state.getCommentNum());
            }
        }else {
            //更新点赞
            for (int i=0;i<getItems().size();i++) {
                if (getItems().get(i).getId() == state.getTargetId()) {
                    // A like on the header only updates the activity's detail bean and its like
                    // views; the list row itself is left unchanged.
                    if (getItems().get(i).getItemType() == 0
                            ){
                        //点赞
                        if (activity!=null && activity instanceof DynamicDetailActivity){
                            activity.getDetailBean().setIsThumbsUp(state.getIsThumbsUp());
                            activity.getDetailBean().setThumbsUpNum(state.getThumbsUpNum());
                            activity.updateLikeStatus(state.getIsThumbsUp());
                            activity.setLikeCount(state.getThumbsUpNum());
                        }

                        break;
                    }else {
                        //去刷新
                        getItems().get(i).setThumbsUpNum((state.getIsThumbsUp()==1.0)?(getItems().get(i).getThumbsUpNum()+1):(getItems().get(i).getThumbsUpNum()-1));
                        getItems().get(i).setIsThumbsUp((state.getIsThumbsUp()==1.0)?1:0);
                        notifyAdapterChanged();

                        break;
                    }
                }
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReplyUpdate(CommentInfo info){
        if (info.isCommentEvent()){
            //增加评论
            for (int i=0;i<getItems().size();i++){
                if (getItems().get(i).getId()==info.getTargetId()){

                        info.getComment().setToUserInfo(getItems().get(i).getUserInfo());
                        DynamicUserInfoBean userInfoBean=new DynamicUserInfoBean();
                        userInfoBean.setLmId(UserPrefs.getLmId2());
                        userInfoBean.setPic(UserPrefs.getUserHeadImage());
                        userInfoBean.setNickname(UserPrefs.getNickname());
                        info.getComment().setUserInfo(userInfoBean);


                            // If no row's id equals commentPid, the reply is not inserted, but the
                            // count below still changes.
                            info.getComment().setItemType(2);
                            for (int k=0;k<getItems().size();k++){
                                if (getItems().get(k).getId()==info.getComment().getCommentPid()){
                                    if (getItems().get(k).getChildren()==null){
                                        getItems().get(k).setChildren(new ArrayList<>());
                                    }
                                    getItems().get(k).getChildren().add(info.getComment());
                                    getItems().add(k+1,info.getComment());
                                    initViews();
                                    notifyAdapterChanged();
                                    break;
                                }
                            }

                        break;

                }
            }
            //更新评论数量
            if (activity!=null && activity instanceof DynamicDetailActivity){
                // A commentAction of 1 adds one and any other value subtracts one, so 10 becomes
                // 11 or 9.
                activity.getDetailBean().setCommentNum(info.getCommentAction()==1?(activity.getDetailBean().getCommentNum()+1):(activity.getDetailBean().getCommentNum()-1));
                activity.setCommentsCount(activity.getDetailBean().getCommentNum());
            }
        }else {
            //更新点赞
            for (int i=0;i<getItems().size();i++) {
                if (getItems().get(i).getId() == info.getTargetId()) {
                        //去刷新
                        getItems().get(i).setThumbsUpNum((info.getIsThumbsUp()==1)?(getItems().get(i).getThumbsUpNum()+1):(getItems().get(i).getThumbsUpNum()-1));
                        getItems().get(i).setIsThumbsUp((info.getIsThumbsUp()==1)?1:0);
                        notifyAdapterChanged();

                        break;
                }
            }

        }
    }

    @Override
    protected RecyclerView.Adapter createAdapter(Context context, List<FindCommentBean> list) {
        // The choice depends on official, which is set in onAttach, so the host type decides which
        // row layouts are used.
        return official ? new CommentsAdapter(list) : new CommentListAdapter(list);
    }

    public static DynamicDetailFragment newInstance(Integer id){
        // Passing the id through the arguments lets the framework restore it when it recreates the
        // fragment.
        DynamicDetailFragment fragment=new DynamicDetailFragment();
        Bundle bundle=new Bundle();
        bundle.putSerializable("activityId",id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showCommentPage(int page,int totalPage, FindDetailBean detailBean) {
        //详情数据存在则显示
        if (detailBean.getActivityDetail() !=null && page == 0) {
            //这个类是添加头部的model
            {
                FindCommentBean DetailBean = new FindCommentBean();
                DetailBean.setDetail(detailBean.getActivityDetail());
                DetailBean.setItemType(0);
                // Giving the header the post's id lets like and comment events whose targetId is
                // the post id find it.
                DetailBean.setId(detailBean.getActivityDetail().getId());
                DetailBean.setUserInfo(detailBean.getActivityDetail().getUserInfo());

                comments.add(DetailBean);
            }

            if (activity != null && activity instanceof DynamicDetailActivity) {
                //更新详情
                activity.showDetail(detailBean.getActivityDetail());


            }
        }

        //评论列表数据存在则显示
        if (detailBean.getActivityComment()!=null && detailBean.getActivityComment().getRecordList()!=null && detailBean.getActivityComment().getRecordList().size() > 0) {
            for (int i = 0; i < detailBean.getActivityComment().getRecordList().size(); i++) {
                FindCommentBean comment = detailBean.getActivityComment().getRecordList().get(i);
                if (comment != null) {
                {
                    // Server rows are retyped: top-level entries become 1, and their children
                    // become 2 and are appended right after their parent.
                    comment.setItemType(1);
                      comments.add(comment);
                }
                    //回复列表数据存在则显示
                    if (comment.getChildren() !=null&& comment.getChildren().size() > 0) {
                        for (int j = 0; j < comment.getChildren().size(); j++) {
                            FindCommentBean reply = comment.getChildren().get(j);
                            {
                                reply.setItemType(2);
                                comments.add(reply);
                            }
                        }
                    }
                    //有多余两条回复则增加查看所有评论的item
                    if (comment.getCommentNum() > 2) {
                        FindCommentBean tip = new FindCommentBean();
                        tip.setItemType(3);
                        tip.setCommentNum(comment.getCommentNum());
                        tip.setFirstCommentBean(comment);
                        comments.add(tip);
                    }
                }
            }
        }else {
            // If there are no comments on the first page, a non-official list gets the placeholder
            // that carries the detail.
            if (!official && detailBean.getActivityDetail() != null && page==0){
                FindCommentBean detailBean1 = new FindCommentBean();
                detailBean1.setItemType(4);
                detailBean1.setDetail(detailBean.getActivityDetail());

                comments.add(detailBean1);
            }
        }

        // Passes the buffer to the base class together with the page and the total page count.
        onPageLoaded(page,totalPage,comments);
    }

    @Override
    public void onLoadFailed(ApiException ex) {
        onRequestError(ex);
    }

    @Override
    public void showData(FindDetailBean detailBean) {
    }

    @Override
    public void onCommentDeleted(int id) {
        //更新评论列表 - 如果是评论
        for (int i = 0; i < getItems().size(); i++) {
            if ( getItems().get(i) != null) {
                if (getItems().get(i).getId() == id) {
                    if (getItems().get(i).getItemType() == 1) {
                        if (getItems().get(i).getChildren() != null && getItems().get(i).getChildren().size() > 0) {
                            getItems().get(i).setDeletedBy("删除");
                            notifyAdapterChanged();
                        }else {
                            getItems().remove(i);
                            initViews();
                            notifyAdapterChanged();
                        }
                    }else {
                        getItems().remove(i);
                        notifyAdapterChanged();
                    }
                    break;

                }
            }
        }
        //更新评论数量
        if (activity!=null && activity instanceof DynamicDetailActivity){
            activity.getDetailBean().setCommentNum(activity.getDetailBean().getCommentNum()-1);
            activity.setCommentsCount(activity.getDetailBean().getCommentNum());
        }

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }
}
