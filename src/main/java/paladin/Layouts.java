package paladin;

import com.wellaria.zenverex.eclient.R;

/**
 * Layout ids of the Paladin SDK's screens. A layout's line is here once the layout is in
 * src/main/res/layout.
 */
public final class Layouts {

    public static final int paladin_fragment_panel = R.layout.paladin_fragment_panel;
    public static final int paladin_activity = R.layout.paladin_activity;

    private Layouts() {
    }
}
