package slide;

/**
 * 用户拖动之后的状态
 */

public enum PullState {
    /** 完全展开 */
    EXPANDED,
    /** 完全收起 */
    FOLDED,
    /** 该view被用户拖动到中间区域 */
    NONE
}
