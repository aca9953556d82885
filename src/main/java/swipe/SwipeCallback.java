/*
 * Method-less type passed to setSwipeCallback on SwipeTouchHelper and SwipeTouchCallback.
 */
package swipe;

public interface SwipeCallback {}
