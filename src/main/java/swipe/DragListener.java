/*
 * Method-less type passed to setDragListener on SwipeTouchHelper and SwipeTouchCallback.
 */
package swipe;

public interface DragListener {}
