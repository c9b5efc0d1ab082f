/*
 * Callbacks through which SlideLayout reports touch steps and reads and moves the pull offset.
 */
package slide;

public interface PullListener {
    void onDown();

    void onDragStart(float dy);

    void onRelease(boolean fresh);

    float getPullOffset();
    void onFling(float scrollY);

    void moveBy(float delta);
}
