/*
 * Registration step that shows the located city and saves it. initView registers for EventBus and
 * starts LocationHelper, and each EmptyStub event redraws the city from UserPrefs. The confirm
 * button PUTs that city as JSON to USER_UPDATE_INFO. On success LoginRouter picks the next screen;
 * on failure the server message is shown and the user stays. showCity and saveLocation both read
 * the "city" pref, so they always agree on the value.
 */
package com.solnetec.lm.regist.location;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.net.ApiCallback;
import app.net.ApiPaths;
import app.permission.EventBusUtil;
import app.permission.JsonUtil;
import app.permission.StatusBarUtils;
import app.permission.ToastUtil;
import app.permission.UserPrefs;
import app.request.ApiRequests;

import com.belrovio.base.BaseActivity;
import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.CommonResponse;
import com.solnetec.lm.R;
import com.solnetec.lm.event.EmptyStub;
import com.solnetec.lm.util.LocationHelper;
import com.solnetec.lm.util.LoginRouter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 注册第四步：定位所在城市，保存后（USER_UPDATE_INFO 的 location）交给 LoginRouter 决定下一步（付费墙或首页）。
 */
public class RegistLocationActivity extends BaseActivity<BasePresenter, Object> {

    TextView locationTv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 保存注册的进度
        UserPrefs.saveInt("registStep", 4);
        StatusBarUtils.setStatusBarColor(this, Color.BLACK);
        StatusBarUtils.setStatusBarLightMode(this, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.regist_location_activity;
    }

    @Override
    public void initView() {
        locationTv = findViewById(R.id.location_tv);
        findViewById(R.id.confirm_tv).setOnClickListener(v -> saveLocation());
        showCity();
        // Registering before startLocation lets a result posted right away reach onLocated;
        // onDestroy undoes the registration.
        EventBusUtil.registerSafely(this);
        // 定位结果存入 UserPrefs 后发 EmptyStub
        new LocationHelper(false).startLocation();
    }

    /**
     * MAIN thread mode runs the text update on the UI thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocated(EmptyStub event) {
        showCity();
    }

    private void showCity() {
        // An empty or missing city shows the "locating" placeholder instead.
        String city = UserPrefs.getString2("city", "");
        locationTv.setText(TextUtils.isEmpty(city) ? "正在定位…" : city);
    }

    void saveLocation() {
        Map<String, Object> params = new HashMap<>();
        // Whatever "city" holds at tap time is sent, which is an empty string if no location has
        // been stored yet.
        params.put("location", UserPrefs.getString2("city", ""));
        // The map is serialized by JsonUtil, giving a body like {"location":"<city>"}, and is sent
        // with a JSON UTF-8 media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JsonUtil.toJson(params));
        new ApiRequests().putJson(this, ApiPaths.USER_UPDATE_INFO, body, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                LoginRouter.navigateAfterRegist(RegistLocationActivity.this);
            }

            @Override
            public void onResponse(CommonResponse response) {
                ToastUtil.showShortToast(response.getMsg());
            }
        }, Object.class);
    }

    /**
     * 注册步骤中禁止返回
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the registerSafely call in initView, so the destroyed activity no longer
        // receives EmptyStub events.
        EventBusUtil.unregisterSafely(this);
    }
}
