/*
 * Gathers the R.string ids that the order home's city-changed dialog, refresh, charges and
 * calculating texts use under one class; each constant is a plain copy of its R value.
 */
package app.base.core.order.module;

import com.wellaria.zenverex.eclient.R;

/**
 * String ids under the names that the MVVM place-order home (MvvmOrderHomeActivity) uses.
 */
public final class StringResources {

    public static final int order_str_cityinfo_changed = R.string.order_str_cityinfo_changed;
    public static final int order_str_refresh = R.string.order_str_refresh;
    public static final int order_cityinfo_change = R.string.order_cityinfo_change;
    public static final int order_str_charges = R.string.order_str_charges;
    public static final int order_str_calculating_new_dot = R.string.order_str_calculating_new_dot;

    private StringResources() {
    }
}
