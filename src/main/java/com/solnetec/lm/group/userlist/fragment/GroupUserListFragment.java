/*
 * Shows a group's members as a pageable list and applies role changes and removals to it. onAttach
 * reads the arguments that newInstance stored. loadPage asks the presenter for a page, and
 * showUserList passes it to the base class and then rebuilds the shown rows into two sections,
 * each under a header row. IndexTextX events received on the main thread become presenter calls,
 * whose results come back through showOperationResult or showRemoveResult. Those update the entry
 * matching the given lmId and re-sort. The event bus registration lasts from onCreate to
 * onDestroy.
 */
package com.solnetec.lm.group.userlist.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.net.error.ApiException;
import app.permission.EventBusUtil;

import com.belrovio.net.bean.GroupUserChildList;
import com.belrovio.refresh.fragment.BasePageableFragment;
import com.solnetec.lm.R;
import com.solnetec.lm.groupuser.adapter.GroupUserAdapter;
import com.solnetec.lm.groupuser.presenter.GroupUserPresenter;
import com.solnetec.lm.groupuser.view.GroupUserView;
import com.solnetec.lm.event.IndexTextX;
import com.solnetec.lm.util.slides.DividerDecoration;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupUserListFragment extends BasePageableFragment<GroupUserChildList, GroupUserPresenter> implements GroupUserView {
    private String groupId;
    private int myRoleId;
    private boolean isSetting;
    /**
     * Initialized from getItems() when the fragment instance is constructed.
     */
    List<GroupUserChildList> dataList = getItems();
    private GroupUserAdapter groupUserAdapter;

    /**
     * Event type 1 requests role 2 for event.getId(), type 2 requests role 3 and type 3 removes the
     * member from the group. Any other type, or a null event, does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoleChanged(IndexTextX event) {
        if (event != null) {
            if (event.getType() == 1) {
                getPresenter().changeRole(groupId, event.getId(), 2);
            } else if (event.getType() == 2) {
                getPresenter().changeRole(groupId, event.getId(), 3);
            } else if (event.getType() == 3) {
                getPresenter().removeMember(groupId, event.getId());
            }
        }
    }

    @Override
    public void onSuccess(Object o) {

    }

    @Override
    public void onMessage(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    // Header (type 2), members whose role is not 3, header (type 3), members with role 3.
    public void sortAndShow(List<GroupUserChildList> list) {
        // A null or empty list leaves the shown rows and the adapter untouched, including after
        // the last member is removed.
        if (list != null && list.size() > 0) {
            // The parameter only gates the rebuild; the entries that get sorted come from
            // getItems().
            List<GroupUserChildList> alllist = getItems();
            dataList.clear();
            GroupUserChildList title = new GroupUserChildList();
            title.setItemType(2);
            dataList.add(title);
            // Example: members with roles 1, 3, 2 become header type 2, role 1, role 2, header
            // type 3, role 3, with each member row set to item type 1.
            for (int i = 0; i < alllist.size(); i++) {
                if (alllist.get(i).getRoleId() != 3) {
                    alllist.get(i).setItemType(1);
                    dataList.add(alllist.get(i));
                }
            }
            GroupUserChildList des = new GroupUserChildList();
            des.setItemType(3);
            dataList.add(des);
            for (int i = 0; i < alllist.size(); i++) {
                if (alllist.get(i).getRoleId() == 3) {
                    alllist.get(i).setItemType(1);
                    dataList.add(alllist.get(i));
                }
            }
            // groupUserAdapter is only set in createAdapter, which must have run before this point.
            groupUserAdapter.setUserList(dataList);
            groupUserAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void loadPage(int pageIndex) {
        getPresenter().loadUsers(groupId, pageIndex);
    }

    @Override
    public void showUserList(int pageIndex, int pageSize, List<GroupUserChildList> data) {
        // The base class receives the raw page before sortAndShow adds the header rows.
        onPageLoaded(pageIndex, pageSize, data);
        sortAndShow(data);
    }

    @Override
    public void showOperationResult(int roleId, String lmId) {
        // Only the first entry whose lmId matches is updated. Each entry checked before it needs a
        // non-null lmId, since equals is called on it.
        for (int i = 0; i < getItems().size(); i++) {
            if (getItems().get(i).getLmId().equals(lmId)) {
                getItems().get(i).setRoleId(roleId);
                sortAndShow(getItems());
                break;
            }
        }
    }

    @Override
    public void showRemoveResult(String lmId) {
        // The kicked member leaves the list, which is then re-sorted like after a role change.
        for (int i = 0; i < getItems().size(); i++) {
            if (getItems().get(i).getLmId().equals(lmId)) {
                // The loop breaks right after removal, so the shifted indexes are never visited.
                getItems().remove(i);
                sortAndShow(getItems());
                break;
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Without arguments, groupId stays null, myRoleId 0 and isSetting false, which are Java
        // field defaults.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            groupId = bundle.getString("groupId");
            myRoleId = bundle.getInt("myRoleId");
            isSetting = bundle.getBoolean("isSetting");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle saved) {
        super.onCreate(saved);
        // Registering here and unregistering in onDestroy means onRoleChanged receives events for
        // the fragment's whole lifetime, not only while it is visible.
        EventBusUtil.registerSafely(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    @Override
    public GroupUserPresenter createPresenter() {
        return new GroupUserPresenter(this, getActivity());
    }

    @Override
    protected RecyclerView.Adapter createAdapter(Context context, List<GroupUserChildList> dataList) {
        setContentBackground(getResources().getColor(R.color.white));
        groupUserAdapter = new GroupUserAdapter(dataList);
        DividerDecoration decoration = DividerDecoration.create(recyclerView).setDividerHeight(2);
        groupUserAdapter.setItemDecoration(decoration);
        // myRoleId and isSetting come from onAttach, so they must already be set when the base
        // class asks for the adapter.
        groupUserAdapter.setRole(myRoleId);
        groupUserAdapter.setEditable(isSetting);
        return groupUserAdapter;
    }

    public static GroupUserListFragment newInstance(String id, int myRoleId, boolean isSetting) {
        GroupUserListFragment fragment = new GroupUserListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("groupId", id);
        bundle.putInt("myRoleId", myRoleId);
        bundle.putBoolean("isSetting", isSetting);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showError(ApiException e) {
        // API errors go to the base class's onRequestError.
        onRequestError(e);
    }
}
