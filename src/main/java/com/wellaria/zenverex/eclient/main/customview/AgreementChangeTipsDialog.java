package com.wellaria.zenverex.eclient.main.customview;

import android.content.Context;

import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.eclient.R;

/**
 * Tells the user that the service agreement has changed (user info's agreement_on 2): agreeing
 * (ok) or not (cancel), through TwoButtonDialog's DialogItemListener.
 */
public class AgreementChangeTipsDialog extends TwoButtonDialog {

    public AgreementChangeTipsDialog(Context context) {
        super(context, context.getString(R.string.home_old_tab_agreement_changed), context.getString(R.string.home_old_tab_agreement_title),
                context.getString(R.string.home_old_tab_agree), context.getString(R.string.home_old_tab_disagree), false);
    }
}
