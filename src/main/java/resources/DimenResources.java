package resources;

import com.wellaria.zenverex.eclient.R;

/**
 * Dimension resource ids under the names the order screens use.
 */
public final class DimenResources {

    public static final int dimen_12dp = R.dimen.dimen_12dp;
    public static final int dimen_24dp = R.dimen.dimen_24dp;

    private DimenResources() {
    }
}
