/*
 * Declares callbacks to bind an item view, set a position's state flags and resource ids, and set
 * its title.
 */
package app.recycler2;

import android.view.View;

import androidx.annotation.NonNull;

public interface ItemActionCallback {

    void bindItemView(@NonNull View itemView);

    void setItemState(int position, boolean isActiveBtn, boolean selected, int noneResId, int textColor, int drawableId);

    void setItemTitle(int position, CharSequence title);
}
