package app.keyboard.res;

import com.wellaria.zenverex.eclient.R;

/**
 * Attribute ids of the design widgets: the theme mode states and the switch style.
 */
public final class AttrIds {
    public static final int hllDesignSwitchStyle = R.attr.hllDesignSwitchStyle;
    public static final int state_theme_mode_euser = R.attr.state_theme_mode_euser;
    public static final int state_theme_mode_euser_brand = R.attr.state_theme_mode_euser_brand;
    public static final int state_theme_mode_euser_economy = R.attr.state_theme_mode_euser_economy;
}
