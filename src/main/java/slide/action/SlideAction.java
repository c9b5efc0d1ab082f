package slide.action;

/**
 * Kinds of slide action delivered through SlideActionListener.onAction.
 */
public enum SlideAction {
    /** 拖动 */
    DRAG,
    /** 刷新 */
    REFRESH,
}
