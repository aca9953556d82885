package app.res;

import com.wellaria.zenverex.eclient.R;

/**
 * Layout ids of the login screens; a name is added here once its layout is in src/main/res/layout.
 */
public final class LoginLayoutRes {
    public static final int fragment_new_login = R.layout.fragment_new_login;
    public static final int activity_new_login_other_num = R.layout.activity_new_login_other_num;
    public static final int activity_new_login_input_code = R.layout.activity_new_login_input_code;
    public static final int activity_new_login_psd = R.layout.activity_new_login_psd;
    public static final int activity_new_pass_word = R.layout.activity_new_pass_word;
    public static final int view_account_psd = R.layout.view_account_psd;
    public static final int login_activity_phone_bind = R.layout.login_activity_phone_bind;
    public static final int login_dialog_phone_bind_tip = R.layout.login_dialog_phone_bind_tip;
}
