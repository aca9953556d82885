/*
 * Fills the three view fields of DialogueListFragment from the inflated view by id and nulls them
 * on unbind. The findRequired calls throw when a view is missing or has the wrong type, and the
 * field-name strings appear in that error.
 */
package com.wellaria.zenverex.eclient.main.mvp.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.zenverex.common.customview.LoadingListView;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.resources4.ViewIds;

public class DialogueListFragment_ViewBinding implements Unbinder {
    public DialogueListFragment target;

    @UiThread
    public DialogueListFragment_ViewBinding(DialogueListFragment target, View source) {
        AppMethodBeat.i(4607279);
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, ViewIds.list_dialogue, "field 'listView'", LoadingListView.class);
        target.networkView = Utils.findRequiredView(source, ViewIds.layout_network_error, "field 'networkView'");
        target.llEmpty = Utils.findRequiredViewAsType(source, ViewIds.groupNoData, "field 'llEmpty'", Group.class);
        AppMethodBeat.o(4607279);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(4866400);
        DialogueListFragment target = this.target;
        if (target == null) {
            AppMethodBeat.o(4866400);
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a second unbind fails the null check above with
        // IllegalStateException.
        this.target = null;

        target.listView = null;
        target.networkView = null;
        target.llEmpty = null;
        AppMethodBeat.o(4866400);
    }
}
