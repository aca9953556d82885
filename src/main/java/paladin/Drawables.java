package paladin;

import com.wellaria.zenverex.eclient.R;

/**
 * Drawable ids of the Paladin SDK's dialogs. A drawable's line is here once it is in
 * src/main/res/drawable.
 */
public final class Drawables {

    public static final int paladin_dialog_divider_item = R.drawable.paladin_dialog_divider_item;

    private Drawables() {
    }
}
