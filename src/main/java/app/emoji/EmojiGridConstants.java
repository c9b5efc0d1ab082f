/*
 * Emoji page grid dimensions: 7 columns and 28 cells, giving four rows.
 */
package app.emoji;

public class EmojiGridConstants {
    public final static int COLUMN_COUNT = 7;
    public final static int ITEMS_PER_PAGE = 28;//最后一个为退格键
    //    最后一个位置留给退格键，不放表情
    public final static int EMOJI_PER_PAGE = ITEMS_PER_PAGE - 1;
}
