package paladin;

import com.wellaria.zenverex.eclient.R;

/**
 * View ids of the Paladin SDK's layouts.
 */
public final class ViewIds {

    public static final int paladinPanel = R.id.paladinPanel;
    public static final int paladinNavBar = R.id.paladinNavBar;
    public static final int container = R.id.container;

    private ViewIds() {
    }
}
