package com.wellaria.zenverex.eclient.main.mvp.view.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.main.mvp.model.entity.HomePopupModel;

/**
 * The home screen's popup ad. Tapping the picture runs the caller's click action, opens the ad's
 * target (ESkipUtil.navigation with its type and web url) and closes the popup; the close text only
 * closes it.
 */
public class HomeAdsDialog extends BasePopupWindow {
    public final HomePopupModel model;

    public HomeAdsDialog(Activity activity, HomePopupModel model, Runnable onAdClick) {
        super(activity);
        setContentView(R.layout.dialog_home_ads);
        this.model = model;
        ImageView adImage = (ImageView) findViewById(R.id.iv_home_ads);
        Glide.with(activity).load(model.getPopup_image()).into(adImage);
        adImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAdClick != null) {
                    onAdClick.run();
                }
                ESkipUtil.navigation(activity, model.getType(), model.getWeb_url());
                dismiss();
            }
        });
        findViewById(R.id.tv_home_ads_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
