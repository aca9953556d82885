/*
 * Copies a set of layout ids from R.layout under unchanged names. Each line reads R directly, so
 * it holds whatever id R gives. It compiles only while a layout of that name exists, so deleting a
 * layout means deleting its line here as well.
 */
package app.resource3;

import com.wellaria.zenverex.eclient.R;

/**
 * Layout ids; a name is added here once its layout is in src/main/res/layout.
 */
public final class LayoutIds {
    /**
     * Fields follow no sorted order, so a new name can go anywhere. A name written twice is a
     * duplicate field and does not compile.
     */
    public static final int mine_role_item = R.layout.mine_role_item;
    public static final int activity_account_bind_manager = R.layout.activity_account_bind_manager;
    public static final int fragment_new_mine = R.layout.fragment_new_mine;
    public static final int item_mine_other_config = R.layout.item_mine_other_config;
    public static final int item_mine_added_services = R.layout.item_mine_added_services;
    /**
     * The three numbered variants are separate layouts with separate ids; nothing here chooses
     * among them.
     */
    public static final int item_mine_added_services_1 = R.layout.item_mine_added_services_1;
    public static final int item_mine_added_services_2 = R.layout.item_mine_added_services_2;
    public static final int item_mine_added_services_3 = R.layout.item_mine_added_services_3;
    public static final int activity_setting = R.layout.activity_setting;
    public static final int activity_privacy = R.layout.activity_privacy;
    public static final int dialog_sex_select = R.layout.dialog_sex_select;
    public static final int item_driver_info_rating = R.layout.item_driver_info_rating;
    public static final int activity_mine_role = R.layout.activity_mine_role;
    public static final int activity_edit_nickname = R.layout.activity_edit_nickname;
    public static final int activity_my_account = R.layout.activity_my_account;
    public static final int activity_fee = R.layout.activity_fee;
    public static final int activity_mine_personal = R.layout.activity_mine_personal;
    public static final int fragment_person_info = R.layout.fragment_person_info;
    public static final int dialog_uploadphoto = R.layout.dialog_uploadphoto;
    public static final int layout_item_account_bind = R.layout.layout_item_account_bind;
    public static final int activity_my_drivers = R.layout.activity_my_drivers;
    public static final int item_list_my_drivers = R.layout.item_list_my_drivers;
}
