/*
 * Reuses DynamicDetailActivity's whole screen; only the title differs, and start is the entry
 * point.
 */
package com.solnetec.lm.square.officialdynamic.detail.activity;

import android.content.Context;
import android.content.Intent;

import com.solnetec.lm.square.dynamic.detail.activity.DynamicDetailActivity;

/**
 * 管家动态详情：动态详情同一界面（DynamicDetailFragment 要求宿主是 DynamicDetailActivity），
 * 内容由 "activityId" 决定，换了标题，评论由 adapter3 的 CommentsAdapter 画
 */
public class OfficialDynamicDetailActivity extends DynamicDetailActivity {

    public static void start(Context context, Integer id) {
        Intent intent = new Intent(context, OfficialDynamicDetailActivity.class);
        intent.putExtra("activityId", id);
        context.startActivity(intent);
    }

    @Override
    protected String getTitleText() {
        // This fixed title replaces the base class's title text.
        return "管家动态";
    }
}
