/*
 * Holds one shared string constant, a tag named for invalid decorations.
 */
package ptr.ptrview.holder;

public class RecyclerViewConstants {

    /**
     * 无效装饰的标签
     */
    public static final String TAG_INVALID_DECORATION = "RecyclerViewConstants.TAG_INVALID_DECORATION";

}
