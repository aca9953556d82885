package resources;

import com.wellaria.zenverex.eclient.R;

/**
 * Array resource ids under the names the screens use.
 */
public final class ArrayIds {

    public static final int extrapay_item = R.array.extrapay_item;
    public static final int order_status = R.array.order_status;

    private ArrayIds() {
    }
}
