/*
 * Connects BalanceStatementFragment to its inflated view: the constructor fills the fragment's
 * view fields from source by R2 ids, and unbind empties them and forgets the fragment. Any id not
 * found under source, or of the wrong class, throws at bind time.
 */
package com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.zenverex.common.customview.LoadingListView;
import com.wellaria.zenverex.eclient.module_corporate.R2;

/**
 * Binds the four views of BalanceStatementFragment (its @BindView fields). unbind releases them and may run only once.
 */
public class BalanceStatementFragment_ViewBinding implements Unbinder {
    public BalanceStatementFragment target;

    @UiThread
    public BalanceStatementFragment_ViewBinding(BalanceStatementFragment target, View source) {
        this.target = target;
        target.listView = Utils.findRequiredViewAsType(source, R2.id.listView, "field 'listView'", LoadingListView.class);
        // networkView is taken as a plain View, so only its presence is checked, not its class.
        target.networkView = Utils.findRequiredView(source, R2.id.networkView, "field 'networkView'");
        target.tv_empty = Utils.findRequiredViewAsType(source, R2.id.tv_empty, "field 'tv_empty'", TextView.class);
        target.llListEmpty = Utils.findRequiredViewAsType(source, R2.id.ll_list_empty, "field 'llListEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local so the fields can still be cleared after this.target is nulled.
        BalanceStatementFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // From here a repeat call finds null and throws.
        this.target = null;

        target.listView = null;
        target.networkView = null;
        target.tv_empty = null;
        target.llListEmpty = null;
    }
}
