package com.solnetec.lm.secretchat.list.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.belrovio.net.bean.SecretListChildBean;
import com.belrovio.net.bean.UserDetailAnonymity;
import com.belrovio.refresh.fragment.BasePageableFragment;
import com.solnetec.lm.R;
import com.solnetec.lm.event.CommentChangeEvent;
import com.solnetec.lm.event.LikeEvent;
import com.solnetec.lm.event.SecretChatUpdateEvent;
import com.solnetec.lm.module.secretlist.adapter.SecretChatListAdapter;
import com.solnetec.lm.module.secretlist.presenter.SecretChatListPresenter;
import com.solnetec.lm.module.secretlist.view.SecretChatListView;
import com.solnetec.lm.util.DialogUtils;
import com.solnetec.lm.widget.dialog.AnonymityDialog;

import base.common.util.EventBusUtils;
import base.common.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Paged list of secret-chat posts. It also applies like and comment-count changes posted through
 * the event bus, and prompts for an anonymous identity when one is needed.
 */
public class SecretChatListFragment extends BasePageableFragment<SecretListChildBean, SecretChatListPresenter> implements SecretChatListView {

    private SecretChatListAdapter adapter;
    private List<SecretListChildBean> items = new ArrayList<>();
    private AnonymityDialog loadingDialog;

    /**
     * Returns true when the user already has an anonymous identity; otherwise shows the dialog to create one.
     */
    public boolean checkAnonymity() {
        // SecretChatFragment.saveAnonymity sets this flag, so this returns true once an identity
        // is saved.
        if (SpUtils.getBoolean("isHaveAnonymity", false)) {
            return true;
        } else {
            // Each call without an identity requests a name again and builds a new dialog,
            // replacing the previous reference.
            getPresenter().loadAnonymity();
            loadingDialog = DialogUtils.createAnonymityDialog(getContext());
            loadingDialog.setOnConfirmListener(new AnonymityDialog.OnConfirmListener() {
                @Override
                public void confirm(String name) {
                    getPresenter().createAnonymity(name);
                }

                @Override
                public void cancel() {

                }
            });
            // Callers use false to drop the action that needed an identity, as onLikeEvent does.
            return false;
        }
    }

    @Override
    protected RecyclerView.Adapter createAdapter(Context mContext, List<SecretListChildBean> datas) {
        adapter = new SecretChatListAdapter(datas);
        return adapter;
    }

    @Override
    protected void loadPage(int page) {
        items.clear();
        // Page 0 starts with a placeholder row of item type 0, so the first page has one more row
        // than the server returned.
        if (page == 0) {
            SecretListChildBean item = new SecretListChildBean();
            item.setItemType(0);
            items.add(item);
        }
        getPresenter().loadList(page);
    }

    @Override
    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        background(getResources().getColor(R.color.black));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Override
    public SecretChatListPresenter initPresenter() {
        return new SecretChatListPresenter(this, getActivity());
    }

    @Override
    public void onMessage(String msg) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeEvent(LikeEvent event) {
        if (!checkAnonymity()) {
            return;
        }

        // Action 1 means like; any other value cancels the like.
        if (event.getAction() == 1) {
            getPresenter().like(event.getId(), event.getValue());
        } else {
            getPresenter().cancelLike(event.getId(), event.getValue());
        }
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadEnd() {

    }

    @Override
    public void appendItems(int type, int count, List<SecretListChildBean> lists) {
        // A null or empty page still reaches finishLoad, so the load state always ends.
        if (lists != null && lists.size() > 0) {
            items.addAll(lists);
        }
        finishLoad(type, count, items);
    }

    @Override
    public void onObjectResult(Object body) {

    }

    @Override
    public void updateLikeState(int id, int isLike, int likeNum) {
        List<SecretListChildBean> list = getData();
        // Edits the adapter's data in place and stops at the first matching id. If no row matches,
        // nothing changes and nothing is redrawn.
        for (int i =0; i < list.size(); i++) {
            if (list.get(i).getId() == id){
                list.get(i).setLikeNum(likeNum);
                list.get(i).setIsLike(isLike);
                notifyDataChanged();
                break;
            }
        }
    }

    @Override
    public void showAnonymity(UserDetailAnonymity body) {
        loadingDialog.setAnonymityName(body.getAnonymityName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentCountEvent(SecretChatUpdateEvent event) {
        List<SecretListChildBean> lists = getData();

        // Copies absolute counts from the event, unlike onCommentChangeEvent, which applies a
        // step.
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i).getId() == event.getId()) {
                lists.get(i).setCommentNum(event.getCommentNum());
                lists.get(i).setLikeNum(event.getLikeNum());
                lists.get(i).setIsLike(event.getIsLike());
                notifyDataChanged();
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentChangeEvent(CommentChangeEvent event) {

        List<SecretListChildBean> lists = getData();

        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i).getId() == event.getId()) {
                // Only steps of +1 and -1 change the count. Any other value leaves it as is but
                // still triggers a redraw.
                if (event.getDelta() == 1) {
                    lists.get(i).setCommentNum(lists.get(i).getCommentNum() + 1);
                } else if (event.getDelta() == -1){
                    lists.get(i).setCommentNum(lists.get(i).getCommentNum() - 1);
                }
                notifyDataChanged();
                break;
            }
        }
    }
}
