/*
 * An edit text that inserts emoji at the caret, deletes backward by simulating the delete key, and
 * shows characters that have an emoji image as inline image spans. onTextChanged scans each code
 * point of the inserted range and looks it up with EmojiProvider. It attaches an EmojiDrawableSpan
 * at the current text size unless one already covers that character. insertEmoji and backspace
 * simply call insertText and deleteBackward.
 */
package emoji.widget;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import app.emoji.EmojiDrawableSpan;
import app.emoji.EmojiProvider;

/**
 * 可插入表情的输入框：表情插在光标处（替换选中文字），退格按一次删除键处理，
 * 所以由两个 char 组成的表情会整个删掉。有对应表情图片的字符显示为图片。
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
        // The selection is -1 when there is no caret, and clamping then inserts at the start. min
        // and max cover a selection made right to left, so start 5 and end 2 replaces 2 to 5.
        int start = Math.max(getSelectionStart(), 0);
        int end = Math.max(getSelectionEnd(), 0);
        editable.replace(Math.min(start, end), Math.max(start, end), text);
    }

    /**
     * 删除光标前的一个字符（或选中内容）
     */
    public void deleteBackward() {
        // The down and up events are both sent so that the editor handles them as one complete key
        // press.
        dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
    }

    public void insertEmoji(String emoji) {
        insertText(emoji);
    }

    public void backspace() {
        deleteBackward();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        Editable editable = getText();
        // A pure deletion adds no characters to scan.
        if (editable == null || lengthAfter == 0) return;
        // The image is sized to the current text size in pixels, truncated to int.
        int size = (int) getTextSize();
        // The loop steps by code point. A character outside the BMP, such as U+1F600, is looked up
        // once, spanned over both of its chars, and moves i forward by 2.
        for (int i = start; i < start + lengthAfter && i < editable.length(); ) {
            int code = Character.codePointAt(editable, i);
            int count = Character.charCount(code);
            int id = EmojiProvider.getEmojiResourceId(getContext(), code);
            // An id of 0 means there is no image. The span check stops a second span from being
            // stacked when the same range is reported again. EXCLUSIVE_EXCLUSIVE keeps text typed
            // at either edge outside the image.
            if (id != 0 && editable.getSpans(i, i + count, EmojiDrawableSpan.class).length == 0) {
                editable.setSpan(new EmojiDrawableSpan(getContext(), id, size, DynamicDrawableSpan.ALIGN_BASELINE, getLineHeight()),
                        i, i + count, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            i += count;
        }
    }
}
