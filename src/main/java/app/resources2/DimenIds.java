package app.resources2;

import com.wellaria.zenverex.eclient.R;

/**
 * Dimension ids under the names that the distribution order confirm page uses. A dimension's line
 * is here once the dimension is in src/main/res/values.
 */
public final class DimenIds {
    public static final int dimen_4dp = R.dimen.dimen_4dp;

    private DimenIds() {
    }
}
