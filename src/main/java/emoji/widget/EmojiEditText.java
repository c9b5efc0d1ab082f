package emoji.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 可插入表情的输入框：表情插在光标处（替换选中文字），退格按一次删除键处理，
 * 所以由两个 char 组成的表情会整个删掉。
 */
public class EmojiEditText extends AppCompatEditText {

    public EmojiEditText(Context context) {
        super(context);
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 在光标处插入文字，有选中内容时替换它
     */
    public void insertText(String text) {
        Editable editable = getText();
        if (editable == null || text == null) return;
        int start = Math.max(getSelectionStart(), 0);
        int end = Math.max(getSelectionEnd(), 0);
        editable.replace(Math.min(start, end), Math.max(start, end), text);
    }

    /**
     * 删除光标前的一个字符（或选中内容）
     */
    public void deleteBackward() {
        dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
    }

    public void insertEmoji(String emoji) {
        insertText(emoji);
    }

    public void backspace() {
        deleteBackward();
    }
}
