package paladin;

import com.wellaria.zenverex.eclient.R;

/**
 * Style ids of the Paladin SDK's dialogs. A style's line is here once the style is in
 * src/main/res/values.
 */
public final class Styles {

    public static final int Paladin_Theme_Modal_Alert = R.style.Paladin_Theme_Modal_Alert;
    public static final int Paladin_Theme_Modal_Confirm = R.style.Paladin_Theme_Modal_Confirm;
    public static final int Paladin_Theme_Modal_Prompt = R.style.Paladin_Theme_Modal_Prompt;
    public static final int PaladinLoadingDialog = R.style.PaladinLoadingDialog;

    private Styles() {
    }
}
