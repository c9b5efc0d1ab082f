/*
 * Click handler for an emoji cell: converts the drawable id in the view's tag to a code point and
 * sends its text onward.
 */
package emoji.fragment;

import android.view.View;

import app.emoji.EmojiProvider;

class EmojiIconClickListener implements View.OnClickListener {

    final EmojiSystemPageFragment page;

    EmojiIconClickListener(EmojiSystemPageFragment page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        int drawableId = (int) view.getTag();
        int src = EmojiProvider.getEmojiCodePoint(page.getContext(), drawableId);
        // A code of 0 means the resource name lacked the emoji prefix, so nothing is sent.
        if (src != 0 && page.emojiListener != null) {
            page.emojiListener.selectEmoji(EmojiProvider.toEmojiString(src));
        }
    }
}
