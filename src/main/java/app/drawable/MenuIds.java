package app.drawable;

import com.wellaria.zenverex.eclient.R;

/**
 * Menu ids under the names the company screens use.
 */
public final class MenuIds {
    public static final int menu_save_staff = R.menu.menu_save_staff;

    private MenuIds() {
    }
}
