/*
 * Bottom sheet for choosing Alipay or WeChat and ordering one product. Taps on the two option rows
 * switch payType and the highlight. The pay button sends a unified-order JSON request, and
 * PayOrderCallback passes the returned Alipay body to PayCallback and closes the sheet. The dialog
 * is the click listener for all three views, and its constructor shows it.
 */
package com.solnetec.lm.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.net.ApiPaths;
import app.permission.JsonUtil;
import app.permission.UserPrefs;
import app.request.ApiRequests;

import com.belrovio.net.bean.PayOrderBean;
import com.solnetec.lm.R;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SelectRechargeDialog extends Dialog implements View.OnClickListener {
    public SelectRechargeDialog(Activity context, String productId, PayCallback callback) {
        this(context, R.style.AppTheme_PopupDialogTheme, productId, callback);
    }

    /**
     * Read by PayOrderCallback without a null check, so it must be non-null whenever Alipay is
     * chosen.
     */
    PayCallback callback;
    private String productId;

    public interface PayCallback {
        void onPayBody(String aliBody);
    }

    //0是微信，1是支付宝
    int payType = 1;
    private LinearLayout weChatLayout;
    private ImageView weChatCheck;
    private LinearLayout aliPayLayout;
    private ImageView aliPayCheck;
    private TextView payButton;
    /**
     * Read once from preferences when the dialog is built, so a later change to the stored ID does
     * not reach a sheet that is already open.
     */
    private String lmId = UserPrefs.getString2(UserPrefs.lmId, "");
    private Activity activity;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.check_we_chat_ly:
                // Selecting WeChat highlights its row, clears the Alipay row's background and
                // swaps the check marks; the Alipay case mirrors this. Nothing is sent until the
                // pay button is tapped.
                payType = 0;
                weChatLayout.setBackgroundResource(R.drawable.select_recharge_check);
                aliPayLayout.setBackground(null);
                weChatCheck.setVisibility(View.VISIBLE);
                aliPayCheck.setVisibility(View.GONE);
                break;
            case R.id.button:
                pay();
                break;
            case R.id.check_zhi_fu_bao_ly:
                payType = 1;
                aliPayLayout.setBackgroundResource(R.drawable.select_recharge_check);
                weChatLayout.setBackground(null);
                weChatCheck.setVisibility(View.GONE);
                aliPayCheck.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    public SelectRechargeDialog(Activity context, int themeResId, String productId, PayCallback callback) {
        super(context, themeResId);
        this.activity = context;
        this.productId = productId;
        this.callback = callback;
        setContentView(R.layout.select_recharge_dialog_layout);
        Window window = getWindow();
        window.setWindowAnimations(R.style.BottomMenuAnimation);  //添加动画
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Anchored to the bottom of the screen and stretched to full width; the height is left to
        // the theme and layout.
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        weChatLayout = findViewById(R.id.check_we_chat_ly);
        weChatCheck = findViewById(R.id.check_we_chat_img);
        aliPayLayout = findViewById(R.id.check_zhi_fu_bao_ly);
        aliPayCheck = findViewById(R.id.check_zhi_fu_bao_img);
        weChatLayout.setOnClickListener(this);
        payButton = findViewById(R.id.button);
        payButton.setOnClickListener(this);
        aliPayLayout.setOnClickListener(this);
        weChatLayout.setOnClickListener(this);
        setCanceledOnTouchOutside(true);
        show();
    }

    /**
     * Builds the order body from productId, lmId and payType. For example, with Alipay the body
     * holds productId, lmId, tradeType alipay_app, moduleType 1008 and moduleBusinessId equal to
     * lmId. With WeChat it holds only the first three, with tradeType wechat_app.
     */
    public void pay() {
        ApiRequests systemRequests = new ApiRequests();
        Map bodyMap = new HashMap();
        bodyMap.put("productId", productId);
        bodyMap.put("lmId", lmId);
        bodyMap.put("tradeType", payType == 1 ? "alipay_app"
                : "wechat_app");
        if (payType == 1) {
            bodyMap.put("moduleType", "1008");
            bodyMap.put("moduleBusinessId", lmId);
        } else {
            // The WeChat path clears the stored transaction ID before the request and adds no
            // module fields.
            UserPrefs.saveString(UserPrefs.transactionId, "");
        }

        // The reply goes to a PayOrderCallback bound to this dialog, so it reads payType as it
        // stands when the reply arrives.
        systemRequests.putJson(activity, ApiPaths.PAY_UNIFIED_ORDER,
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JsonUtil.toJson(bodyMap)),
                new PayOrderCallback(this), PayOrderBean.class);
    }
}
