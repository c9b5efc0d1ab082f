/*
 * Runs once per process in onCreate, before any activity starts. It publishes the application
 * through a static getter and starts the shared libraries. It then wires the IM client so that a
 * forced sign-out while logged in wipes stored preferences and leaves a flag. Finally it gives
 * each custom message class a renderer in chat and in the conversation list.
 */
package com.solnetec.lm;

import android.app.Application;

import app.core.App;
import crash.catcher.CrashCatcher;

import com.solnetec.lm.message.provider.ActivityInfoMessageItemProvider;
import com.solnetec.lm.message.provider.CardMessageItemProvider;
import com.solnetec.lm.message.provider.ConversationItemProvider;
import com.solnetec.lm.message.provider.EditUserInfoMessageItemProvider;
import com.solnetec.lm.message.provider.HelperActivityProvider;
import com.solnetec.lm.message.provider.SystemMessageProvider;
import com.solnetec.lm.message.provider.TipMessageProvider;
import com.solnetec.lm.message.provider.UserCardProvider;
import com.solnetec.lm.message.service.chat.bean.ActivityInfoMsg;
import com.solnetec.lm.message.service.chat.bean.CardMsg;
import com.solnetec.lm.message.service.chat.bean.EditUserInfoMsg;
import com.solnetec.lm.message.service.chat.bean.HelperActivityMsg;
import com.solnetec.lm.message.service.chat.bean.SystemMsg;
import com.solnetec.lm.message.service.chat.bean.TipMsg;
import com.solnetec.lm.message.service.chat.bean.UserCardMsg;

import app.permission.UserPrefs;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imkit.config.RongConfigCenter;

/**
 * 应用入口：初始化公共库（请求之前必须先 App.init）、崩溃收集、融云 IM（登录流程里 ChatUserUtils 才能 connect）。
 * 推送由清单里的 jpush.PushService 承接。
 */
public class MainApplication extends Application {
    /**
     * 融云 AppKey
     */
    private static final String RONG_APP_KEY = "lm";
    /**
     * Set in onCreate and never cleared, so it is null only before that.
     */
    private static MainApplication instance;

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any init call, so getInstance is already non-null for everything that
        // runs after this line.
        instance = this;
        App.init(this);
        CrashCatcher.getInstance().init(this);
        // The listener and registrations below configure this library, so they must follow its
        // init.
        RongIM.init(this, RONG_APP_KEY);
        // 登录状态下被融云下线（账号在其他设备登录、token 失效）：记下 is_Other_Client，SplashActivity 据此提示被迫下线
        RongIMClient.setConnectionStatusListener(status -> {
            // Only a SIGN_OUT while the stored isLogin flag is true counts; other statuses, or a
            // sign-out after a normal logout, change nothing.
            if (status == RongIMClient.ConnectionStatusListener.ConnectionStatus.SIGN_OUT
                    && UserPrefs.getBoolean2("isLogin", false)) {
                // Clear comes first; writing the flag before it would let clear wipe
                // is_Other_Client as well.
                UserPrefs.clear();
                UserPrefs.saveBoolean("is_Other_Client", true);
            }
        });
        // 自定义消息类型和它们的消息行、会话列表行
        RongIM.registerMessageType(SystemMsg.class);
        RongIM.registerMessageType(TipMsg.class);
        RongIM.registerMessageType(CardMsg.class);
        RongIM.registerMessageType(EditUserInfoMsg.class);
        RongIM.registerMessageType(HelperActivityMsg.class);
        RongIM.registerMessageType(ActivityInfoMsg.class);
        RongIM.registerMessageType(UserCardMsg.class);
        // There are seven message types above and seven providers here; a new message class needs
        // an entry in both lists.
        RongConfigCenter.conversationConfig().addMessageProvider(new SystemMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new TipMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new CardMessageItemProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new EditUserInfoMessageItemProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new HelperActivityProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new ActivityInfoMessageItemProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new UserCardProvider());
        // The list row renderer goes through the list config's provider manager, not the
        // conversation config used above.
        RongConfigCenter.conversationListConfig().getProviderManager().addProvider(new ConversationItemProvider());
    }
}
