/*
 * Maps emoji between drawable resources and Unicode code points, and splits a fixed, ordered list
 * of emoji drawables into keyboard pages. A drawable's name is the prefix followed by the
 * lowercase hex code point. A code is therefore turned into an id by looking up that name, and an
 * id is turned back into a code by parsing the hex after the prefix. Paging divides the list by
 * EMOJI_PER_PAGE, and the last page holds the remainder; toEmojiString turns a code point into its
 * text.
 */
package app.emoji;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class EmojiProvider {
    /**
     * The order here is the order shown on the pages; the 52 entries at 27 per page fill two
     * pages.
     */
    private static final List<Integer> EMOJI_RESOURCE_IDS = new ArrayList<Integer>();
    private final static String RESOURCE_PREFIX = "emoji_";

    static {
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f604);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f603);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f60a);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_263a);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f609);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f60d);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f618);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f60e);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f61a);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f61c);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f61d);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f633);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f601);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f614);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f60c);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f612);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f61e);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f623);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f622);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f602);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f62d);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f62a);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f625);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f630);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f613);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f628);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f631);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f620);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f621);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f616);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f637);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f632);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f47f);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f624);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f60f);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f4a6);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f44d);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f44e);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f44c);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_270c);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_2764);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f41b);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f339);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f33a);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f335);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f334);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f319);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_2600);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_2601);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_26a1);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f381);
        EMOJI_RESOURCE_IDS.add(R.drawable.emoji_1f4b0);

    }


    /**
     * 传表情字符码 转化为资源 id
     *
     * @return 0 表示没有找到这个符号
     */
    public static int getEmojiResourceId(Context context, int code) {
        // Looks up a drawable named by the prefix plus the lowercase hex of the code, so 0x1f604
        // resolves emoji_1f604; a null context skips the lookup entirely.
        return context != null ? context.getResources().getIdentifier(RESOURCE_PREFIX + Integer.toHexString(code), "drawable", context.getPackageName()) : 0;
    }

    /**
     * 表情页数
     */
    public static int getPageCount() {
        int emojiCount = EMOJI_RESOURCE_IDS.size();
        // Ceiling division: 52 emoji at 27 per page gives 1 full page plus 1 for the 25 left over,
        // so 2; an empty list gives 0.
        return emojiCount / EmojiGridConstants.EMOJI_PER_PAGE + (emojiCount % EmojiGridConstants.EMOJI_PER_PAGE > 0 ? 1 : 0);
    }


    /**
     * 传表情资源 id 转化为字符码
     *
     * @return 0 表示没有找到这个符号
     */
    public static int getEmojiCodePoint(Context context, int id) {
        String fullDrawableRes = context != null ? context.getResources().getResourceName(id) : null;
        int code = 0;
        if (!TextUtils.isEmpty(fullDrawableRes) && fullDrawableRes.contains(RESOURCE_PREFIX)) {
            String codeStr = fullDrawableRes.substring(fullDrawableRes.indexOf(RESOURCE_PREFIX) + RESOURCE_PREFIX.length(), fullDrawableRes.length());
            // Everything after the first prefix occurrence is read as hex, so a name ending in
            // emoji_263a gives 0x263a; a non-hex suffix throws NumberFormatException.
            code = Integer.parseInt(codeStr, 16);
        }

        return code;
    }

    /**
     * 返回指定页（从 0 开始）的表情资源 id
     */
    public static int[] getEmojiIdsForPage(int pageIndexZeroBase) {
        int maxEmoji = EmojiGridConstants.EMOJI_PER_PAGE;
        int emojiCount = EMOJI_RESOURCE_IDS.size();
        int number = maxEmoji;
        // Example: page 1 starts at index 27, and with 52 emoji only 25 remain, so the array has
        // length 25.
        int startIndex = pageIndexZeroBase * maxEmoji;

        // The page index must be below getPageCount(); otherwise number turns negative and the
        // array allocation throws.
        if (emojiCount - startIndex < maxEmoji) {
            number = emojiCount - startIndex;
        }
        int[] result = new int[number];
        for (int i = 0; i < result.length; i++) {
            int resourceId = EMOJI_RESOURCE_IDS.get(startIndex + i);
            result[i] = resourceId;
        }

        return result;
    }

    public static final String toEmojiString(int codePointInt) {
        String emoji = null;
        // Code points in the Basic Multilingual Plane fit one char; supplementary ones such as
        // 0x1f604 need a surrogate pair of two chars.
        int charCount = Character.charCount(codePointInt);
        if (charCount == 1) {
            char[] codePointChars = Character.toChars(codePointInt);
            emoji = Character.toString(codePointChars[0]);
        } else {
            emoji = new String(Character.toChars(codePointInt));
        }
        return emoji;
    }
}
