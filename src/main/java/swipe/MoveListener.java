/*
 * Method-less type passed to setMoveListener on SwipeTouchHelper and SwipeTouchCallback.
 */
package swipe;

public interface MoveListener {}
