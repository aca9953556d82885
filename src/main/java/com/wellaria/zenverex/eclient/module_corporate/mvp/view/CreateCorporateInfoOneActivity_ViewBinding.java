/*
 * Resolves views under a root view into CreateCorporateInfoOneActivity's fields and nulls them in
 * unbind; this class writes those fields directly, so they must stay non-private in the package.
 */
package com.wellaria.zenverex.eclient.module_corporate.mvp.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.module_order.customview.ContainsEmojiEditText;

/**
 * Binds the seven views of CreateCorporateInfoOneActivity (its @BindView fields). unbind releases them and may run only once.
 */
public class CreateCorporateInfoOneActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity between construction and unbind; unbind clears it first, so a repeat call
     * throws.
     */
    public CreateCorporateInfoOneActivity target;

    @UiThread
    public CreateCorporateInfoOneActivity_ViewBinding(CreateCorporateInfoOneActivity target, View source) {
        this.target = target;
        // Field names do not follow the ids: tv_corporate_name reads organization_company_name and
        // tv_establish_name reads organization_name, both as ContainsEmojiEditText rather than
        // TextView.
        target.tv_corporate_name = Utils.findRequiredViewAsType(source, R.id.organization_company_name, "field 'tv_corporate_name'", ContainsEmojiEditText.class);
        target.tv_establish_name = Utils.findRequiredViewAsType(source, R.id.organization_name, "field 'tv_establish_name'", ContainsEmojiEditText.class);
        // tv_staff_size, tv_corporate_address and btn_one_affirm come from
        // organization_stuff_size, organization_location and organization_confirm; a missing id or
        // wrong type throws while binding.
        target.tv_staff_size = Utils.findRequiredViewAsType(source, R.id.organization_stuff_size, "field 'tv_staff_size'", TextView.class);
        target.tv_corporate_address = Utils.findRequiredViewAsType(source, R.id.organization_location, "field 'tv_corporate_address'", TextView.class);
        target.btn_one_affirm = Utils.findRequiredViewAsType(source, R.id.organization_confirm, "field 'btn_one_affirm'", Button.class);
        target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
        target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateCorporateInfoOneActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field set in the constructor is nulled here, so the activity no longer holds its
        // views.
        target.tv_corporate_name = null;
        target.tv_establish_name = null;
        target.tv_staff_size = null;
        target.tv_corporate_address = null;
        target.btn_one_affirm = null;
        target.tv_back = null;
        target.tv_label = null;
    }
}
