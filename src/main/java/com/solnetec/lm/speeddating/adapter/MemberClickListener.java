/*
 * Opens the member page for one speed-dating item when its private-chat button is clicked. Before
 * opening, it writes the item as JSON into the static ChatUtils.cardExtra and sets
 * ChatUtils.cardType to 3. The built URL then decides whether the native member screen or a web
 * page opens.
 */
package com.solnetec.lm.speeddating.adapter;

import android.view.View;

import app.permission.JsonUtil;
import app.ui.SafeClickListener;

import com.solnetec.lm.my.member.MemberActivity;
import com.solnetec.lm.util.ChatUtils;
import com.solnetec.lm.util.UrlUtils;
import com.solnetec.lm.widget.web.WebActivity;

/**
 * Click listener for the private-chat button on a speed-dating item.
 */
class MemberClickListener extends SafeClickListener {

    final SpeedDatingAdapter adapter;
    /**
     * Fixed when the holder was bound; the click looks up items at this index when it happens.
     */
    final int position;
    final SpeedDatingAdapter.SpeedDatingViewHolder holder;

    MemberClickListener(SpeedDatingAdapter speedDatingAdapter, int i, SpeedDatingAdapter.SpeedDatingViewHolder viewHolder) {
        this.adapter = speedDatingAdapter;
        this.position = i;
        this.holder = viewHolder;
    }

    @Override
    public void onSafeClick(View view) {
        ChatUtils.cardType = 3;
        ChatUtils.cardExtra = JsonUtil.toJson(this.adapter.items.get(this.position));
        String buildMemberUrl = UrlUtils.buildMemberUrl(this.adapter.items.get(this.position).getMemberId(), UrlUtils.typeCode7001);
        // MemberActivity opens for a URL that isTrustedHost accepts and WebActivity for any other;
        // both start from the privateChat view's context.
        if (UrlUtils.isTrustedHost(buildMemberUrl)) {
            MemberActivity.start(this.holder.privateChat.getContext(), buildMemberUrl);
        } else {
            WebActivity.start(buildMemberUrl, this.holder.privateChat.getContext());
        }
    }
}
