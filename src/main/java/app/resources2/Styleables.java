package app.resources2;

import com.wellaria.zenverex.eclient.R;

/**
 * Styleable attributes of the distribution views, under the names their code uses.
 */
public final class Styleables {

    public static final int[] CarFollowingTagCloudView = R.styleable.CarFollowingTagCloudView;
    public static final int CarFollowingTagCloudView_cftcv_gap_between_item = R.styleable.CarFollowingTagCloudView_cftcv_gap_between_item;

    private Styleables() {
    }
}
