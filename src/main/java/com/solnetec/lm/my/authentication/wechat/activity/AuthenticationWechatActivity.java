/*
 * Shows the WeChat authentication page. Its contact button hands the request to customer service
 * by sending a fixed private text to the service rep's id and then opening a private chat with
 * that rep under the rep's name.
 */
package com.solnetec.lm.my.authentication.wechat.activity;

import android.text.TextUtils;

import com.belrovio.base.BaseActivity;
import com.solnetec.lm.R;
import com.solnetec.lm.util.ChatUtils;
import com.solnetec.lm.util.ServiceRepUtils;

/**
 * 微信认证（更新）：和首次认证一样，由客服在私聊里完成。
 */
public class AuthenticationWechatActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication_wechat;
    }

    @Override
    public void initView() {
        findViewById(R.id.back_image).setOnClickListener(v -> finish());
        findViewById(R.id.wechat_auth_contact).setOnClickListener(v -> {
            // With no service rep id available, the tap does nothing. The id is fetched again on
            // each use rather than kept.
            if (!TextUtils.isEmpty(ServiceRepUtils.getServiceRepLmId())) {
                ChatUtils.sendPrivateText(ServiceRepUtils.getServiceRepLmId(), "我想认证微信");
                ChatUtils.startServiceChatPrivate(this, ServiceRepUtils.getServiceRepLmId(), ServiceRepUtils.getServiceName());
            }
        });
    }
}
