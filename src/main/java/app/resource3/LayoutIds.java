package app.resource3;

import com.wellaria.zenverex.eclient.R;

/**
 * Layout ids; a name is added here once its layout is in src/main/res/layout.
 */
public final class LayoutIds {
    public static final int mine_role_item = R.layout.mine_role_item;
    public static final int activity_account_bind_manager = R.layout.activity_account_bind_manager;
}
