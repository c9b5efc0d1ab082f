/*
 * Likes or un-likes the list item when the like icon is tapped, passing its current like flag and
 * its id to toggleLike.
 */
package com.solnetec.lm.square.secretchat.details;

import android.view.View;

class LikeClickListener implements View.OnClickListener {

    final SecretChatDetailsActivity activity;

    LikeClickListener(SecretChatDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toggleLike(activity.listItem.getIsLike(), activity.listItem.getId());
    }
}
