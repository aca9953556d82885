package com.wellaria.zenverex.sharesdk.listeners;

import android.view.View;

import com.wellaria.zenverex.sharesdk.ShareDialog;
import com.wellaria.zenverex.sharesdk.ShareEnum;
import com.wellaria.zenverex.sharesdk.ShareInfo;

/**
 * Told of taps in the share panel and of each share just before it goes out.
 */
public interface ShareClickListener {

    void beforeShare(ShareEnum shareEnum, ShareInfo shareInfo);

    void onClick(ShareDialog.ViewType viewType, ShareEnum shareEnum);

    /** Returning true consumes the tap: the panel does nothing else with it. */
    boolean interceptOnClick(View view);
}
