package resources;

import com.wellaria.zenverex.eclient.R;

/**
 * Layout ids under the names the screens use. A layout's line is here once the layout is in
 * src/main/res/layout.
 */
public final class LayoutRes2 {

    public static final int activity_main = R.layout.activity_main;

    private LayoutRes2() {
    }
}
