/*
 * Callbacks that a view holder receives when a drag starts and ends.
 */
package app.recycler;

public interface ViewHolderActions {
    void onDragStarted();
    void onDragFinished();
}
