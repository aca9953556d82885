package app.res3;

import com.wellaria.zenverex.eclient.R;

/**
 * Layout ids of the map module's lite pick pages; a name is added here once its layout is in
 * src/main/res/layout.
 */
public final class LayoutIds {
    public static final int ed_pick_location_page = R.layout.ed_pick_location_page;
}
