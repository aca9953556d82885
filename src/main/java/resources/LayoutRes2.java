package resources;

import com.wellaria.zenverex.eclient.R;

/**
 * Layout ids under the names the screens use. A layout's line is here once the layout is in
 * src/main/res/layout.
 */
public final class LayoutRes2 {

    public static final int activity_main = R.layout.activity_main;
    public static final int activity_selectcity = R.layout.activity_selectcity;
    public static final int select_city_header = R.layout.select_city_header;
    public static final int public_city_item = R.layout.public_city_item;

    private LayoutRes2() {
    }
}
