/*
 * Single-method callback receiving a string through commitEmoji.
 */
package emoji.fragment;

public interface EmojiCommitListener {
    void commitEmoji(String str);
    
}
