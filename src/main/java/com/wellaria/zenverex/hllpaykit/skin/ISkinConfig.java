package com.wellaria.zenverex.hllpaykit.skin;

import android.view.View;
import android.widget.TextView;

/**
 * A cashier skin (see SkinFactory): its main colour, how it paints the pay and charge buttons and
 * the recommend tag, and its check and pay-type icons.
 */
public interface ISkinConfig {
    int getPrimaryColor();

    void setPrimaryBtn(View target);

    void setChargeBtnBg(View target);

    void setRecommendBg(TextView target);

    int getCheckOn();

    int getPaymentBalance();

    int getPaymentMonthly();

    int getDisableCheck();

    int getUnCheck();
}
