/*
 * Connects the ILocationSend lifecycle to one OO00_2 controller. init builds the controller from
 * the stored activity, the options and the delegate. After that, onCreate, onPause, onResume,
 * onDestroy and a granted permission result each forward to it. If init has not run, or rejected
 * its inputs, those callbacks do nothing. The constructor's mode argument is not stored, and
 * getLayoutId needs no instance.
 */
package com.wellaria.zenverex.mb.sharelocation;

import OoOo.OoO0.OOOO.Oo0O.OOOO.OOOO;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.wellaria.zenverex.map.common.exceptions.HLLMapException;
import com.wellaria.zenverex.mb.api.share.ILocationDelegate;
import com.wellaria.zenverex.mb.api.share.ILocationSend;
import com.wellaria.zenverex.mb.locationShare.a.OO00_2;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class SendShareLocation implements ILocationSend {
    /**
     * Final, but may be null. init checks it before using it.
     */
    public final Activity mActivity;
    /**
     * Stays null until init succeeds, and every forwarding callback guards on that. A later
     * successful init replaces it.
     */
    public OO00_2 mSendControl;

    public SendShareLocation(Activity activity, int mode) {
        AppMethodBeat.i(1445141443);
        this.mActivity = activity;
        AppMethodBeat.o(1445141443);
    }

    @Override
    public void init(ShareLocationOptions shareLocationOptions, ILocationDelegate locationDelegate) {
        AppMethodBeat.i(4796684);
        // A null activity or null options is reported by printing a new exception's stack trace
        // instead of throwing it, so no controller is created.
        if (this.mActivity == null || shareLocationOptions == null) {
            new HLLMapException("ShareLocation : activity or options").printStackTrace();
            // The matching o call runs before the early return so each i call stays paired with an
            // o call carrying the same number.
            AppMethodBeat.o(4796684);
            return;
        }
        this.mSendControl = new OO00_2(this.mActivity, shareLocationOptions, locationDelegate);
        AppMethodBeat.o(4796684);
    }

    @Override
    public void onCreate(ViewGroup viewGroup, Toolbar toolbar, Bundle bundle) {
        AppMethodBeat.i(4865830);
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        OO00_2 sendControl = this.mSendControl;
        if (sendControl != null) {
            sendControl.OOOO(viewGroup, bundle);
        }
        AppMethodBeat.o(4865830);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(4846920);
        OO00_2 sendControl = this.mSendControl;
        if (sendControl != null) {
            sendControl.OO00();
        }
        AppMethodBeat.o(4846920);
    }

    /**
     * Activity results are not forwarded to the controller.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(587486097);
        OO00_2 sendControl = this.mSendControl;
        if (sendControl != null) {
            sendControl.OoOO();
        }
        AppMethodBeat.o(587486097);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        AppMethodBeat.i(1815945317);
        // Request code 1 with the first permission granted
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == 0) {
            // Example: requestCode 1 with grantResults {0} reaches OOO0. With an empty array the
            // length test stops evaluation before index 0 is read. Any other request code is
            // ignored.
            OO00_2 sendControl = this.mSendControl;
            if (sendControl != null) {
                sendControl.OOO0();
            }
        }
        AppMethodBeat.o(1815945317);
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(568679584);
        OO00_2 sendControl = this.mSendControl;
        if (sendControl != null) {
            sendControl.OoOo();
        }
        AppMethodBeat.o(568679584);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
    }

    @Override
    public void onRequestResult(int requestCode, List<String> list) {
        // Forwards to the static helper, passing this instance along with the arguments.
        OOOO.$default$onRequestResult(this, requestCode, list);
    }

    /**
     * Static, so it can be read before any instance or controller exists.
     */
    public static int getLayoutId() {
        AppMethodBeat.i(1637549064);
        int layoutId = OO00_2.OOoO();
        AppMethodBeat.o(1637549064);
        return layoutId;
    }
}
