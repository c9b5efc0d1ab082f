/*
 * A bottom-anchored dialog for typing a comment or private message, with emoji input. Callers set
 * the recipient, label, hint, initial text and private flag before it is shown. onViewCreated then
 * looks up the views, applies those values and picks the prefix text from the private flag.
 * Tapping publish hands the text to the InputListener and clears the box, tapping the surrounding
 * layout dismisses, and dismissal resets the hint and notifies the DismissListener. The root view
 * is inflated once and reused each time the same instance is shown.
 */
package com.solnetec.lm.secretchat.comment.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solnetec.lm.R;
import com.solnetec.lm.util.StringUtils;

import app.permission.ScreenUtil;

import emoji.fragment.OnEmojiClickListener;
import emoji.widget.EmojiEditText;

public class SecretChatDialogInputFragment extends androidx.fragment.app.DialogFragment implements View.OnClickListener, OnEmojiClickListener {

    /**
     * Stored in onAttach; onActivityCreated uses it to measure the screen height.
     */
    private Context context;
    /**
     * Cached across view re-creation, so text left in the edit box stays there the next time this
     * instance is shown.
     */
    private View rootView;
    private RelativeLayout inputLayout;
    public EmojiEditText contentEdit;
    public TextView privateChatView;
    public TextView publishView;
    public TextView toUserView;
    private InputListener inputListener;
    private DismissListener dismissListener;
    private String toUserName;
    private long toUserId;
    private boolean privateChat;
    private String initialText;
    private String hint;
    private String toUserLabel;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Applies the InputDialogAnim theme to the dialog window.
        setStyle(STYLE_NORMAL, R.style.InputDialogAnim);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        // On a later show the cached root may still sit in its old parent, and Android refuses to
        // attach a view that already has a parent, so it is detached first.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.secre_chat_dialog_input, container, false);
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inputLayout = rootView.findViewById(R.id.input_layout);
        privateChatView = rootView.findViewById(R.id.is_private_chat);
        contentEdit = rootView.findViewById(R.id.to_user_content_edit);
        publishView = rootView.findViewById(R.id.to_user_publish);
        toUserView = rootView.findViewById(R.id.to_user_tv);

        inputLayout.setOnClickListener(this);
        publishView.setOnClickListener(this);

        // onEmojiClick only acts while the edit box is focused, so focus is taken at once.
        contentEdit.requestFocus();
        // Each of these setters ignores empty values, so an unset label, hint or text leaves
        // whatever the layout or the reused view already shows.
        setToUserText(toUserLabel);
        setEditHint(hint);
        setContentText(initialText);

        if (privateChat) {
            privateChatView.setText("私聊给");
        } else {
            privateChatView.setText("评论给");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        // A transparent background together with dimAmount 0 lets the page behind show through
        // without shading.
        window.setBackgroundDrawable(new ColorDrawable(0));
        // Height is screen height minus status bar height, e.g. 2340 - 80 = 2260 px, so the window
        // covers everything below the status bar and the input layout can catch taps outside the
        // input.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(context) - ScreenUtil.getStatusBarHeight(getActivity()));
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.dimAmount = 0.0f;
        window.setAttributes(windowParams);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is requested again on every resume so emoji taps keep reaching the edit box.
        contentEdit.requestFocus();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    // An empty emoji means delete, otherwise it is inserted into the focused input
    @Override
    public void onEmojiClick(String emoji) {
        if (contentEdit != null && contentEdit.isFocused()) {
            if (TextUtils.isEmpty(emoji)) {
                contentEdit.backspace();
            } else {
                contentEdit.insertEmoji(emoji);
            }
        }
    }

    /**
     * Only stored; the name is not displayed here, and getToUserName hands it back to the caller.
     */
    public void setToUser(String toUserName, long toUserId) {
        this.toUserName = toUserName;
        this.toUserId = toUserId;
    }

    /**
     * These view setters use contentEdit or toUserView directly, so they need onViewCreated to
     * have run; before that, use setInitialText, setHint or setToUserLabel.
     */
    public void setContentText(String content) {
        if (!TextUtils.isEmpty(content)) {
            contentEdit.setText(content);
        }
    }

    public void setEditHint(String hint) {
        if (!TextUtils.isEmpty(hint)) {
            contentEdit.setHint(hint);
        }
    }

    /**
     * Stored until onViewCreated applies it, so it can be called before the view exists.
     */
    public void setToUserLabel(String toUserLabel){
        this.toUserLabel = toUserLabel;
    }

    public void setToUserText(String toUser){
        if (!TextUtils.isEmpty(toUser)){
            toUserView.setText(toUser);
        }
    }



    public void clearContent() {
        contentEdit.setText("");
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.input_layout: {
                // The input layout is the full-window area around the input, so a tap outside the
                // input closes the dialog.
                this.dismiss();
                break;
            }
            case R.id.to_user_publish: {
                if (inputListener != null) {
                    // The raw text is submitted without trimming; getContentText gives the trimmed
                    // form. The box is cleared only when a listener received the text.
                    inputListener.onSubmit(contentEdit.getText().toString());
                    clearContent();
                }
                break;
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Because the root view is reused, the hint is reset here so a custom hint does not carry
        // over to the next show.
        setEditHint("评论");

        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public void setPrivateChat(boolean privateChat) {
        this.privateChat = privateChat;
    }

    public void setInitialText(String text) {
        this.initialText = text;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public String getToUserName() {
        return toUserName;
    }

    public String getContentText() {
        return StringUtils.trimSpaces(contentEdit.getText().toString());
    }

    public long getToUserId() {
        return toUserId;
    }

    public boolean isPrivateChat() {
        return privateChat;
    }

    /**
     * Receives the text each time publish is tapped.
     */
    public interface InputListener {
        void onSubmit(String content);
    }

    public interface DismissListener {
        void onDismiss();
    }

    public void setPublishListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }


    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }
}
