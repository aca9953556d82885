package com.wellaria.zenverex.sharesdk;

import android.app.Activity;

/**
 * The share panel: the business-side dialog under the name the app opens it by, with the kinds of
 * view a tap in it reports.
 */
public class ShareDialog extends BusinessSideSpeiciShareDialog {

    /** The view of the panel that was tapped. */
    public enum ViewType {
        UNKNOWN, WE_CHAT, WE_CHAT_MOMENTS, QQ, QZONE, MSG, CANCEL
    }

    public ShareDialog(Activity context, Share share) {
        super(context, share);
    }

    public ShareDialog(Activity context, Share share, boolean hideShareName) {
        super(context, share, hideShareName);
    }
}
