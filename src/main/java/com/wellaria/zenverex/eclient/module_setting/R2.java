/*
 * Gives each view id that these pages use a field in the nested id class, with the same name as
 * the app's R.id entry and its value copied from it. A field compiles only while the app's R still
 * has that id. Renaming or removing an id in a layout therefore means changing both the field name
 * and its R.id reference here.
 */
package com.wellaria.zenverex.eclient.module_setting;

import com.wellaria.zenverex.eclient.R;

/**
 * The ids that the mine and settings pages bind with ButterKnife. Each is the constant aapt gives the id, so it
 * can stand in an annotation.
 */
public final class R2 {
    /**
     * The fields fall into three runs. The first two, ending at tv_role and at tv_voice_tips, are
     * each in alphabetical order, so a new id in one of those runs goes into its sorted place. The
     * last three follow in no order.
     */
    public static final class id {
        public static final int ad_viewpager = R.id.ad_viewpager;
        public static final int banner_indicator = R.id.banner_indicator;
        public static final int btn_add_enterprise = R.id.btn_add_enterprise;
        public static final int btn_create_corporate = R.id.btn_create_corporate;
        public static final int group_brand_trial = R.id.group_brand_trial;
        public static final int iv_bg = R.id.iv_bg;
        public static final int iv_brand_trial = R.id.iv_brand_trial;
        public static final int iv_eye = R.id.iv_eye;
        public static final int iv_setting = R.id.iv_setting;
        public static final int iv_setting_red_point = R.id.iv_setting_red_point;
        public static final int iv_version_upgrade = R.id.iv_version_upgrade;
        public static final int layout_create_enterprise = R.id.layout_create_enterprise;
        public static final int llName = R.id.llName;
        public static final int mine_head_portrait = R.id.mine_head_portrait;
        public static final int nested_scrollview = R.id.nested_scrollview;
        public static final int refresh_layout = R.id.refresh_layout;
        public static final int rootLayout = R.id.rootLayout;
        public static final int rv_other_features = R.id.rv_other_features;
        public static final int rv_value_added_services = R.id.rv_value_added_services;
        public static final int tv_brand_trial_date = R.id.tv_brand_trial_date;
        public static final int tv_name = R.id.tv_name;
        public static final int tv_role = R.id.tv_role;
        /**
         * The second sorted run starts here; actionbarswitch and actionbarswitch1 are two separate
         * ids, each copied from its own R.id entry.
         */
        public static final int actionbarswitch = R.id.actionbarswitch;
        public static final int actionbarswitch1 = R.id.actionbarswitch1;
        public static final int iv_add_emergency_contact = R.id.iv_add_emergency_contact;
        public static final int ll_cancellation_of_business = R.id.ll_cancellation_of_business;
        public static final int ll_create_corporate = R.id.ll_create_corporate;
        public static final int ll_my_account = R.id.ll_my_account;
        public static final int ll_my_privacy = R.id.ll_my_privacy;
        public static final int ll_setting_exit_euser_by_employes = R.id.ll_setting_exit_euser_by_employes;
        public static final int red_dot = R.id.red_dot;
        public static final int rl_emergency_contact = R.id.rl_emergency_contact;
        public static final int setting_about_zenverex = R.id.setting_about_zenverex;
        public static final int setting_agreement = R.id.setting_agreement;
        public static final int setting_charges = R.id.setting_charges;
        public static final int setting_custom_agreement = R.id.setting_custom_agreement;
        public static final int setting_logout = R.id.setting_logout;
        public static final int setting_order_cancel_rule = R.id.setting_order_cancel_rule;
        public static final int tv_add_emergency_contact = R.id.tv_add_emergency_contact;
        public static final int tv_setting_exit_euser_name = R.id.tv_setting_exit_euser_name;
        public static final int tv_version = R.id.tv_version;
        public static final int tv_voice_tips = R.id.tv_voice_tips;
        /**
         * The final three ids sit outside the sorted runs, so their order carries no meaning; each
         * still copies R.id under its own name.
         */
        public static final int webView = R.id.webView;
        public static final int progressBar = R.id.progressBar;
        public static final int layout_network_error = R.id.layout_network_error;
    }
}
