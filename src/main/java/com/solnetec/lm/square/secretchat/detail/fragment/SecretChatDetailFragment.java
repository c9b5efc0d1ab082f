/*
 * Shows one secret-chat post with its comment thread as a pageable list. newInstance stores the
 * post id in the arguments and onAttach reads it back. loadPage clears the comments buffer before
 * asking SecretChatDetailPresenter for that page. The presenter answers through showCommentPage,
 * which flattens the post header, top-level comments, their replies and a "more replies" marker
 * into one typed list for onPageLoaded. A SecretChatUpdateEvent on the event bus reloads from the
 * first page.
 */
package com.solnetec.lm.square.secretchat.detail.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.FindDetailBean;
import com.belrovio.net.bean.SecretChatDetailBean;
import com.belrovio.net.bean.SecretChatDetaileComment;
import com.belrovio.refresh.fragment.BasePageableFragment;
import com.solnetec.lm.R;
import com.solnetec.lm.event.SecretChatUpdateEvent;
import com.solnetec.lm.square.secretchat.detail.adapter.SecretChatDetailAdapter;
import com.solnetec.lm.square.secretchat.detail.presenter.SecretChatDetailPresenter;
import com.solnetec.lm.square.secretchat.detail.view.SecretChatDetailView;
import com.solnetec.lm.square.secretchat.detail.activity.SecretChatDetailActivity;

import app.permission.EventBusUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SecretChatDetailFragment extends BasePageableFragment<SecretChatDetaileComment, SecretChatDetailPresenter> implements SecretChatDetailView {

    private SecretChatDetailAdapter adapter;
    private Integer activityId;
    /**
     * Buffer rebuilt on every loadPage call; it holds only the rows of the page being loaded, not
     * the whole thread.
     */
    private List<SecretChatDetaileComment> comments = new ArrayList<>();
    /**
     * Host activity, obtained in onAttach by casting getActivity(), so this fragment must be
     * attached to a SecretChatDetailActivity; it receives the post detail when the header is
     * built.
     */
    private SecretChatDetailActivity activity;

    public void reload() {
        loadPage(0);
    }

    @Override
    protected void loadPage(int page) {
        // Clearing first keeps rows from an earlier response out of the list passed to
        // onPageLoaded.
        comments.clear();
        getPresenter().loadPage(activityId, page);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setContentBackground(getResources().getColor(R.color.black));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments activityId stays null; newInstance is the path that always sets
            // it.
            activityId = (Integer) bundle.getSerializable("activityId");
        }

        activity = (SecretChatDetailActivity) getActivity();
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
    public void onRefreshEvent(SecretChatUpdateEvent event) {
        // SecretChatListFragment handles the same event by patching its counts; here the whole
        // thread is fetched again from page 0.
        loadPage(0);
    }

    @Override
    public SecretChatDetailPresenter createPresenter() {
        return new SecretChatDetailPresenter(this, getActivity());
    }

    @Override
    public void onMessage(String msg) {

    }

    @Override
    protected RecyclerView.Adapter createAdapter(Context mContext, List<SecretChatDetaileComment> datas) {
        adapter = new SecretChatDetailAdapter(datas);
        return adapter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public static SecretChatDetailFragment newInstance(Integer activityId) {
        SecretChatDetailFragment fragment = new SecretChatDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("activityId", activityId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showCommentPage(int type, int count, SecretChatDetailBean morePage) {

        // Item types: 0 header, 1 comment, 2 reply, 3 "more replies" entry
        if (morePage.getActivityDetail() != null && type == 0) {
            SecretChatDetaileComment detail = new SecretChatDetaileComment();
            detail.setActivityDetail(morePage.getActivityDetail());
            detail.setItemType(0);
            comments.add(detail);
            if (activity != null) {
                activity.bindListItem(morePage.getActivityDetail());
            }
        }

        if (morePage.getActivityComment() != null) {
            if (morePage.getActivityComment().getRecordList() != null && morePage.getActivityComment().getRecordList().size() > 0) {

                for (int i = 0; i < morePage.getActivityComment().getRecordList().size(); i++) {
                    SecretChatDetaileComment comment = morePage.getActivityComment().getRecordList().get(i);
                    if (comment != null) {
                        comment.setItemType(1);
                        comments.add(comment);

                        // Replies follow their parent directly as type 2 rows, keeping each thread
                        // contiguous in the flat list.
                        if (comment.getChildren() != null && comment.getChildren().size() > 0) {
                            for (int j = 0; j < comment.getChildren().size(); j++) {
                                SecretChatDetaileComment children = comment.getChildren().get(j);
                                children.setItemType(2);
                                comments.add(children);
                            }
                        }

                        // A type 3 entry is added when the comment reports more than two replies,
                        // and it carries the parent id and the total count. Example: commentNum 5
                        // with two children yields rows 1, 2, 2, 3.
                        if (comment.getCommentNum() > 2) {
                            SecretChatDetaileComment item = new SecretChatDetaileComment();
                            item.setItemType(3);
                            item.setCommentNum(comment.getCommentNum());
                            item.setId(comment.getId());
                            comments.add(item);
                        }
                    }
                }
            }
        }

        // The buffer goes to the base class even when no rows were added.
        onPageLoaded(type, count, comments);
    }

    @Override
    public void showData(FindDetailBean detail) {

    }
}
