package app.ids;

import com.wellaria.zenverex.eclient.R;

/**
 * Layout ids; a name is added here once its layout is in src/main/res/layout.
 */
public final class LayoutIds {
    public static final int activity_card_v2_container = R.layout.activity_card_v2_container;
    public static final int fragment_card_v2_land = R.layout.fragment_card_v2_land;
    public static final int fragment_card_v2_portrait = R.layout.fragment_card_v2_portrait;
    public static final int webview_activity_camera_example = R.layout.webview_activity_camera_example;
}
