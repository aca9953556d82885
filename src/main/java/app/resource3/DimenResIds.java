package app.resource3;

import com.wellaria.zenverex.eclient.R;

/**
 * Dimension ids; a name is added here once its dimension is in src/main/res/values.
 */
public final class DimenResIds {
    public static final int dimen_64dp = R.dimen.dimen_64dp;
    public static final int dimen_80dp = R.dimen.dimen_80dp;

    private DimenResIds() {
    }
}
