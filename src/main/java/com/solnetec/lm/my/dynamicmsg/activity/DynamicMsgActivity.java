/*
 * Shows notifications page by page in one list. initData requests page 0, and the scroll listener
 * requests the next page once the list cannot scroll further down and pages remain. The loading
 * flag allows one request in flight at a time: load sets it, and both showNotifications and
 * showError clear it. A result for page 0 replaces the rows; any later page is appended.
 */
package com.solnetec.lm.my.dynamicmsg.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.error.ApiException;
import app.permission.ToastUtil;

import com.belrovio.base.BaseActivity;
import com.belrovio.net.bean.ActivityNotificationsChild;
import com.solnetec.lm.R;
import com.solnetec.lm.notification.adapter.NotificationAdapter;
import com.solnetec.lm.notification.presenter.NotificationPresenter;
import com.solnetec.lm.notification.view.NotificationView;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态通知：别人对我的动态的点赞和评论，分页加载，滑到底部加载下一页。
 */
public class DynamicMsgActivity extends BaseActivity<NotificationPresenter, ActivityNotificationsChild> implements NotificationView {

    private final List<ActivityNotificationsChild> items = new ArrayList<>();
    private NotificationAdapter adapter;
    /**
     * Index of the last page received and the page count the server reported. Both stay 0 until
     * the first reply, so 0 + 1 < 0 blocks scroll loads before page 0 arrives.
     */
    private int page;
    private int totalPage;
    private boolean loading;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_msg;
    }

    @Override
    protected NotificationPresenter createPresenter() {
        return new NotificationPresenter(this, this);
    }

    @Override
    public void initView() {
        findViewById(R.id.back_image).setOnClickListener(v -> finish());
        RecyclerView rcy = findViewById(R.id.rcy);
        rcy.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NotificationAdapter(items);
        rcy.setAdapter(adapter);
        rcy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // With 3 pages, having page 1 loaded requests page 2, and after page 2 the check 3
                // < 3 fails, so loading stops.
                if (!recyclerView.canScrollVertically(1) && page + 1 < totalPage) {
                    load(page + 1);
                }
            }
        });
    }

    @Override
    public void initData() {
        load(0);
    }

    private void load(int index) {
        // onScrolled fires many times while the list sits at the bottom. Without this guard the
        // same page would be requested repeatedly.
        if (loading) {
            return;
        }
        loading = true;
        presenter.loadPage(index);
    }

    @Override
    public void showNotifications(int pageIndex, int totalPage, List<ActivityNotificationsChild> list) {
        loading = false;
        this.page = pageIndex;
        this.totalPage = totalPage;
        // Page 0 starts the list over, so a reload does not duplicate rows. A null list still
        // updates the page counters and clears the flag.
        if (pageIndex == 0) {
            items.clear();
        }
        if (list != null) {
            items.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(ApiException exception) {
        // page is not advanced on failure, so the next scroll to the bottom retries the same page.
        loading = false;
        ToastUtil.show(exception.getMessage());
    }
}
