/*
 * Hosts the anonymous chat screen: it places a SecretChatListFragment in the secret_chat_fl
 * container, shows the user's avatar in the title bar and sends avatar and publish taps to the
 * list fragment's anonymity check. Anonymity data delivered by SecretChatPresenter through the
 * SecretChatView callbacks is written to UserPrefs. The stored isHaveAnonymity flag later lets
 * that check pass without prompting. The fragment registers on the event bus in initView and
 * unregisters in onDestroy, and in between it reloads the avatar when a matching AvatarChangeEvent
 * arrives.
 */
package com.solnetec.lm.secretchat.main.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrovio.base.BaseFragment;
import com.belrovio.net.bean.UserDetailAnonymity;
import com.solnetec.lm.R;
import com.solnetec.lm.event.AvatarChangeEvent;
import com.solnetec.lm.image.url.ImageUrlBuilder;
import com.solnetec.lm.module.secretmain.presenter.SecretChatPresenter;
import com.solnetec.lm.module.secretmain.view.SecretChatView;
import com.solnetec.lm.secretchat.list.fragment.SecretChatListFragment;
import com.solnetec.lm.util.LayoutUtils;
import com.solnetec.lm.util.ImageLoader;
import com.solnetec.lm.widget.CircleImageView;
import com.solnetec.lm.widget.dialog.AnonymityDialog;

import app.permission.EventBusUtil;
import app.permission.UserPrefs;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SecretChatFragment extends BaseFragment<SecretChatPresenter> implements SecretChatView {


    @BindView(R.id.user_avatar)
    CircleImageView userAvatar;
    @BindView(R.id.activity_secret_chat_two_title_ly)
    LinearLayout activitySecretChatTwoTitleLy;
    @BindView(R.id.publish)
    ImageView publish;

    /**
     * Dialog that saveAnonymity and onMessage close and that showAnonymity fills with the fetched
     * name; each of these acts only when the field is set.
     */
    AnonymityDialog dialog;
    /**
     * Created in initView and read by both click listeners, which skip the check while it is null.
     */
    SecretChatListFragment listFragment;

    @Override
    public int getLayoutId() {
        return R.layout.secret_chat_fragment;
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void saveAnonymity(UserDetailAnonymity body) {
        // Setting this flag makes SecretChatListFragment.checkAnonymity return true from then on,
        // so later taps and likes no longer open the creation dialog.
        UserPrefs.saveValue("isHaveAnonymity", true);
        UserPrefs.saveValue("anonymityImg", body.getAnonymityImg());
        UserPrefs.saveValue("anonymityName", body.getAnonymityName());
        UserPrefs.saveValue("anonymityLmId", body.getLmId());
        UserPrefs.saveValue("anonymityGender", body.getGender());
        UserPrefs.saveValue("anonymityId", body.getId());
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void showAnonymity(UserDetailAnonymity body) {
        if (dialog != null) {
            dialog.setAnonymityName(body.getAnonymityName());
        }
    }

    @Override
    public void initData() {
        // The avatar is loaded only when a head image path is stored; with the default empty
        // string nothing is requested.
        if (!TextUtils.isEmpty(UserPrefs.getString("userHeadImage", ""))) {
            ImageLoader.load(getActivity(), UserPrefs.getString("userHeadImage", ""), ImageUrlBuilder.getInstance().build(UserPrefs.getString("userHeadImage", "")), userAvatar);
        }

        // The avatar and the publish button run the same check and ignore its boolean result; when
        // no identity exists, the list fragment starts the creation flow itself.
        userAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listFragment != null) {
                    listFragment.checkAnonymity();
                }
            }
        });

        publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listFragment != null) {
                    listFragment.checkAnonymity();
                }
            }
        });

    }

    @Override
    public void initView() {
        EventBusUtil.registerSafely(this);
        listFragment = new SecretChatListFragment();
        // The list is added as a child fragment so its lifecycle follows this one; commit is
        // scheduled rather than immediate, so listFragment exists before its views do.
        getChildFragmentManager().beginTransaction()
                .add(R.id.secret_chat_fl, listFragment)
                .commit();
        // Push the title bar below the status bar
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) activitySecretChatTwoTitleLy.getLayoutParams();
        layoutParams.topMargin = LayoutUtils.statusBarHeight;
        activitySecretChatTwoTitleLy.setLayoutParams(layoutParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    @Override
    public SecretChatPresenter createPresenter() {
        return new SecretChatPresenter(this, getActivity());
    }

    @Override
    public void onMessage(String msg) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadEnd() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAvatarChangeEvent(AvatarChangeEvent event) {
        // Only avatar events of type 5 update this view; events of any other type are ignored.
        if (event.getType() == 5) {
            ImageLoader.load(getActivity(), event.getUrl(), ImageUrlBuilder.getInstance().build(event.getUrl()), userAvatar);
        }
    }
}
