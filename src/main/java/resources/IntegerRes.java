package resources;

import com.wellaria.zenverex.eclient.R;

/**
 * Integer resource ids under the names the screens use.
 */
public final class IntegerRes {

    public static final int popup_menu_more = R.integer.popup_menu_more;

    private IntegerRes() {
    }
}
