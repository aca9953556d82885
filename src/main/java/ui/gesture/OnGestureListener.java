package ui.gesture;

/**
 * Gesture listener.
 */
public interface OnGestureListener {

    /**
     * Drag gesture listener.
     *
     * @param dx The horizontal translation distance to position x
     * @param dy The vertical translation distance to position y
     */
    void onDrag(float dx, float dy);

    /**
     * Fling gesture listener.
     *
     * @param startX The starting x position for the fling movement
     * @param startY The starting y position for the fling movement
     * @param velocityX The horizontal fling velocity speed
     * @param velocityY The vertical fling velocity speed
     */
    void onFling(float startX, float startY, float velocityX, float velocityY);

    /**
     * Scale gesture listener.
     *
     * @param scaleFactor The scale factor
     * @param focusX The focus x position of the scale gesture
     * @param focusY The focus y position of the scale gesture
     */
    void onScale(float scaleFactor, float focusX, float focusY);
}
