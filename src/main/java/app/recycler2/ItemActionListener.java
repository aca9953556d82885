/*
 * Declares the same three item callbacks as ItemActionCallback: bind a view, set state by
 * position, and set the title.
 */
package app.recycler2;

import android.view.View;

import androidx.annotation.NonNull;

public interface ItemActionListener {

    void bindItemView(@NonNull View itemView);

    void setItemState(int position, boolean isActiveBtn, boolean selected, int noneResId, int textColor, int drawableId);

    void setItemTitle(int position, CharSequence title);
}
