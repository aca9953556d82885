/*
 * onClick hands each click to FastClickDispatcher.dispatchClick with this listener. fastClick
 * opens the tiered price detail for the promotion info given at construction, passing along the
 * clicked view.
 */
package com.wellaria.zenverex.common.api.data;

import android.view.View;

import com.wellaria.zenverex.common.listener.FastListener;

import app.click.FastClickDispatcher;

public final class PromotionInfoClickListener implements FastListener {
    public final ViewOrderPromotionInfo promotionInfo;

    public PromotionInfoClickListener(ViewOrderPromotionInfo promotionInfo) {
        this.promotionInfo = promotionInfo;
    }

    @Override
    public final void fastClick(View view) {
        ViewOrderPromotionInfo.openTieredPriceDetail(promotionInfo, view);
    }

    @Override
    public void onClick(View view) {
        FastClickDispatcher.dispatchClick(this, view);
    }
}
