/*
 * Callbacks for a press, a drag start, and a drag or refresh action.
 */
package slide.action;

public interface SlideActionListener {
    void onDown();
    void onAction(SlideAction action);
    void onDragStart(float yDiff);
}
