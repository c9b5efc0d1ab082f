/*
 * ButterKnife view binding for SecretChatFragment: the constructor copies the avatar, title bar
 * and publish views from the inflated layout into the fragment's fields, and unbind clears them
 * again.
 */
package com.solnetec.lm.secretchat.main.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnetec.lm.R;
import com.solnetec.lm.widget.CircleImageView;

public class SecretChatFragment_ViewBinding<T extends SecretChatFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SecretChatFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has a
    // different type.
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", CircleImageView.class);
    target.activitySecretChatTwoTitleLy = Utils.findRequiredViewAsType(source, R.id.activity_secret_chat_two_title_ly, "field 'activitySecretChatTwoTitleLy'", LinearLayout.class);
    target.publish = Utils.findRequiredViewAsType(source, R.id.publish, "field 'publish'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind is refused, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.userAvatar = null;
    target.activitySecretChatTwoTitleLy = null;
    target.publish = null;

    this.target = null;
  }
}
