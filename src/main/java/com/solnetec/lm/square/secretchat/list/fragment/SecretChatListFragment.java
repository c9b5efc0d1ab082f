/*
 * Lists anonymous chat posts page by page and keeps their like and comment counts in step with
 * events from elsewhere in the app. loadPage asks SecretChatListPresenter for a page, with a
 * placeholder row of item type 0 in front on page 0, and showPage hands the result to the pageable
 * base class. Liking a post needs an anonymous identity. checkAnonymity reads the stored flag and,
 * when it is absent, opens a dialog whose name is fetched and saved through the presenter. Like
 * results and count events then patch matching rows in the base class's item list in place.
 */
package com.solnetec.lm.square.secretchat.list.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.net.bean.SecretListChildBean;
import com.belrovio.net.bean.UserDetailAnonymity;
import com.belrovio.refresh.fragment.BasePageableFragment;
import com.solnetec.lm.R;
import com.solnetec.lm.event.CommentChangeEvent;
import com.solnetec.lm.event.TripleInt;
import com.solnetec.lm.event.SecretChatUpdateEvent;
import com.solnetec.lm.secretchat.list.adapter.SecretChatListAdapter;
import com.solnetec.lm.secretchat.list.presenter.SecretChatListPresenter;
import com.solnetec.lm.secretchat.list.view.SecretChatListView;
import com.solnetec.lm.util.DialogUtils;
import com.solnetec.lm.widget.dialog.AnonymityDialog;

import app.permission.EventBusUtil;
import app.permission.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SecretChatListFragment extends BasePageableFragment<SecretListChildBean, SecretChatListPresenter> implements SecretChatListView {

    private SecretChatListAdapter adapter;
    /**
     * Rows for the page being loaded only; cleared at the start of each loadPage.
     */
    private List<SecretListChildBean> items = new ArrayList<>();
    /**
     * Identity creation dialog from checkAnonymity; showAnonymityInfo writes the fetched name into
     * it and onAnonymitySaved closes it.
     */
    private AnonymityDialog loadingDialog;

    /**
     * Returns true when the user already has an anonymous identity; otherwise shows the dialog to create one.
     */
    public boolean checkAnonymity() {
        if (UserPrefs.getBoolean2("isHaveAnonymity", false)) {
            return true;
        } else {
            // The name request goes out before the dialog is created; its answer reaches the
            // dialog through showAnonymityInfo.
            getPresenter().loadAnonymityInfo();
            loadingDialog = DialogUtils.createActionDialog(getContext());
            loadingDialog.setCallback(new AnonymityDialog.AnonymityCallback() {
                @Override
                public void onConfirm(String name) {
                    getPresenter().saveAnonymityName(name);
                }

                @Override
                public void onCancel() {
                    // 换一个 requests a name again, and showAnonymityInfo writes it into the dialog.
                    getPresenter().loadAnonymityInfo();
                }
            });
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
        // Only the first page gets the type 0 row at the front, so a page 0 answer of 10 posts
        // gives 11 rows.
        if (page == 0) {
            SecretListChildBean item = new SecretListChildBean();
            item.setItemType(0);
            items.add(item);
        }
        getPresenter().loadPage(page);
    }

    @Override
    public void onAnonymitySaved() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setContentBackground(getResources().getColor(R.color.black));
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
    public SecretChatListPresenter createPresenter() {
        return new SecretChatListPresenter(this, getActivity());
    }

    @Override
    public void onMessage(String msg) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeEvent(TripleInt event) {
        // Without an identity the like is dropped, not queued: checkAnonymity starts the creation
        // flow and the user has to like again afterwards.
        if (!checkAnonymity()) {
            return;
        }

        // The row posts its current like state (second): an unliked post gets a like, a liked one
        // a cancel. The like count (third) comes back to showLikeState one up or down.
        if (event.getSecond() != 1) {
            getPresenter().thumbUp(event.getFirst(), event.getThird());
        } else {
            getPresenter().cancelThumbUp(event.getFirst(), event.getThird());
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showPage(int type, int count, List<SecretListChildBean> lists) {
        // A null or empty answer still reaches onPageLoaded, so on page 0 the type 0 row alone is
        // passed.
        if (lists != null && lists.size() > 0) {
            items.addAll(lists);
        }
        onPageLoaded(type, count, items);
    }

    @Override
    public void showData(Object body) {

    }

    @Override
    public void showLikeState(int id, int isLike, int likeNum) {
        // Only the first row with this id is updated and redrawn; with no match nothing changes.
        List<SecretListChildBean> list = getItems();
        for (int i =0; i < list.size(); i++) {
            if (list.get(i).getId() == id){
                list.get(i).setLikeNum(likeNum);
                list.get(i).setIsLike(isLike);
                notifyAdapterChanged();
                break;
            }
        }
    }

    @Override
    public void showAnonymityInfo(UserDetailAnonymity body) {
        loadingDialog.setName(body.getAnonymityName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentCountEvent(SecretChatUpdateEvent event) {
        List<SecretListChildBean> lists = getItems();

        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i).getId() == event.getId()) {
                // Counts are overwritten with the values in the event rather than adjusted;
                // SecretChatDetailFragment reacts to the same event by reloading.
                lists.get(i).setCommentNum(event.getCommentNum());
                lists.get(i).setLikeNum(event.getLikeNum());
                lists.get(i).setIsLike(event.getIsLike());
                notifyAdapterChanged();
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentChangeEvent(CommentChangeEvent event) {

        List<SecretListChildBean> lists = getItems();

        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i).getId() == event.getId()) {
                // Delta 1 adds a comment and -1 removes one, so a count of 5 becomes 6 or 4; any
                // other delta leaves the count as it is but still refreshes the adapter.
                if (event.getDelta() == 1) {
                    lists.get(i).setCommentNum(lists.get(i).getCommentNum() + 1);
                } else if (event.getDelta() == -1){
                    lists.get(i).setCommentNum(lists.get(i).getCommentNum() - 1);
                }
                notifyAdapterChanged();
                break;
            }
        }
    }
}
