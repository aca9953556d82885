package paladin;

import com.wellaria.zenverex.eclient.R;

/**
 * Layout ids of the Paladin SDK's screens. A layout's line is here once the layout is in
 * src/main/res/layout.
 */
public final class Layouts {

    public static final int paladin_fragment_panel = R.layout.paladin_fragment_panel;
    public static final int paladin_activity = R.layout.paladin_activity;
    public static final int paladin_general_dialog_fragment = R.layout.paladin_general_dialog_fragment;
    public static final int paladin_general_dialog_item = R.layout.paladin_general_dialog_item;
    public static final int paladin_modal_prompt = R.layout.paladin_modal_prompt;
    public static final int paladin_common_loading_dialog = R.layout.paladin_common_loading_dialog;

    private Layouts() {
    }
}
