/*
 * Butter Knife binder for CommonDialog. The constructor looks up the required dialogContent
 * TextView under the source view, and unbind reports the bindings as already cleared by throwing
 * IllegalStateException.
 */
package com.wellaria.zenverex.lib_common_ui.widget;

import res.Ids;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class CommonDialog_ViewBinding implements Unbinder {

    @UiThread
    public CommonDialog_ViewBinding(CommonDialog target, View source) {
        AppMethodBeat.i(2017509063);
        // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and the
        // quoted field name appears in that error.
        TextView dialogContent = Utils.findRequiredViewAsType(source, Ids.dialogContent, "field 'dialogContent'", TextView.class);
        throw null;
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(4832316);
        IllegalStateException e = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(4832316);
        throw e;
    }
}
