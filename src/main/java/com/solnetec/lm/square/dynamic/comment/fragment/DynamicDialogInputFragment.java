/*
 * A full-width dialog anchored to the bottom of the screen, used to type a comment or a reply.
 * Callers set the hint, the target user name and the listeners before showing it; onViewCreated
 * then binds the views and applies the stored name and hint. Tapping publish passes the trimmed
 * text to the SubmitListener and clears the field. Both handled clicks then dismiss the dialog,
 * and onDismiss forwards to the DismissListener. The inflated view is kept in rootView and reused
 * each time the dialog is shown.
 */
package com.solnetec.lm.square.dynamic.comment.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.permission.ScreenUtil;

import com.solnetec.lm.R;
import com.solnetec.lm.util.StringUtils;

public class DynamicDialogInputFragment extends DialogFragment implements View.OnClickListener {
    private RelativeLayout inputLayout;
    public EditText contentEdit;
    public TextView publishView;
    public TextView toUserView;
    /**
     * Package-private so CommentLengthWatcher can write the count into it.
     */
    TextView countView;
    private Context context;
    /**
     * Stored by setHint and applied in onViewCreated, whereas showHint writes straight into the
     * field.
     */
    private String hint;
    private String userName;
    private View rootView;
    private CommentLengthWatcher lengthWatcher;

    /**
     * Needs contentEdit bound, so it only works after onViewCreated; a null or empty hint leaves
     * the current hint in place.
     */
    public void showHint(String hint) {

        if (!TextUtils.isEmpty(hint)){
            contentEdit.setHint(hint);
        }

    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }



    public interface SubmitListener {
        void submit(String content);
    }

    private SubmitListener submitListener;

    /**
     * Like showHint, this needs the views bound and ignores null or empty text; setUserName is the
     * setter to use before the view exists.
     */
    public void setToUserText(String str) {
        if (!TextUtils.isEmpty(str)) {
            toUserView.setText(str);
        }
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    /**
     * Setting the text also fires CommentLengthWatcher, so the counter drops back to 0.
     */
    public void clearContent() {
        contentEdit.setText("");
    }

    /**
     * This trimmed text is what submit receives, so a comment of only spaces can reach the
     * listener in whatever form trimSpaces leaves it.
     */
    public String getContent() {
        return StringUtils.trimSpaces(contentEdit.getText().toString());
    }

    /**
     * Runs after onAttach, so context is set when the window is sized.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(0));
        // Height is the real screen height minus the status bar; for example 2340 and 80 give a
        // 2260-pixel window.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtil.getRealScreenHeight(context) - ScreenUtil.getStatusBarHeight(getActivity()));
        WindowManager.LayoutParams params = window.getAttributes();
        // Zero dim with a transparent background leaves the screen behind fully visible while the
        // dialog is open.
        params.dimAmount = 0f;
        window.setAttributes(params);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The outer layout has no action of its own and falls through to the dismiss below.
            case R.id.input_layout:
                break;
            case R.id.to_user_publish:
                // Without a listener the typed text is kept, but the dialog still closes.
                if (submitListener != null) {
                    submitListener.submit(getContent());
                    clearContent();
                }
                break;
        }
        // Runs for both registered views, so publishing and tapping the outer layout both close
        // the dialog.
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.InputDialogAnim);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflates only once. On later shows the kept view is first detached from its old parent,
        // because a view can have only one parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.dynamic_dialog_input, container, false);
        } else {
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }

        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        contentEdit.requestFocus();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inputLayout = rootView.findViewById(R.id.input_layout);
        contentEdit = rootView.findViewById(R.id.to_user_content_edit);
        publishView = rootView.findViewById(R.id.to_user_publish);
        toUserView = rootView.findViewById(R.id.to_user_tv);
        countView = rootView.findViewById(R.id.to_user_content_num_tv);
        inputLayout.setOnClickListener(this);
        publishView.setOnClickListener(this);
        contentEdit.requestFocus();
        // Applies the values stored by setUserName and setHint before the views existed.
        setToUserText(userName);
        showHint(hint);
        // The view is reused, so the old watcher is removed first; otherwise each show would add
        // another watcher that updates the counter.
        if (lengthWatcher != null) {
            contentEdit.removeTextChangedListener(lengthWatcher);
        }
        lengthWatcher = new CommentLengthWatcher(DynamicDialogInputFragment.this);
        contentEdit.addTextChangedListener(lengthWatcher);
    }

    public void setSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    public interface DismissListener {
        void onDismiss();
    }

    private DismissListener mOnDismissListener;

    public void setDismissListener(DismissListener onDismissListener) {
        this.mOnDismissListener = onDismissListener;
    }
}
