/*
 * Popup that asks the user to accept phone notices and forwards the answer. Each button only calls
 * ok or cancel on whichever Callback is set at click time; neither dismisses the window, so the
 * callback has to.
 */
package com.wellaria.zenverex.eclient.main.mvp.view.dialog;

import android.app.Activity;
import android.view.View;

import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.eclient.R;

/**
 * Asks the user to agree to phone notices. Both buttons only report to the callback; the caller
 * saves the answer and closes the popup.
 */
public class HomePhoneTipsDialog extends BasePopupWindow {

    public interface Callback {
        void ok();

        void cancel();
    }

    /**
     * May be set after construction, directly or through setCallback; the listeners read it on
     * each click, and while it is null a click does nothing.
     */
    public Callback callback;

    public HomePhoneTipsDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_home_phone_tips);
        findViewById(R.id.btn_phone_tips_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.ok();
                }
            }
        });
        findViewById(R.id.btn_phone_tips_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.cancel();
                }
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
