/*
 * A single-method callback that receives the text of the emoji the user picked.
 */
package emoji.fragment;

/**
 * 点击表情时回调；退格键传入空串或 null
 */
public interface OnEmojiClickListener {
    void onEmojiClick(String emoji);
}
