/*
 * Re-exports three R.dimen ids under unchanged names: the title font size, the title height and
 * the start margin of the list decorations.
 */
package app.drawable;

import com.wellaria.zenverex.eclient.R;

/**
 * Dimension ids of the contact list decorations.
 */
public final class DimenRes2 {
    public static final int item_decoration_title_fontsize = R.dimen.item_decoration_title_fontsize;
    public static final int item_decoration_title_height = R.dimen.item_decoration_title_height;
    public static final int item_decoration_title_start_margin = R.dimen.item_decoration_title_start_margin;
}
