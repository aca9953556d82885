package app.drawable;

import com.wellaria.zenverex.eclient.R;

/**
 * Layout ids; a name is added here once its layout is in src/main/res/layout.
 */
public final class LayoutRes2 {
    public static final int item_list_division = R.layout.item_list_division;
}
