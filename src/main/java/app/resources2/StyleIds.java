package app.resources2;

import com.wellaria.zenverex.eclient.R;

/**
 * Style ids of the distribution dialogs, under the names their code uses.
 */
public final class StyleIds {

    public static final int BottomViewTheme_Defalut = R.style.BottomViewTheme_Defalut;
    public static final int TransparentDialog = R.style.TransparentDialog;

    private StyleIds() {
    }
}
