/*
 * Each field reads R.style directly, so it compiles only while a style of that name exists.
 */
package app.resources;

import com.wellaria.zenverex.eclient.R;

/**
 * Style ids of the order screens' dialogs, pop-ups and photo picker.
 */
public final class StyleRes2 {
    public static final int AnimBottom = R.style.AnimBottom;
    public static final int BottomToTopAnim = R.style.BottomToTopAnim;
    /**
     * resources2.StyleIds reads the same R.style entry, so both classes hold one value.
     */
    public static final int BottomViewTheme_Defalut = R.style.BottomViewTheme_Defalut;
    public static final int BottomViewTheme_Defalut_With_WindowSoft = R.style.BottomViewTheme_Defalut_With_WindowSoft;
    public static final int BottomViewTheme_ShareMask = R.style.BottomViewTheme_ShareMask;
    public static final int DialogTheme = R.style.DialogTheme;
    /**
     * The field's name differs from the style's: callers use EuserEasyDialogTheme, while the style
     * itself is EasyDialogTheme.
     */
    public static final int EuserEasyDialogTheme = R.style.EasyDialogTheme;
    public static final int Wait_Fee_QuaterTimeLeftPop = R.style.Wait_Fee_QuaterTimeLeftPop;
    public static final int picture_default_style = R.style.picture_default_style;

    private StyleRes2() {
    }
}
