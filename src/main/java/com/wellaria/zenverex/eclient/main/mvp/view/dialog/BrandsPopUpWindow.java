package com.wellaria.zenverex.eclient.main.mvp.view.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.eclient.R;

/**
 * Welcomes the user to the company's app version: 1 is the brand version, 2 the economic version.
 * The button closes the window.
 */
public class BrandsPopUpWindow extends BasePopupWindow {
    public final int versionType;

    public BrandsPopUpWindow(Activity activity, int versionType) {
        super(activity);
        setContentView(R.layout.pop_brands_welcome);
        this.versionType = versionType;
        TextView title = (TextView) findViewById(R.id.tv_brands_title);
        title.setText(versionType == 2 ? R.string.main_brands_welcome_economic : R.string.main_brands_welcome_brand);
        findViewById(R.id.btn_brands_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
