/*
 * Declares an icon as a drawable together with the rectangle that bounds it.
 */
package app.overlay;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public interface IconSource {

    Drawable getDrawable();

    Rect getBounds();

}
