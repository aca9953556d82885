/*
 * Connects the ILocationShow lifecycle to one O0OO_2 controller, in the same way SendShareLocation
 * does. init creates the controller from the stored activity, options and delegate. onCreate,
 * onPause, onResume, onDestroy and a granted permission result forward to it only once it exists.
 * onCreate calls the two-argument OOOo, and a granted permission calls the no-argument OOOo. The
 * constructor's mode argument is not stored.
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
import com.wellaria.zenverex.mb.api.share.ILocationShow;
import com.wellaria.zenverex.mb.locationShare.a.O0OO_2;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class ShowShareLocation implements ILocationShow {
    /**
     * Stays null until init succeeds with a non-null activity and options. The lifecycle callbacks
     * skip their work while it is null.
     */
    public O0OO_2 mControl;
    public final Activity mActivity;

    public ShowShareLocation(Activity activity, int mode) {
        AppMethodBeat.i(4468046);
        this.mActivity = activity;
        AppMethodBeat.o(4468046);
    }

    @Override
    public void init(ShareLocationOptions shareLocationOptions, ILocationDelegate locationDelegate) {
        AppMethodBeat.i(1365500959);
        // Bad input is only logged as a printed stack trace, so callers get no exception and the
        // control is left unset.
        if (this.mActivity == null || shareLocationOptions == null) {
            new HLLMapException("ShareLocation : activity or options").printStackTrace();
            // The o call is repeated on this early-return path to keep it paired with the i call
            // above.
            AppMethodBeat.o(1365500959);
            return;
        }
        this.mControl = new O0OO_2(this.mActivity, shareLocationOptions, locationDelegate);
        AppMethodBeat.o(1365500959);
    }

    @Override
    public void onCreate(ViewGroup viewGroup, Toolbar toolbar, Bundle bundle) {
        AppMethodBeat.i(4465388);
        // The field is read once, so the check and the call act on the same instance.
        O0OO_2 control = this.mControl;
        if (control != null) {
            control.OOOo(viewGroup, bundle);
        }
        AppMethodBeat.o(4465388);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(4851456);
        O0OO_2 control = this.mControl;
        if (control != null) {
            control.OO0O();
        }
        AppMethodBeat.o(4851456);
    }

    /**
     * Activity results are not forwarded to the controller.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(4814329);
        O0OO_2 control = this.mControl;
        if (control != null) {
            control.OO0o();
        }
        AppMethodBeat.o(4814329);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        AppMethodBeat.i(442715755);
        // Request code 1 with the first permission granted
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == 0) {
            // Example: requestCode 1 with grantResults {0} calls OOOo(). An empty array fails the
            // length test before index 0 is read.
            O0OO_2 control = this.mControl;
            if (control != null) {
                control.OOOo();
            }
        }
        AppMethodBeat.o(442715755);
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(1629307574);
        O0OO_2 control = this.mControl;
        if (control != null) {
            control.OO00();
        }
        AppMethodBeat.o(1629307574);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
    }

    @Override
    public void onRequestResult(int requestCode, List<String> list) {
        // Delegates to the static helper, passing this instance.
        OOOO.$default$onRequestResult(this, requestCode, list);
    }

    /**
     * Static: returns the value O0OO_2.OOO0 provides, with no instance needed.
     */
    public static int getLayoutId() {
        AppMethodBeat.i(4807059);
        int layoutId = O0OO_2.OOO0();
        AppMethodBeat.o(4807059);
        return layoutId;
    }
}
