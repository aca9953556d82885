/*
 * Dialog base class whose click handler does nothing and whose constructor passes a null context.
 */
package com.wellaria.zenverex.lib_common_ui.widget;

import android.app.Dialog;
import android.view.View;

public class CommonDialog extends Dialog  implements View.OnClickListener {

    protected CommonDialog() {
        super(null);
    }

    @Override
    public void onClick(View v) {

    }
}
