/*
 * A bottom-anchored input dialog for writing a comment or private message to a named user, with
 * emoji entry. Callers set the recipient name, hint, draft text and private-chat mode through
 * setters before the view exists. onViewCreated finds the views and applies those values, and
 * onActivityCreated sizes the window to full width and the screen height minus the status bar,
 * with no dimming. Publish passes the raw text to the send listener and clears the field. Tapping
 * the surrounding layout dismisses the dialog, which resets the hint and notifies the dismiss
 * listener.
 */
package com.solnetec.lm.square.secretchat.comment.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.permission.ScreenUtil;

import com.solnetec.lm.R;
import com.solnetec.lm.util.StringUtils;

import emoji.fragment.EmojiSelectionListener;
import emoji.widget.EmojiEditText;

/**
 * 发表给指定人的评论
 *
 */
public class SecretChatDialogInputFragment extends DialogFragment implements View.OnClickListener, EmojiSelectionListener {
    public EmojiEditText contentEdit;
    public TextView publishButton, toUserText, privateChatLabel;
    private RelativeLayout inputLayout;
    private Context context;
    private OnSendListener sendListener;
    private View rootView;
    private OnDismissListener mOnDismissListener;

    /**
     * targetName and targetId are only stored by setTarget and read back by their getters; nothing
     * in this class acts on them.
     */
    private String targetName; // 评论对象
    private long targetId;
    private String toUserName;
    private String content;
    private String hint;
    private boolean privateChat;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.InputDialogAnim);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The inflated view is cached across view recreations, and a cached one is detached from
        // its old parent first because a view can belong to only one parent at a time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.secre_chat_dialog_input, container, false);
        } else {
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        return rootView;
    }

    /**
     * Must be called before the view is created, because the label text is chosen only in
     * onViewCreated.
     */
    public void setPrivateChat(boolean privateChat) {
        this.privateChat = privateChat;
    }

    @Override
    public void selectEmoji(String emoji) {
        // Emoji go in only while the field has focus, and an empty emoji string acts as backspace.
        if (contentEdit != null && contentEdit.isFocused()) {
            if (TextUtils.isEmpty(emoji)) {
                contentEdit.deleteBackward();
            } else {
                contentEdit.insertText(emoji);
            }
        }
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public interface OnSendListener {
        void onSend(String comment);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inputLayout = rootView.findViewById(R.id.input_layout);
        privateChatLabel = rootView.findViewById(R.id.is_private_chat);
        contentEdit = rootView.findViewById(R.id.to_user_content_edit);
        publishButton = rootView.findViewById(R.id.to_user_publish);
        toUserText = rootView.findViewById(R.id.to_user_tv);
        inputLayout.setOnClickListener(this);
        publishButton.setOnClickListener(this);
        contentEdit.requestFocus();
        // The show methods ignore null or empty values, so any hint or recipient text from the
        // layout stays when nothing was set.
        showToUser(toUserName);
        showHint(hint);
        showText(content);

        if (privateChat) {
            privateChatLabel.setText("私聊给");
        } else {
            privateChatLabel.setText("评论给");
        }
    }

    /**
     * Only stored here and applied once in onViewCreated; once the view exists, use showText or
     * showHint instead.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is requested again on resume so that selectEmoji, which needs a focused field,
        // keeps working.
        contentEdit.requestFocus();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.input_layout:
                dismiss();
                break;
            case R.id.to_user_publish:
                // With no listener, the tap sends nothing and the text stays. The text is sent
                // untrimmed; getTrimmedText is the separate trimmed read.
                if (sendListener != null) {
                    sendListener.onSend(contentEdit.getText().toString());
                    clearInput();
                }
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Height is the real screen height minus the status bar, e.g. 2340 − 80 = 2260 px, so the
        // window never covers the status bar.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtil.getRealScreenHeight(context) - ScreenUtil.getStatusBarHeight(getActivity()));
        WindowManager.LayoutParams params = window.getAttributes();
        // A dim amount of 0 keeps the screen behind the dialog from being darkened.
        params.dimAmount = 0f;
        window.setAttributes(params);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The hint goes back to "评论" on every dismissal, whatever hint was shown before.
        showHint("评论");
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
    }

    /**
     * Null or empty text is ignored, so this cannot clear the field; clearInput does that.
     */
    public void showText(String text) {
        if (!TextUtils.isEmpty(text)) {
            contentEdit.setText(text);
        }
    }

    public void showHint(String hint) {
        if (!TextUtils.isEmpty(hint)) {
            contentEdit.setHint(hint);
        }
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public void showToUser(String name) {
        if (!TextUtils.isEmpty(name)) {
            toUserText.setText(name);
        }
    }

    public String getTargetName() {
        return targetName;
    }

    public String getTrimmedText() {
        return StringUtils.trimSpaces(contentEdit.getText().toString());
    }

    public long getTargetId() {
        return targetId;
    }

    public boolean isPrivateChat() {
        return this.privateChat;
    }

    public void setTarget(String name, long id) {
        this.targetName = name;
        this.targetId = id;
    }

    public void clearInput() {
        contentEdit.setText("");
    }

    public void setSendListener(OnSendListener sendListener) {
        this.sendListener = sendListener;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.mOnDismissListener = listener;
    }
}
