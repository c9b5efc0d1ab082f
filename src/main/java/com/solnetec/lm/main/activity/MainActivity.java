/*
 * Hosts the app's five main tabs in a ViewPager whose pages are built from class names, and reacts
 * to push flags, the chat connection state and EventBus events. initView sets up the status bar,
 * the RongIM user and group info providers, the pager and the unread-count observer. It then picks
 * a starting tab: a push flag stored in UserPrefs routes to a tab by module code, and otherwise
 * tab 1 opens. onResume repeats the push routing, then reconnects or returns to the splash screen
 * depending on the RongIM connection status. The pager adapter records the current fragment and
 * one reference per fragment type as each page becomes primary. updateGoChatVisibility and
 * reloadSpeedDatingList read those references, so until the speed-dating page has been primary
 * once, reload does nothing and the go-chat button stays hidden.
 */
package com.solnetec.lm.main.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.permission.ActivityNavigator;
import app.permission.EventBusUtil;
import app.permission.StatusBarUtils;
import app.permission.UserPrefs;

import com.belrovio.base.BaseActivity;
import com.belrovio.base.BaseFragment;
import com.solnetec.lm.R;
import com.solnetec.lm.chat.info.ChatInfoPresenter;
import com.solnetec.lm.callback.ObjectCallback;
import com.solnetec.lm.engagement.main.fragment.EngagementFragment;
import com.solnetec.lm.event.MainPauseEvent;
import com.solnetec.lm.event.NameHolder;
import com.solnetec.lm.event.ServiceRepEvent;
import com.solnetec.lm.message.main.fragment.MessageFragment;
import com.solnetec.lm.my.dynamicmsg.activity.DynamicMsgActivity;
import com.solnetec.lm.my.lookmeandmylook.main.LookMeAndMyLookActivity;
import com.solnetec.lm.my.main.fragment.MineFragment;
import com.solnetec.lm.speeddating.main.fragment.SpeedDatingFragment;
import com.solnetec.lm.splash.activity.SplashActivity;
import com.solnetec.lm.square.main.fragment.SquareFragment;
import com.solnetec.lm.util.ChatUtils;
import com.solnetec.lm.util.ImageLoader;
import com.solnetec.lm.util.LayoutUtils;
import com.solnetec.lm.util.LocationHelper;
import com.solnetec.lm.util.ServiceRepUtils;
import com.solnetec.lm.util.VipPermissionChecker;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.widget.IndexViewPager;
import com.solnetec.lm.widget.TabPageIndicator;
import com.solnetec.lm.widget.dialog.WelcomeJoinDialog;

import io.rong.imkit.RongIM;
import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Handles its own page changes to keep the indicator and the go-chat button in step with the
 * selected page. It also fills both constructor arguments of ChatInfoPresenter in createPresenter.
 */
public class MainActivity extends BaseActivity<ChatInfoPresenter, Object> implements ViewPager.OnPageChangeListener, ObjectCallback {

    @BindView(R.id.main_indicator)
    TabPageIndicator mIndicator;
    @BindView(R.id.main_index_viewpager)
    IndexViewPager mIndexViewPager;
    @BindView(R.id.activity_main_bottom_go_chat)
    TextView goChat;
    @BindView(R.id.service_chat_rl)
    RelativeLayout serviceChatRl;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.content)
    TextView content;
    /**
     * The array order fixes the tab indices used throughout: 0 speed dating, 1 engagement, 2
     * square, 3 message, 4 mine. The selectTab calls with 1 and 3 and the position 0 check in
     * onPageSelected depend on this order.
     */
    private String[] fragmentClassNames = {SpeedDatingFragment.class.getName(),
            EngagementFragment.class.getName(),
            SquareFragment.class.getName(),
            MessageFragment.class.getName(),
            MineFragment.class.getName()};

    /**
     * Set by the adapter's setPrimaryItem to the page now shown, or to null when that page is not
     * a BaseFragment.
     */
    private BaseFragment currentFragment;
    private MainPagerAdapter pagerAdapter;
    /**
     * These fragment references are assigned only in setPrimaryItem and are never cleared, so each
     * stays null until its page has been primary at least once.
     */
    private SpeedDatingFragment speedDatingFragment;
    private EngagementFragment engagementFragment;
    private SquareFragment squareFragment;

    private MessageFragment messageFragment;
    private MineFragment mineFragment;

    /**
     * Only private and group conversations feed the unread observer registered in initView.
     */
    private Conversation.ConversationType[] conversationTypes = {Conversation.ConversationType.PRIVATE,
            Conversation.ConversationType.GROUP};

    /**
     * Registered with RongIM in initView and removed in onDestroy; both calls use this same
     * instance, so the removal matches the registration.
     */
    private UnReadMessageManager.IUnReadMessageObserver unReadObserver = new UnreadCountObserver(this);

    /**
     * Starts a location request each time initView runs. The helper is a local variable, so this
     * activity keeps no reference to it.
     */
    private void runStartupChecks() {
        LocationHelper locationHelper = new LocationHelper(true);
        locationHelper.startLocation();
    }

    /**
     * Reloads page 0 of the speed-dating list only when the list exists but holds no items. A null
     * fragment, list fragment or items list makes this a no-op, so this method never triggers the
     * first load.
     */
    public void reloadSpeedDatingList() {
        if (speedDatingFragment != null &&
                speedDatingFragment.listFragment != null &&
                speedDatingFragment.listFragment.getItems() != null) {
            if (speedDatingFragment.listFragment.getItems().size() <= 0) {
                speedDatingFragment.listFragment.loadPageAt(0);
            }
        }
    }

    @Override
    protected ChatInfoPresenter createPresenter() {
        return new ChatInfoPresenter(this, this);
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    @RequiresApi(api = 23)
    public void initView() {
        // Registers the @Subscribe handlers below; the matching unregister is in onDestroy.
        EventBusUtil.registerSafely(this);
        StatusBarUtils.setStatusBarColor(this, 0xff000000);
        StatusBarUtils.setDarkMode(this, false);
        StatusBarUtils.setTranslucent(this);
        // Caches the status bar height in a static field on LayoutUtils, where any code can read
        // it.
        LayoutUtils.statusBarHeight = LayoutUtils.getStatusBarHeight((Context) this);
        RongUserInfoManager.getInstance().setUserInfoProvider(new UserInfoProvider(this), true);
        RongUserInfoManager.getInstance().setGroupInfoProvider(new GroupInfoProvider(this), true);
        RongUserInfoManager.getInstance().setGroupUserInfoProvider(new GroupUserInfoProvider(this), true);
        // The adapter's getItem builds each page through createFragment from fragmentClassNames.
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        mIndexViewPager.setScanScroll(false);// 禁止滑动
        mIndexViewPager.setAdapter(pagerAdapter);
        // A limit of length minus one (5 - 1 = 4) keeps every other page within range from any
        // position 0 to 4. All five pages therefore stay alive once created, and switching tabs
        // does not recreate them.
        mIndexViewPager.setOffscreenPageLimit(fragmentClassNames.length - 1);
        mIndexViewPager.addOnPageChangeListener(this);

        // opened from a push: select the tab that matches the push's module type
        if (UserPrefs.getBoolean2(UserPrefs.isFormPush, false)) {
            // Clearing the flag before routing makes a push route only once; onResume checks the
            // same flag.
            UserPrefs.saveBoolean(UserPrefs.isFormPush, false);
            String parameters = UserPrefs.getString2(UserPrefs.pushModuleType, "");
            // Routing by module code: 1031, 3000 and 2000 select tab 1, while 1014 and any other
            // non-empty code select tab 3. Code 2000 also opens DynamicMsgActivity.
            if (!TextUtils.isEmpty(parameters)) {
                // Code 1031 opens LookMeAndMyLookActivity on top of tab 1, but only if the VIP
                // check for power4003 passes.
                if (parameters.equals("1031")) {
                    mIndicator.selectTab(mIndexViewPager, 1);
                    VipPermissionChecker permissionChecker = new VipPermissionChecker(this);
                    if (permissionChecker.checkVipPermission(VipPermissionChecker.power4003)) {
                        ActivityNavigator.startActivity(this, LookMeAndMyLookActivity.class);
                    }
                } else if (parameters.equals("1014")) {
                    mIndicator.selectTab(mIndexViewPager, 3);
                } else if (parameters.equals("3000")) {
                    mIndicator.selectTab(mIndexViewPager, 1);
                } else if (parameters.equals("2000")) {
                    mIndicator.selectTab(mIndexViewPager, 1);
                    ActivityNavigator.startActivity(this, DynamicMsgActivity.class);
                } else {
                    mIndicator.selectTab(mIndexViewPager, 3);
                }
                // 推送跳转一次后，就删除记录
                UserPrefs.remove(UserPrefs.pushModuleType);
            } else {
                // A push flag with no stored module code lands on tab 3.
                mIndicator.selectTab(mIndexViewPager, 3);
            }
        } else {
            // Without a push the activity opens on tab 1, not on tab 0.
            mIndicator.selectTab(mIndexViewPager, 1);
        }
        RongIM.getInstance().addUnReadMessageCountChangedObserver(unReadObserver, conversationTypes);
        // If setPrimaryItem has not run yet, speedDatingFragment is null and the button is hidden.
        // onPageSelected re-evaluates the button whenever page 0 is selected.
        updateGoChatVisibility();
        // One-shot flag: it is cleared before the welcome dialog is created, so the dialog is
        // built once per time the flag is set.
        if (UserPrefs.getBoolean2(UserPrefs.isPayWallJumpToMain, false)) {
            UserPrefs.saveBoolean(UserPrefs.isPayWallJumpToMain, false);
            new WelcomeJoinDialog(this, new ServiceMenuClickListener(this));
        }
        //启动检查
        runStartupChecks();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both removals pair with the registrations made in initView.
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(unReadObserver);
        EventBusUtil.unregisterSafely(this);
    }

    /**
     * A FragmentStatePagerAdapter with one page per entry of fragmentClassNames.
     */
    private class MainPagerAdapter extends FragmentStatePagerAdapter {

        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return createFragment(position);
        }

        @Override
        public int getCount() {
            return fragmentClassNames.length;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Called when the primary page is set. This is the only place that assigns
            // currentFragment and the per-type fragment fields.
            super.setPrimaryItem(container, position, object);
            if (object instanceof BaseFragment) {
                currentFragment = (BaseFragment) object;
            } else {
                currentFragment = null;
            }
            if (object instanceof SpeedDatingFragment) {
                speedDatingFragment = (SpeedDatingFragment) object;
            }
            if (object instanceof EngagementFragment) {
                engagementFragment = (EngagementFragment) object;
            }
            if (object instanceof SquareFragment) {
                squareFragment = (SquareFragment) object;
            }
            if (object instanceof MessageFragment) {
                messageFragment = (MessageFragment) object;
            }
            if (object instanceof MineFragment) {
                mineFragment = (MineFragment) object;
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (mIndicator != null) {
            mIndicator.setSelectedTab(position);
        }
        // The go-chat button can only show on page 0 (speed dating); every other page hides it.
        if (position == 0) {
            if (goChat != null) {
                updateGoChatVisibility();
            }
        } else {
            if (goChat != null) {
                goChat.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Instantiates the fragment by class name with no arguments. The empty-name branch would
     * return null, but every entry of fragmentClassNames is a class name. Positions stay in range
     * because getCount returns the array length.
     */
    private Fragment createFragment(int position) {
        Fragment fragment = null;
        String className = fragmentClassNames[position];
        if (!TextUtils.isEmpty(className)) {
            fragment = Fragment.instantiate(this, className);
        }
        return fragment;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Posts a MainPauseEvent on every pause, for any subscriber to react to.
        EventBusUtil.postEvent(new MainPauseEvent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Same push routing as in initView. The flag is cleared first, so each push is routed once
        // whichever of the two runs.
        if (UserPrefs.getBoolean2(UserPrefs.isFormPush, false)) {
            UserPrefs.saveBoolean(UserPrefs.isFormPush, false);
            String parameters = UserPrefs.getString2(UserPrefs.pushModuleType, "");
            if (!TextUtils.isEmpty(parameters)) {
                if (parameters.equals("1031")) {
                    mIndicator.selectTab(mIndexViewPager, 1);
                    VipPermissionChecker permissionChecker = new VipPermissionChecker(this);
                    if (permissionChecker.checkVipPermission(VipPermissionChecker.power4003)) {
                        ActivityNavigator.startActivity(this, LookMeAndMyLookActivity.class);
                    }
                } else if (parameters.equals("1014")) {
                    mIndicator.selectTab(mIndexViewPager, 3);
                } else if (parameters.equals("3000")) {
                    mIndicator.selectTab(mIndexViewPager, 1);
                } else if (parameters.equals("2000")) {
                    mIndicator.selectTab(mIndexViewPager, 1);
                    ActivityNavigator.startActivity(this, DynamicMsgActivity.class);
                } else {
                    mIndicator.selectTab(mIndexViewPager, 3);
                }
                // 推送跳转一次后，就删除记录
                UserPrefs.remove(UserPrefs.pushModuleType);
            } else {
                mIndicator.selectTab(mIndexViewPager, 3);
            }
        }
        // When RongIM reports no network or not connected, it reconnects with the token stored
        // under chatToken, passing null as the second argument.
        if (RongIM.getInstance().getCurrentConnectionStatus().equals(
                RongIMClient.ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE) ||
                RongIM.getInstance().getCurrentConnectionStatus().equals(
                RongIMClient.ConnectionStatusListener.ConnectionStatus.UNCONNECTED)) {
            RongIM.connect(UserPrefs.getString2("chatToken", ""), null);
        }
        // A SIGN_OUT status restarts at SplashActivity; NEW_TASK together with CLEAR_TASK drops
        // the existing task, including this activity.
        if (RongIM.getInstance().getCurrentConnectionStatus().equals(
                RongIMClient.ConnectionStatusListener.ConnectionStatus.SIGN_OUT)) {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

    }

    /**
     * Shows the go-chat button only for gender 0 with levelBeanLevelId 1, when the speed-dating
     * list has a non-empty keyword, an empty location and nearby false. For example, gender 0,
     * level 1, keyword set, no location and nearby off gives VISIBLE. A missing fragment, or a
     * default of -1 for either preference, hides the button.
     */
    public void updateGoChatVisibility() {
        if (UserPrefs.getInt2("gender", -1) == 0
                && UserPrefs.getInt2("levelBeanLevelId", -1) == 1) {
            if (speedDatingFragment != null &&
                    speedDatingFragment.listFragment != null) {
                if (!TextUtils.isEmpty(speedDatingFragment.listFragment.keyword) &&
                        TextUtils.isEmpty(speedDatingFragment.listFragment.location) &&
                        !speedDatingFragment.listFragment.nearby) {
                    goChat.setVisibility(View.VISIBLE);
                } else {
                    goChat.setVisibility(View.GONE);
                }
            } else {
                goChat.setVisibility(View.GONE);
            }
        } else {
            goChat.setVisibility(View.GONE);
        }
    }

    /**
     * Both the go-chat button and the service-rep row open the same private chat, and only when a
     * service rep id is stored.
     */
    @OnClick({R.id.activity_main_bottom_go_chat, R.id.service_chat_rl})
    public void goChat() {
        if (!TextUtils.isEmpty(ServiceRepUtils.getServiceRepLmId())) {
            ChatUtils.startServiceChatPrivate(this, ServiceRepUtils.getServiceRepLmId(), ServiceRepUtils.getServiceName());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServiceChatEvent(ServiceRepEvent event) {
        // The row shows only when a rep exists. The name replaces the content text only when both
        // a picture and a name are present; otherwise the image and texts stay as they were.
        if (ServiceRepUtils.hasServiceRep()) {
            serviceChatRl.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(ServiceRepUtils.getServicePic())) {
                // Loads the picture key first, with its public OSS URL as the fallback source.
                ImageLoader.loadImageWithFallback(this, ServiceRepUtils.getServicePic(),
                        OssUploader.getInstance().getPublicUrl(ServiceRepUtils.getServicePic()), image);
                if (!TextUtils.isEmpty(ServiceRepUtils.getServiceName())) {
                    name.setVisibility(View.VISIBLE);
                    content.setVisibility(View.GONE);
                    name.setText(ServiceRepUtils.getServiceName());
                }
            }
        } else {
            serviceChatRl.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContentEvent(NameHolder holder) {
        // Switches the row to show the event's text in place of the rep name. A later
        // ServiceRepEvent with a picture and a name switches it back.
        name.setVisibility(View.GONE);
        content.setVisibility(View.VISIBLE);
        content.setText(holder.getName());
    }
}
