package com.wellaria.zenverex.common.api;

import androidx.annotation.Nullable;

import com.wellaria.zenverex.common.entity.SecurityTipsBean;

/**
 * Answers of the security center: the tips loaded for an order (null when there are none), and
 * the end of a task started from the tips (pageExit: the page is to close its tips).
 */
public interface SecurityTipsCallback {
    void onGetData(@Nullable SecurityTipsBean securityTipsBean);

    void onTaskCompleted(@Nullable String pageOrderId, boolean pageExit);
}
