/*
 * Routes a click on the backspace cell to the page's current selection listener as a null emoji.
 */
package emoji.fragment;

import android.view.View;

class BackspaceClickListener implements View.OnClickListener {

    final EmojiSystemPageFragment page;

    BackspaceClickListener(EmojiSystemPageFragment page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        if (page.emojiListener != null) {
            page.emojiListener.selectEmoji(null);
        }
    }
}
