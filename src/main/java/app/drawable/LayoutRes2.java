/*
 * Re-exports R.layout ids under unchanged names as public static fields, so screens reach their
 * layouts through this class. Each value is the one that R holds for that layout.
 */
package app.drawable;

import com.wellaria.zenverex.eclient.R;

/**
 * Layout ids; a name is added here once its layout is in src/main/res/layout.
 */
public final class LayoutRes2 {
    /**
     * The list item layouts come first, through item_staff_tree; the activity, popup and dialog
     * layouts follow, in no sorted order.
     */
    public static final int item_list_division = R.layout.item_list_division;
    public static final int item_receiver_select_title = R.layout.item_receiver_select_title;
    public static final int child_item_layout = R.layout.child_item_layout;
    public static final int item_list_staff = R.layout.item_list_staff;
    public static final int item_list_select_manager = R.layout.item_list_select_manager;
    public static final int item_list_department_lower_level = R.layout.item_list_department_lower_level;
    public static final int item_staff_tree = R.layout.item_staff_tree;
    /**
     * If a layout's R.layout entry is removed, the field for it stops compiling, so this table and
     * the layout folder have to change together.
     */
    public static final int activity_address_share = R.layout.activity_address_share;
    public static final int view_line_of_limit = R.layout.view_line_of_limit;
    public static final int activity_staff_management = R.layout.activity_staff_management;
    public static final int popupwindow_compile_and_delete = R.layout.popupwindow_compile_and_delete;
    public static final int activity_setting_warn_2 = R.layout.activity_setting_warn_2;
    public static final int revocation_warn_moeny_confirm_dialog = R.layout.revocation_warn_moeny_confirm_dialog;
    public static final int activity_batch_set = R.layout.activity_batch_set;
    public static final int activity_batch_set_property = R.layout.activity_batch_set_property;
    public static final int activity_choose_department = R.layout.activity_choose_department;
    public static final int activity_compile_staff_info = R.layout.activity_compile_staff_info;
    public static final int activity_compile_division_info = R.layout.activity_compile_division_info;
    public static final int activity_create_corporate_info_one = R.layout.activity_create_corporate_info_one;
    public static final int activity_address_select = R.layout.activity_address_select;
    public static final int activity_staff_size_select = R.layout.activity_staff_size_select;
    /**
     * No constructor is declared, so Java supplies a public one; the class only holds constants,
     * and nothing in it uses an instance.
     */
    public static final int dialog_two_button = R.layout.dialog_two_button;
}
