package com.wellaria.zenverex.eclient.module_order.mvvm.view.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;

import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;

import java.util.HashMap;
import java.util.Map;

import app.pop.listener.LightPopClickListener;

/**
 * The confirm page's porterage choice (written for the build from its callers): the platform's
 * price (type 1), carrying agreed with the driver offline (type 2) or the user's own quote
 * (type 3), each shown when the city offers it. Submitting hands the choice on under the keys that
 * the order form's porterage setters read, as the special-requirements screen sends them.
 */
public class LightPoteragePop extends BasePopupWindow {

    public interface OnPorterageSelectListener {
        void onSelect(Map<String, Object> map);
    }

    public final OrderConfirm2ndPresenter presenter;
    public OnPorterageSelectListener listener;
    private final RadioButton rbPlatform;
    private final RadioButton rbOffline;
    private final RadioButton rbQuote;

    public LightPoteragePop(Context context, OrderConfirm2ndPresenter presenter, boolean hasPlatformPorterage,
                            boolean hasUserQuotePorterage, boolean hasOfflinePorterage) {
        super(context);
        this.presenter = presenter;
        setContentView(R.layout.pop_light_porterage);
        setPopupGravity(Gravity.BOTTOM);
        setBackground(new ColorDrawable(Color.parseColor("#BF0F1229")));
        rbPlatform = findViewById(R.id.rb_porterage_platform);
        rbOffline = findViewById(R.id.rb_porterage_offline);
        rbQuote = findViewById(R.id.rb_porterage_quote);
        rbPlatform.setVisibility(hasPlatformPorterage ? View.VISIBLE : View.GONE);
        rbQuote.setVisibility(hasUserQuotePorterage ? View.VISIBLE : View.GONE);
        rbOffline.setVisibility(hasOfflinePorterage ? View.VISIBLE : View.GONE);
        int current = presenter != null && presenter.orderForm != null ? presenter.orderForm.getPorterage_type() : 0;
        rbPlatform.setChecked(current == 1);
        rbOffline.setChecked(current == 2);
        rbQuote.setChecked(current == 3);
        findViewById(R.id.btn_porterage_submit).setOnClickListener(new LightPopClickListener(this));
    }

    public void setOnPorterageSelectListener(OnPorterageSelectListener listener) {
        this.listener = listener;
    }

    public void setSubmitCallback(OnPorterageSelectListener listener) {
        this.listener = listener;
    }

    /** The submit button's click (LightPopClickListener). */
    public static void invokeSubmitPorterage(LightPoteragePop pop, View view) {
        pop.submit();
    }

    private void submit() {
        int type = rbPlatform.isChecked() ? 1 : rbOffline.isChecked() ? 2 : rbQuote.isChecked() ? 3 : 0;
        Map<String, Object> map = new HashMap<>();
        map.put("porterage_type", type);
        // As the special-requirements screen: 1 for the platform price with a package, 2 without.
        map.put("porterage_flag", type == 1 ? (presenter != null && presenter.porterageItem != null
                && presenter.porterageItem.getPkg_id() > 0 ? 1 : 2) : 0);
        map.put("tax_porterage_fee_fen", 0);
        map.put("porterage_total_fee_fen", 0);
        map.put("porterageOriginData", "");
        map.put("porterage_point_order_item", "");
        map.put("porterage_point_price_item", "");
        map.put("porterage_user_quote_json", "");
        map.put("porterage_user_quote_show_type_str", "");
        map.put("porterage_user_quote_show_total_price", 0);
        map.put("porterage_user_quote_show_total_price_matching", 0);
        if (listener != null) {
            listener.onSelect(map);
        }
        dismiss();
    }
}
