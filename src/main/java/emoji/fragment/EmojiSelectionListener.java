package emoji.fragment;

/**
 * 选中表情时回调，退格键传入 null
 */
public interface EmojiSelectionListener {
    /**
     * A non-null str holds one code point, which is one or two chars.
     */
    void selectEmoji(String str);
    
}
