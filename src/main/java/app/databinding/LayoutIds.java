package app.databinding;

import com.wellaria.zenverex.eclient.R;

/**
 * Layout ids of the home screen's data-binding layouts.
 */
public final class LayoutIds {
    public static final int view_home_address = R.layout.view_home_address;
    public static final int view_home_public_service = R.layout.view_home_public_service;
    public static final int view_home_strip_vehicle = R.layout.view_home_strip_vehicle;

    private LayoutIds() {
    }
}
