package app.dialog4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A view below the body of a BottomSheetDialog; SectionLayout.buildAttached lays out each one.
 *
 * @param <V> the view it makes
 * @param <T> the content it shows
 */
public abstract class AttachedItem<V extends View, T> {
    public final T content;

    public AttachedItem(T content) {
        this.content = content;
    }

    /**
     * Returns the view with margin layout params, or null to leave the item out.
     */
    public abstract V createView(BottomSheetDialog owner, LayoutInflater inflater, ViewGroup parent);
}
