package com.wellaria.zenverex.eclient;

import android.app.Activity;
import android.os.Bundle;

import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;

/**
 * The order complaint that the old OrderDetailActivity opens for "intent_order_display_id": the
 * program's complaint page (the meta's order_complaint web page, as the order detail's
 * OrderDetailUtils.openComplaint opens it) for that order; this screen closes once the page is
 * asked for.
 */
public class ComplaintActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String orderId = getIntent().getStringExtra("intent_order_display_id");
        String h5Url = ESharedUtil.getMeta().getH5_list().getOrder_complaint();
        if (h5Url != null) {
            Bundle bundle = new Bundle();
            bundle.putString("url", ENeedAbandonedUtil.H5UrlReplaceBaseParams(this, h5Url)
                    .replace("{$order_display_id}", orderId == null ? "" : orderId));
            ESkipUtil.jumpToWebView(this, bundle);
        }
        finish();
    }
}
