/*
 * Shows one order or engagement by id, which it reads from the launching intent and passes to the
 * presenter to load. The presenter returns the bean to showOrderDetail, which fills the header
 * image, titles, address, an attachment list and a row of avatars of users who want to go, cut to
 * how many fit on one line. A refresh event from the event bus, or a completed sign-up, clears the
 * avatar list and reloads the same id. A second back button is lined up with the first once the
 * window has focus, and the top title bar starts fully transparent.
 */
package com.solnetec.lm.engagement.order.detail.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.permission.EventBusUtil;
import app.permission.ScreenUtil;

import com.belrovio.base.BaseActivity;
import com.belrovio.net.bean.OrderDetailBean;
import com.jalrano.AvatarItem;
import com.jalrano.JalraNo;
import com.solnetec.lm.R;
import com.solnetec.lm.engagement.order.reserve.activity.OrderReserveActivity;
import com.solnetec.lm.engagement.order.wantgolist.activity.WantGoUserListActivity;
import com.solnetec.lm.event.EmptyModel;
import com.solnetec.lm.order.detail.image.OrderBottomImageAdapter;
import com.solnetec.lm.order.detail.presenter.OrderDetailPresenter;
import com.solnetec.lm.order.detail.view.OrderDetailView;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.ClickFilter;
import com.solnetec.lm.util.ImageLoader;
import com.solnetec.lm.util.LayoutUtils;
import com.solnetec.lm.widget.JudgeNestedScrollView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情页面
 */
public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter, OrderDetailBean> implements OrderDetailView {

    @BindView(R.id.order_detail_two_title_ly)
    LinearLayout orderDetailTwoTitleLy;
    @BindView(R.id.back_image)
    ImageView backImage;
    @BindView(R.id.back_image_two)
    ImageView backImageTwo;
    @BindView(R.id.order_detail_scroll_view)
    JudgeNestedScrollView orderDetailScrollView;
    @BindView(R.id.order_detail_top_view)
    View orderDetailTopView;
    @BindView(R.id.order_detail_top_image)
    ImageView orderDetailTopImage;
    @BindView(R.id.order_detail_title)
    TextView orderDetailTitle;
    @BindView(R.id.order_detail_title_two)
    TextView orderDetailTitleTwo;
    @BindView(R.id.order_detail_title_sub)
    TextView orderDetailTitleSub;
    @BindView(R.id.order_detail_address_name)
    TextView orderDetailAddressName;
    @BindView(R.id.order_detail_address)
    TextView orderDetailAddress;
    @BindView(R.id.order_detail_rcy)
    RecyclerView orderDetailRcy;
    @BindView(R.id.order_detail_want_go_ly)
    RelativeLayout wantGoLy;
    @BindView(R.id.order_detail_want_go_body)
    JalraNo wantGoBodys;
    @BindView(R.id.order_detail_want_go_num)
    TextView wantGoNum;
    @BindView(R.id.order_detail_bottom_left_tv)
    TextView orderDetailBottomLeftTv;
    @BindView(R.id.order_detail_bottom_right_tv)
    TextView orderDetailBottomRightTv;
    /**
     * 适配器
     */
    private OrderBottomImageAdapter adapter;

    /**
     * Read from the "id" extra in initData; the reload, sign-up, reserve and want-go actions all
     * use this value.
     */
    private int orderId;

    /**
     * showOrderDetail appends to this list, so it must be cleared before every reload or the
     * avatars would be added twice.
     */
    private List<AvatarItem> avatars = new ArrayList<>();

    /**
     * Set once in initView from the screen width; showOrderDetail never shows more avatars than
     * this.
     */
    private int maxAvatarCount;

    /**
     * Both starters pass the same id; the isOrder flag only decides in initView whether the bottom
     * sign-up button is shown, and true hides it.
     */
    public static void startOrderDetail(Context context, int orderId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("id", orderId);
        intent.putExtra("isOrder", true);
        context.startActivity(intent);
    }


    public static void startEngagementDetail(Context context, int orderId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("id", orderId);
        intent.putExtra("isOrder", false);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // A missing extra gives -1, which is passed to the presenter without a check.
        orderId = getIntent().getIntExtra("id", -1);
        avatars.clear();
        presenter.loadOrderDetail(orderId);
    }

    /**
     * 根据头像的宽、宽高动态算一行能够展示几个头像
     */
    @Override
    public void initView() {
        // The screen width minus 40dp and 80dp of margins is split into steps of 70% of a 40dp
        // avatar; on a 1080px screen at density 3 that is (1080 − 120 − 240) / 84 ≈ 8.57, so the
        // cast gives 8.
        maxAvatarCount = (int) ((ScreenUtil.getScreenRect().width() - ScreenUtil.dp2px(40.0f) - ScreenUtil.dp2px(80.0f)) / (ScreenUtil.dp2px(40.0f) * 0.7));
        wantGoBodys.setMaxCount(maxAvatarCount);

        ViewGroup.LayoutParams lp = orderDetailTopImage.getLayoutParams();
        lp.width = ScreenUtil.getScreenRect().width();
        // Keeps a 375:250 aspect ratio at full screen width, so a 1080px width gives a height of
        // 720px.
        lp.height = (int) (ScreenUtil.getScreenRect().width() / 375f * 250);
        orderDetailTopImage.setLayoutParams(lp);

        // View.setOnScrollChangeListener exists only from API 23, so older devices get no scroll
        // handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            orderDetailScrollView.setOnScrollChangeListener(new OrderDetailScrollListener(this));
        }

        if (getIntent().getBooleanExtra("isOrder", false)) {
            orderDetailBottomLeftTv.setVisibility(View.GONE);
        } else {
            orderDetailBottomLeftTv.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter(this, this);
    }

    @OnClick({R.id.back_image, R.id.back_image_two, R.id.order_detail_bottom_left_tv, R.id.order_detail_bottom_right_tv,R.id.order_detail_want_go_ly})
    public void onViewClicked(View view) {
        // One filter covers every button handled here, so a fast second tap on any of them is
        // dropped.
        if (ClickFilter.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back_image:
                finish();
                break;
            case R.id.back_image_two:
                finish();
                break;
            case R.id.order_detail_want_go_ly:
                WantGoUserListActivity.start(this,orderId);
                break;
            case R.id.order_detail_bottom_left_tv:
                presenter.signUp(orderId);
                break;
            case R.id.order_detail_bottom_right_tv:
                OrderReserveActivity.start(this, orderId);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar starts fully transparent.
        setTitleAlpha(0.0f);
        EventBusUtil.registerSafely(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The window first gains focus after layout, so backImage has a screen position by then;
        // backImageTwo takes that y position as its top margin with a fixed 15dp left margin, and
        // this runs again on every focus change.
        int[] locationView = new int[2];
        backImage.getLocationOnScreen(locationView);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) backImageTwo.getLayoutParams();
        lp.topMargin = locationView[1];
        lp.leftMargin = ScreenUtil.dp2px(15.0f);
        backImageTwo.setLayoutParams(lp);
    }


    @Override
    public void showEmpty() {

    }


    @Override
    public void refreshAfterSignUp() {
        // Null is enough here because onRefreshEvent does not read its argument.
        onRefreshEvent(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(EmptyModel emptyModel) {
        // The avatar list is cleared before the request, because showOrderDetail adds to it
        // instead of replacing it.
        avatars.clear();
        presenter.loadOrderDetail(orderId);
    }


    @SuppressLint("NewApi")
    void setTitleAlpha(float alpha) {
        orderDetailTwoTitleLy.setAlpha(alpha);
        LayoutUtils.applyTitleBarLayout(this,orderDetailTwoTitleLy);
    }


    @Override
    public void showOrderDetail(OrderDetailBean bean) {

        // A null bean leaves the screen as it was.
        if (bean != null) {
            // Each field is overwritten only when the new value is non-empty, so an empty value
            // keeps the text or image from the previous load.
            if (!TextUtils.isEmpty(bean.getTitileImg())) {
                // The image is requested by its stored key, with the public URL from OssUploader
                // passed as the fallback.
                ImageLoader.loadImageWithFallback(this, bean.getTitileImg(),OssUploader.getInstance().getPublicUrl(bean.getTitileImg()), orderDetailTopImage);
            }
            if (!TextUtils.isEmpty(bean.getTitle())) {
                orderDetailTitle.setText(bean.getTitle());
                orderDetailTitleTwo.setText(bean.getTitle() + "详情");
            }

            if (!TextUtils.isEmpty(bean.getTitleSub())) {
                orderDetailTitleSub.setText(bean.getTitleSub());
            }

            if (!TextUtils.isEmpty(bean.getAddress())) {
                orderDetailAddress.setText(bean.getAddress());
            }

            if (!TextUtils.isEmpty(bean.getAddressName())) {
                orderDetailAddressName.setText(bean.getAddressName());
            }

            // A new adapter and layout manager are set on every load, so a reload replaces the
            // previous attachment list.
            adapter = new OrderBottomImageAdapter();
            adapter.setItems(bean.getAtts());
            orderDetailRcy.setLayoutManager(new LinearLayoutManager(this));
            orderDetailRcy.setAdapter(adapter);

            if(bean.getUsers() != null && bean.getUsers().size() > 0){
                wantGoLy.setVisibility(View.VISIBLE);
                for(int i=0 ;i< bean.getUsers().size();i++){
                    // Users with no picture are skipped, so the avatar row can hold fewer entries
                    // than there are users.
                    if(!TextUtils.isEmpty(bean.getUsers().get(i).getPic())) {
                        AvatarItem avatarItem = new AvatarItem();
                        avatarItem.setPic(bean.getUsers().get(i).getPic());
                        avatarItem.setPublicUrl(OssUploader.getInstance().getPublicUrl(bean.getUsers().get(i).getPic()));
                        avatars.add(avatarItem);
                    }
                }
                // Drops the avatars past the limit; with 12 avatars and a limit of 8, indices 8 to
                // 11 are removed.
                if(avatars.size() > maxAvatarCount){
                    avatars.subList(maxAvatarCount, avatars.size()).clear();
                }
                wantGoBodys.setAvatars(avatars);
                // The count comes from signTotal, not from the shortened avatar list, so it can be
                // larger than the number of faces shown.
                wantGoNum.setText(bean.getSignTotal()+"人想去");
            }else {
                // With a null or empty user list the whole want-go row is hidden.
                wantGoLy.setVisibility(View.GONE);
            }


        }
    }
}
