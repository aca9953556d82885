/*
 * Copies two styleable tables, RoundProgressBar and RoundRectProgressBar, from R, together with
 * the index of each of their attributes.
 */
package app.resources;

import com.wellaria.zenverex.eclient.R;

/**
 * The styleable attribute tables of the order module's progress views.
 */
public final class DrawableRes2 {
    /**
     * The same array object as R's, not a copy, so writing into it would change R's table too.
     */
    public static final int[] RoundProgressBar = R.styleable.RoundProgressBar;
    /**
     * Each index is a position in the RoundProgressBar array and only has meaning with that array,
     * for example in a TypedArray obtained with it.
     */
    public static final int RoundProgressBar_max = R.styleable.RoundProgressBar_max;
    public static final int RoundProgressBar_roundColor = R.styleable.RoundProgressBar_roundColor;
    public static final int RoundProgressBar_roundProgressColor = R.styleable.RoundProgressBar_roundProgressColor;
    public static final int RoundProgressBar_roundWidth = R.styleable.RoundProgressBar_roundWidth;
    public static final int RoundProgressBar_roundtextSize = R.styleable.RoundProgressBar_roundtextSize;
    public static final int RoundProgressBar_style = R.styleable.RoundProgressBar_style;
    public static final int RoundProgressBar_textColor = R.styleable.RoundProgressBar_textColor;
    public static final int RoundProgressBar_textIsDisplayable = R.styleable.RoundProgressBar_textIsDisplayable;

    /**
     * The indices below belong to this array. Used with the RoundProgressBar array, they would
     * point at some other attribute.
     */
    public static final int[] RoundRectProgressBar = R.styleable.RoundRectProgressBar;
    public static final int RoundRectProgressBar_cbarFillColor = R.styleable.RoundRectProgressBar_cbarFillColor;
    public static final int RoundRectProgressBar_cbarOrientation = R.styleable.RoundRectProgressBar_cbarOrientation;
    public static final int RoundRectProgressBar_cbarProgressColor = R.styleable.RoundRectProgressBar_cbarProgressColor;
    public static final int RoundRectProgressBar_cbarRoundColor = R.styleable.RoundRectProgressBar_cbarRoundColor;
    public static final int RoundRectProgressBar_cbarStroke = R.styleable.RoundRectProgressBar_cbarStroke;

    private DrawableRes2() {
    }
}
