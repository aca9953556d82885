/*
 * Mirrors the login pages' view ids in a nested class shaped like R.id, so a binding annotation
 * can name R2.id.x wherever R.id.x would be used. Each field only aliases the app's R value, so
 * the two always hold the same number.
 */
package com.wellaria.zenverex.eclient.module_login;

import com.wellaria.zenverex.eclient.R;

/**
 * The ids that the login pages bind with ButterKnife. Each is the constant aapt gives the id, so it
 * can stand in an annotation.
 */
public final class R2 {
    /**
     * A new view bound on the login pages needs its field here too, set from the matching R.id
     * entry. A field naming an id that R lacks stops the build.
     */
    public static final class id {
        /**
         * Holds the same int as R.id, so findViewById with either finds the same view.
         */
        public static final int bottomView = R.id.bottomView;
        public static final int btn_commit = R.id.btn_commit;
        public static final int btn_confirm_login = R.id.btn_confirm_login;
        public static final int btn_ll_othernum = R.id.btn_ll_othernum;
        public static final int clickBack = R.id.clickBack;
        public static final int et_code = R.id.et_code;
        public static final int et_pass1 = R.id.et_pass1;
        public static final int et_pass2 = R.id.et_pass2;
        public static final int et_phone = R.id.et_phone;
        public static final int iv_clear1 = R.id.iv_clear1;
        public static final int iv_clear2 = R.id.iv_clear2;
        public static final int iv_login_top = R.id.iv_login_top;
        public static final int iv_show1 = R.id.iv_show1;
        public static final int iv_show2 = R.id.iv_show2;
        public static final int ll_learn_about = R.id.ll_learn_about;
        public static final int loginAgreementView = R.id.loginAgreementView;
        public static final int progress = R.id.progress;
        public static final int tel_tv = R.id.tel_tv;
        public static final int telephone_delete = R.id.telephone_delete;
        public static final int tv_get_code = R.id.tv_get_code;
        public static final int tv_other_phone_login = R.id.tv_other_phone_login;
        public static final int bg_login_rl = R.id.bg_login_rl;
        public static final int close = R.id.close;
        public static final int login_verification_code = R.id.login_verification_code;
        public static final int login_password_hidden = R.id.login_password_hidden;
        public static final int iv_left = R.id.iv_left;
        public static final int iv_right = R.id.iv_right;
        public static final int login_get_verification_code = R.id.login_get_verification_code;
        public static final int login_password = R.id.login_password;
        public static final int login_login = R.id.login_login;
        public static final int tv_forget_pass = R.id.tv_forget_pass;
        public static final int tv_register_agreement = R.id.tv_register_agreement;
        public static final int tv_learn_about = R.id.tv_learn_about;
        public static final int login_input_verification_code = R.id.login_input_verification_code;
        public static final int et_pass = R.id.et_pass;
        public static final int login_telephone_input = R.id.login_telephone_input;
        public static final int login_telephone_delete = R.id.login_telephone_delete;
        public static final int ll_code = R.id.ll_code;
        public static final int ll_pass = R.id.ll_pass;
        public static final int checkbox_department = R.id.checkbox_department;
    }
}
