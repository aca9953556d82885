package app.resources4;

import com.wellaria.zenverex.eclient.R;

/**
 * Style ids of the home screens.
 */
public final class StyleResourceIds {
    public static final int txt_bold = R.style.txt_bold;
    public static final int txt_normal = R.style.txt_normal;
}
