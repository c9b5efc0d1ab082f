/*
 * Checks that EmojiEditText turns an emoji code in inserted text into one EmojiDrawableSpan, and
 * how EmojiProvider maps code points to drawables and pages. A code point with no drawable stays
 * plain text, which is why only one span is expected.
 */
package emoji.widget;

import static org.junit.Assert.assertEquals;

import android.text.Editable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emoji.EmojiDrawableSpan;
import app.emoji.EmojiProvider;

@RunWith(RobolectricTestRunner.class)
public class EmojiEditTextTest {

    /**
     * "a" sits at index 0, so the span over the first emoji starts at 1; it ends at 3 because a
     * code point above 0xFFFF takes two chars in Java.
     */
    @Test
    public void emojiCodeInTextBecomesAnImageSpan() {
        EmojiEditText edit = new EmojiEditText(RuntimeEnvironment.getApplication());
        // 0x1f600 + 0x100 is expected to have no drawable, so it gets no span.
        edit.insertText("a" + EmojiProvider.toEmojiString(0x1f604) + "b" + EmojiProvider.toEmojiString(0x1f600 + 0x100));
        Editable text = edit.getText();
        EmojiDrawableSpan[] spans = text.getSpans(0, text.length(), EmojiDrawableSpan.class);
        assertEquals(1, spans.length);
        assertEquals(1, text.getSpanStart(spans[0]));
        assertEquals(3, text.getSpanEnd(spans[0]));
    }

    @Test
    public void providerMapsCodesToDrawablesAndPages() {
        int id = EmojiProvider.getEmojiResourceId(RuntimeEnvironment.getApplication(), 0x263a);
        // Resource id and code point map back and forth for 0x263a.
        assertEquals(0x263a, EmojiProvider.getEmojiCodePoint(RuntimeEnvironment.getApplication(), id));
        // Without a context no resource id is found, and 0 is returned.
        assertEquals(0, EmojiProvider.getEmojiResourceId(null, 0x263a));
        assertEquals(2, EmojiProvider.getPageCount());
        // The provider has two pages, and page 1 holds 25 emoji ids.
        assertEquals(25, EmojiProvider.getEmojiIdsForPage(1).length);
    }
}
