/*
 * Runs NetEase liveness detection on the user's tap and sends a passing token to
 * RealmanAuthPresenter. Success broadcasts AuthRefreshEvent and closes the screen, while failure
 * shows a reason on the status text. The detector is a shared singleton, so its listener is
 * replaced on each start and cleared when the screen is destroyed.
 */
package com.solnetec.lm.my.authentication.face.activity;

import android.widget.TextView;

import app.permission.EventBusUtil;
import app.permission.UserPrefs;

import com.belrovio.base.BaseActivity;
import com.netease.nis.alivedetected.AliveDetector;
import com.solnetec.lm.R;
import com.solnetec.lm.authentication.realman.presenter.RealmanAuthPresenter;
import com.solnetec.lm.authentication.realman.view.RealmanAuthView;
import com.solnetec.lm.event.AuthRefreshEvent;

/**
 * 真人认证：网易活体检测通过后把 token 交给服务端（AUTH_CHECK_TOKEN）核验。
 */
public class FaceAuthenticationActivity extends BaseActivity<RealmanAuthPresenter, Object> implements RealmanAuthView {

    private TextView statusTv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_face_authentication;
    }

    @Override
    protected RealmanAuthPresenter createPresenter() {
        return new RealmanAuthPresenter(this, this);
    }

    @Override
    public void initView() {
        statusTv = findViewById(R.id.face_auth_status);
        findViewById(R.id.back_image).setOnClickListener(v -> finish());
        findViewById(R.id.face_auth_start).setOnClickListener(v -> startDetect());
    }

    private void startDetect() {
        statusTv.setText("检测中…");
        // The listener is set before startDetect so no result is missed, and each tap replaces the
        // earlier one.
        AliveDetector.getInstance().setDetectedListener((isPassed, token) -> {
            if (isPassed) {
                presenter.submitToken(token);
            } else {
                // Only the status text changes, so the user can tap start again.
                statusTv.setText("检测未通过，请重试");
            }
        });
        AliveDetector.getInstance().startDetect();
    }

    @Override
    protected void onDestroy() {
        // Stopping and clearing the listener before super keeps a late result from reaching this
        // destroyed screen through the lambda.
        AliveDetector.getInstance().stopDetect();
        AliveDetector.getInstance().setDetectedListener(null);
        super.onDestroy();
    }

    @Override
    public void onAuthSuccess() {
        // Lets other screens reload their authentication state before this one closes.
        EventBusUtil.postEvent(new AuthRefreshEvent());
        finish();
    }

    @Override
    public void onAuthFailure() {
        // Shows the stored failure reason, or "认证失败" when no reason is stored.
        statusTv.setText(UserPrefs.getString2("authenticationBeanRealmanauthFailureReason", "认证失败"));
    }
}
