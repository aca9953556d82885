/*
 * Resolves views under a root view into SettingWarnActivity's fields (Buttons, EditTexts,
 * TextViews and plain Views) and clears the same fields in unbind; the fields must stay
 * non-private in this package for these writes to compile.
 */
package com.wellaria.zenverex.eclient.module_corporate.mvp.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.zenverex.eclient.R;

/**
 * Binds the ten views of SettingWarnActivity (its @BindView fields). unbind releases them and may run only once.
 */
public class SettingWarnActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; once it is null, the binding is spent.
     */
    public SettingWarnActivity target;

    @UiThread
    public SettingWarnActivity_ViewBinding(SettingWarnActivity target, View source) {
        // Each id below must exist under source with the listed type, or findRequiredViewAsType
        // throws and names the field in its message.
        this.target = target;
        target.btn_revocation = Utils.findRequiredViewAsType(source, R.id.btn_revocation, "field 'btn_revocation'", Button.class);
        target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
        target.et_warn_money = Utils.findRequiredViewAsType(source, R.id.et_warn_money, "field 'et_warn_money'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.et_mail = Utils.findRequiredViewAsType(source, R.id.et_mail, "field 'et_mail'", EditText.class);
        target.tv_warn_money_star = Utils.findRequiredViewAsType(source, R.id.tv_warn_money_star, "field 'tv_warn_money_star'", TextView.class);
        target.tv_phone_star = Utils.findRequiredViewAsType(source, R.id.tv_phone_star, "field 'tv_phone_star'", TextView.class);
        // The three view_edit_click views are bound as plain View, so any view class satisfies
        // these lookups.
        target.view_edit_click_money = Utils.findRequiredViewAsType(source, R.id.view_edit_click_money, "field 'view_edit_click_money'", View.class);
        target.view_edit_click_phone = Utils.findRequiredViewAsType(source, R.id.view_edit_click_phone, "field 'view_edit_click_phone'", View.class);
        target.view_edit_click_email = Utils.findRequiredViewAsType(source, R.id.view_edit_click_email, "field 'view_edit_click_email'", View.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy survives the clearing of this.target, so the fields can be nulled
        // afterwards; a second call sees null and throws IllegalStateException.
        SettingWarnActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Each field set in the constructor is nulled, in the same order.
        target.btn_revocation = null;
        target.btn_confirm = null;
        target.et_warn_money = null;
        target.et_phone = null;
        target.et_mail = null;
        target.tv_warn_money_star = null;
        target.tv_phone_star = null;
        target.view_edit_click_money = null;
        target.view_edit_click_phone = null;
        target.view_edit_click_email = null;
    }
}
