package app.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belrovio.net.bean.OnFailerUpdateBean;

/**
 * 升级弹窗的确认按钮：打开应用市场的本应用页面
 */
final class UpdateOnClickListener implements View.OnClickListener {
    final OnFailerUpdateBean updateBean;
    final Context context;

    UpdateOnClickListener(OnFailerUpdateBean updateBean, Context context) {
        this.updateBean = updateBean;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // Without this flag, starting an activity from a Context that is not an Activity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // With no market app installed this throws ActivityNotFoundException, a
            // RuntimeException, which leads to the toast.
            context.startActivity(intent);
        } catch (RuntimeException e) {
            ToastUtil.showShortToast("未找到应用市场");
        }
    }
}
