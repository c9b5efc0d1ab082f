/*
 * Shows the detail page for one order: a header image, titles, an address, a list of attachments
 * and a row of avatars of users who want to go. start and startOrder differ only in the "isOrder"
 * extra, which hides the bottom-left want-go button when true. initData sends the id to the
 * presenter, and showDetail fills the views from an OrderDetailBean. An OrderDetailRefreshEvent or
 * a showEmpty call repeats the request. Scrolling fades in a second title bar, and a single click
 * handler routes the back, want-go list, want-go and reserve taps.
 */
package com.solnetec.lm.order.detail.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrovio.base.BaseActivity;
import com.belrovio.net.bean.OrderDetailBean;
import com.jalrano.JalraNo;
import com.jalrano.AvatarItem;
import com.solnetec.lm.R;
import com.solnetec.lm.event.OrderDetailRefreshEvent;
import com.solnetec.lm.orders.detail.adapter.OrderDetailAttAdapter;
import com.solnetec.lm.orders.detail.presenter.OrderDetailPresenter;
import com.solnetec.lm.orders.detail.contract.OrderDetailView;
import com.solnetec.lm.image.url.ImageUrlBuilder;
import com.solnetec.lm.order.reserve.activity.OrderReserveActivity;
import com.solnetec.lm.order.wantgolist.activity.WantGoUserListActivity;
import com.solnetec.lm.util.ClickFilter;
import com.solnetec.lm.util.LayoutUtils;
import com.solnetec.lm.util.ImageLoader;
import com.solnetec.lm.widget.JudgeNestedScrollView;

import app.permission.EventBusUtil;
import app.permission.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter, OrderDetailBean> implements OrderDetailView {
    @BindView(R.id.order_detail_top_image)
    ImageView orderDetailTopImage;
    @BindView(R.id.order_detail_title)
    TextView orderDetailTitle;
    @BindView(R.id.order_detail_title_sub)
    TextView orderDetailTitleSub;
    @BindView(R.id.order_detail_address)
    TextView orderDetailAddress;
    @BindView(R.id.order_detail_address_name)
    TextView orderDetailAddressName;
    @BindView(R.id.order_detail_rcy)
    RecyclerView orderDetailRcy;
    @BindView(R.id.order_detail_scroll_view)
    JudgeNestedScrollView orderDetailScrollView;
    @BindView(R.id.order_detail_top_view)
    View orderDetailTopView;
    @BindView(R.id.back_image_two)
    ImageView backImageTwo;
    @BindView(R.id.back_image)
    ImageView backImage;
    @BindView(R.id.order_detail_title_two)
    TextView orderDetailTitleTwo;
    @BindView(R.id.order_detail_two_title_ly)
    LinearLayout orderDetailTwoTitleLy;
    @BindView(R.id.order_detail_bottom_left_tv)
    TextView orderDetailBottomLeftTv;
    @BindView(R.id.order_detail_bottom_right_tv)
    TextView orderDetailBottomRightTv;
    @BindView(R.id.order_detail_want_go_body)
    JalraNo wantGoBodys;
    @BindView(R.id.order_detail_want_go_num)
    TextView wantGoNum;
    @BindView(R.id.order_detail_want_go_ly)
    RelativeLayout wantGoLy;
    /**
     * The order id from the "id" extra, or -1 when absent; used for every presenter call and for
     * the activities this one starts.
     */
    private int orderId;
    private OrderDetailAttAdapter attAdapter;
    /**
     * The avatars that showDetail fills; cleared before each request so that a reload does not
     * append to the old ones.
     */
    private List<AvatarItem> avatars=new ArrayList<>();
    /**
     * Set once in initView from the screen width, and used in showDetail to cap the avatar list.
     */
    private int maxAvatarCount;



    public static void start(Context context, int orderId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("id", orderId);
        intent.putExtra("isOrder",false);
        context.startActivity(intent);
    }

    public static void startOrder(Context context, int orderId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("id", orderId);
        intent.putExtra("isOrder",true);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The second title bar starts fully transparent, and scrolling raises its alpha.
        setTitleAlpha(0);
        EventBusUtil.registerSafely(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    @Override
    protected OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter(this, this);
    }


    @Override
    public void initView() {
        // how many overlapping avatars fit into the free width of the row
        double c=((double) ScreenUtil.getScreenRect().width()-(double) ScreenUtil.dp2px(40)-(double) ScreenUtil.dp2px(80));
        // Each avatar is 40dp wide but overlaps the previous one, so it takes up only 0.7 of that
        // width, 28dp.
        double d=(double) ScreenUtil.dp2px(40)*0.7;
        // For example, on a 1080px screen at 3px per dp: c = 1080 - 120 - 240 = 720, d = 84, and
        // 720 / 84 = 8.57, which is cast down to 8 avatars.
        maxAvatarCount= (int) (c/d);
        wantGoBodys.setMaxCount(maxAvatarCount);
        ViewGroup.LayoutParams layoutParams = orderDetailTopImage.getLayoutParams();
        layoutParams.width = ScreenUtil.getScreenRect().width();
        // Keeps a 375:250 ratio. The float division matters: 1080 / 375 in ints is 2, which would
        // give a height of 500 instead of 720.
        layoutParams.height = (int) (((float) ScreenUtil.getScreenRect().width() / 375) * 250);
        orderDetailTopImage.setLayoutParams(layoutParams);
        // View.setOnScrollChangeListener needs API 23; below that, the title bar stays
        // transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            orderDetailScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Alpha is the scroll distance, capped at 100px, divided by 100: scrollY 40
                    // gives 0.4, and scrollY 250 gives 1.0.
                    int alpha = Math.abs(scrollY);
                    alpha = alpha > 100 ? 100 : alpha;
                    float t = ((float) alpha / 100);
                    setTitleAlpha(t);
                }
            });

        }
        // When the screen was opened through startOrder, the bottom-left want-go button is hidden.
        if (getIntent().getBooleanExtra("isOrder",false)){
            orderDetailBottomLeftTv.setVisibility(View.GONE);
        }else {
            orderDetailBottomLeftTv.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("NewApi")
    private void setTitleAlpha(float alpha) {
        orderDetailTwoTitleLy.setAlpha(alpha);
        LayoutUtils.setStatusBarPadding(this, orderDetailTwoTitleLy);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        int[] loc = new int[2];
        // Runs once the window has focus, when the back image has an on-screen position. Its
        // absolute y becomes backImageTwo's top margin, with a fixed 15dp left margin.
        backImage.getLocationOnScreen(loc);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) backImageTwo.getLayoutParams();
        layoutParams.topMargin = loc[1];

        layoutParams.leftMargin = ScreenUtil.dp2px(15);
        backImageTwo.setLayoutParams(layoutParams);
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
    public void initListeners() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(OrderDetailRefreshEvent event){
        // Clearing first keeps showDetail from adding the same avatars a second time.
        avatars.clear();
        super.presenter.getOrderDetail(orderId);
    }

    @Override
    public void initData() {
        orderId = getIntent().getIntExtra("id", -1);
        avatars.clear();
        super.presenter.getOrderDetail(orderId);
    }


    @Override
    public void showDetail(OrderDetailBean bean) {
        // A null bean changes nothing. Each text is set only when non-empty, so an empty field
        // keeps its previous text.
        if (bean!=null){
            if (!TextUtils.isEmpty(bean.getTitileImg())){
                ImageLoader.load(this,bean.getTitileImg(),ImageUrlBuilder.getInstance().getUrl(bean.getTitileImg()),orderDetailTopImage);
            }
            if (!TextUtils.isEmpty(bean.getTitle())){
                orderDetailTitle.setText(bean.getTitle());
                orderDetailTitleTwo.setText(bean.getTitle()+"详情");
            }
            if (!TextUtils.isEmpty(bean.getTitleSub())){
                orderDetailTitleSub.setText(bean.getTitleSub());
            }
            if (!TextUtils.isEmpty(bean.getAddress())){
                orderDetailAddress.setText(bean.getAddress());
            }
            if (!TextUtils.isEmpty(bean.getAddressName())){
                orderDetailAddressName.setText(bean.getAddressName());
            }
            // Every call sets a new adapter and layout manager, replacing the previous ones.
            attAdapter=new OrderDetailAttAdapter();
            attAdapter.setData(bean.getAtts());
            orderDetailRcy.setLayoutManager(new LinearLayoutManager(this));
            orderDetailRcy.setAdapter(attAdapter);
            if (bean.getUsers()!=null&&bean.getUsers().size()>0){
                wantGoLy.setVisibility(View.VISIBLE);
                // Users without a picture get no avatar but still count in the number shown. For
                // example, 5 users with 2 lacking pictures give 3 avatars and "5人想去" (5 people
                // want to go).
                for (int i = 0; i <bean.getUsers().size() ; i++) {
                    if (!TextUtils.isEmpty(bean.getUsers().get(i).getPic())){
                        AvatarItem avatar=new AvatarItem();
                        avatar.setPic(bean.getUsers().get(i).getPic());
                        avatar.setPublicUrl(ImageUrlBuilder.getInstance().getUrl(bean.getUsers().get(i).getPic()));
                        avatars.add(avatar);
                    }
                }
                // For example, 12 avatars with a maximum of 8 keep the first 8; avatars then
                // refers to a view of those 8 entries.
                if (avatars.size()>maxAvatarCount){
                    avatars=avatars.subList(0,maxAvatarCount);
                }
                wantGoBodys.a(avatars);
                wantGoNum.setText(bean.getUsers().size()+"人想去");
            }else {
                wantGoLy.setVisibility(View.GONE);
            }
        }
    }



    @OnClick({R.id.back_image_two, R.id.back_image,R.id.order_detail_want_go_ly,R.id.order_detail_bottom_left_tv,R.id.order_detail_bottom_right_tv})
    public void onViewClicked(View view) {
        // Taps for which ClickFilter.isFastClick returns true are ignored.
        if (!ClickFilter.isFastClick()) {
            switch (view.getId()) {
                case R.id.back_image_two:
                    finish();
                    break;
                case R.id.back_image:
                    finish();
                    break;
                case R.id.order_detail_want_go_ly:
                    WantGoUserListActivity.start(this, orderId);
                    break;
                case R.id.order_detail_bottom_left_tv:
                    // Only reachable while the button is visible, that is, when the screen was not
                    // opened through startOrder.
                    super.presenter.addWantGo(orderId);
                    break;
                case R.id.order_detail_bottom_right_tv:
                    OrderReserveActivity.start(this, orderId);
                    break;
            }
        }
    }

    /**
     * onRefreshEvent never reads its event, so passing null works.
     */
    @Override
    public void showEmpty() {
        // reloads the detail the same way a refresh event does
        onRefreshEvent(null);
    }
}
