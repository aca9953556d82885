package app.databinding;

import com.wellaria.zenverex.eclient.R;

/**
 * Layout ids of the data-binding layouts of the home and order confirm screens.
 */
public final class LayoutIds {
    public static final int view_home_address = R.layout.view_home_address;
    public static final int view_home_public_service = R.layout.view_home_public_service;
    public static final int view_home_strip_vehicle = R.layout.view_home_strip_vehicle;
    public static final int activity_order_confirm2nd = R.layout.activity_order_confirm2nd;

    private LayoutIds() {
    }
}
