package paladin;

import com.wellaria.zenverex.eclient.R;

/**
 * Colour ids of the Paladin SDK's dialogs. A colour's line is here once the colour is in
 * src/main/res/values.
 */
public final class Colors {

    public static final int paladin_main_color = R.color.paladin_main_color;
    public static final int paladin_color_303030 = R.color.paladin_color_303030;
    public static final int paladin_base_line = R.color.paladin_base_line;

    private Colors() {
    }
}
