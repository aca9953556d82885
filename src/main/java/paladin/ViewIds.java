/*
 * Aliases the view ids of the Paladin panel, navigation bar and dialog layouts, each holding the
 * same int as the eclient R field of its name.
 */
package paladin;

import com.wellaria.zenverex.eclient.R;

/**
 * View ids of the Paladin SDK's layouts.
 */
public final class ViewIds {

    /**
     * An id missing from R stops its line compiling.
     */
    public static final int paladinPanel = R.id.paladinPanel;
    public static final int paladinNavBar = R.id.paladinNavBar;
    public static final int container = R.id.container;
    public static final int dialog_title = R.id.dialog_title;
    public static final int dialog_sub_title = R.id.dialog_sub_title;
    public static final int dialog_message = R.id.dialog_message;
    public static final int dialog_item_message = R.id.dialog_item_message;
    public static final int tv_msg = R.id.tv_msg;
    public static final int edit_input = R.id.edit_input;
    public static final int paladin_nav_index = R.id.paladin_nav_index;

    private ViewIds() {
    }
}
