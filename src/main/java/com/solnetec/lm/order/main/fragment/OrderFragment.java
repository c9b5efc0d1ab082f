/*
 * Hosts the order list in a child fragment and links its scrolling to a second title layout whose
 * alpha follows the list's scroll ratio. Both avatar views show the head image stored in UserPrefs
 * at startup and reload when a type 5 AvatarChangeEvent arrives on the main thread. The fragment
 * subscribes to events in initView and unsubscribes in onDestroy. The fields bound in bindViews
 * are dereferenced by initData and initView, so binding has to happen before either runs.
 */
package com.solnetec.lm.order.main.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrovio.base.BaseFragment;
import com.belrovio.base.CommonPresenter;
import com.solnetec.lm.R;
import com.solnetec.lm.event.AvatarChangeEvent;
import com.solnetec.lm.image.url.ImageUrlBuilder;
import com.solnetec.lm.order.list.fragment.OrderListFragment;
import com.solnetec.lm.util.LayoutUtils;
import com.solnetec.lm.util.ImageLoader;
import com.solnetec.lm.widget.CircleImageView;

import app.permission.EventBusUtil;
import app.permission.ScreenUtil;
import app.permission.UserPrefs;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends BaseFragment {
    @BindView(R.id.user_avatar)
    CircleImageView userAvatar;
    @BindView(R.id.user_avatar_two)
    CircleImageView userAvatarTwo;
    @BindView(R.id.activity_order_two_title_ly)
    LinearLayout activityOrderTwoTitleLy;
    private OrderListFragment listFragment;

    @Override
    public void bindViews() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {
        // Each avatar loads only when a non-empty head image value is stored; otherwise it keeps
        // what the layout shows.
        if (!TextUtils.isEmpty(UserPrefs.getString("userHeadImage", ""))) {
            ImageLoader.loadImage(getActivity(), UserPrefs.getString("userHeadImage", ""),
                    ImageUrlBuilder.getInstance().build(UserPrefs.getString("userHeadImage", "")), userAvatar);
        }
        if (!TextUtils.isEmpty(UserPrefs.getString("userHeadImage", ""))) {
            ImageLoader.loadImage(getActivity(), UserPrefs.getString("userHeadImage", ""),
                    ImageUrlBuilder.getInstance().build(UserPrefs.getString("userHeadImage", "")),
                    userAvatarTwo);
        }

        userAvatar.setOnClickListener(new UserAvatarClickListener(this));
        userAvatarTwo.setOnClickListener(new UserAvatarTwoClickListener(this));
    }

    @Override
    public void initView() {
        EventBusUtil.registerSafely(this);
        listFragment = new OrderListFragment();
        // Each scroll callback stores the ratio and reapplies it at once, so the title layout
        // fades with the list position.
        listFragment.setScrollListener(new OrderListFragment.ScrollListener() {
            @Override
            public void onScroll(float alpha) {
                titleAlpha = alpha;
                updateTitleAlpha();
            }
        });
        // Places the list into the order_fl container each time initView runs.
        getChildFragmentManager().beginTransaction().add(R.id.order_fl, listFragment).commit();

        adjustAvatarMargin();
    }

    @Override
    public void initListener() {

    }

    @Override
    public CommonPresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    /**
     * Last ratio received; starts at 0 but reaches the title layout only through updateTitleAlpha.
     */
    float titleAlpha = 0;

    @SuppressLint("NewApi")
    public void updateTitleAlpha() {
        activityOrderTwoTitleLy.setAlpha(titleAlpha);
        // Status bar padding is applied again on every scroll update along with the alpha.
        LayoutUtils.setStatusBarPadding(getActivity(), activityOrderTwoTitleLy);
    }

    public void adjustAvatarMargin() {
        // The cast requires the avatar's parent to be a RelativeLayout. The margin is status bar
        // height plus the title layout's top padding plus 9dp; a 72 px status bar, no padding and
        // 9dp converting to 27 px give 99 px.
        RelativeLayout.LayoutParams avatarLp = (RelativeLayout.LayoutParams) userAvatarTwo.getLayoutParams();
        avatarLp.topMargin = LayoutUtils.getStatusBarHeight((Context) getActivity()) + activityOrderTwoTitleLy.getPaddingTop() + ScreenUtil.dp2px(9.0F);
        userAvatarTwo.setLayoutParams(avatarLp);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAvatarChanged(AvatarChangeEvent event) {
        // Other event types are ignored; both avatars load the same new URL.
        if (event.getType() == 5) {
            ImageLoader.loadImage(getActivity(), event.getUrl(), ImageUrlBuilder.getInstance().build(event.getUrl()), userAvatar);
            ImageLoader.loadImage(getActivity(), event.getUrl(), ImageUrlBuilder.getInstance().build(event.getUrl()), userAvatarTwo);
        }
    }
}
