package app.drawable;

import com.wellaria.zenverex.eclient.R;

/**
 * Layout ids; a name is added here once its layout is in src/main/res/layout.
 */
public final class LayoutRes2 {
    public static final int item_list_division = R.layout.item_list_division;
    public static final int item_receiver_select_title = R.layout.item_receiver_select_title;
    public static final int child_item_layout = R.layout.child_item_layout;
    public static final int item_list_staff = R.layout.item_list_staff;
    public static final int item_list_select_manager = R.layout.item_list_select_manager;
    public static final int item_list_department_lower_level = R.layout.item_list_department_lower_level;
    public static final int item_staff_tree = R.layout.item_staff_tree;
    public static final int activity_address_share = R.layout.activity_address_share;
    public static final int view_line_of_limit = R.layout.view_line_of_limit;
}
