/*
 * Connects StaffManagementListActivity to its layout. The constructor finds each view under the
 * source view by id and writes it straight into the activity's fields. unbind later drops the link
 * and sets those same fields back to null. A view missing from the layout, or one of another
 * class, makes Utils.findRequiredViewAsType throw while binding, with the quoted field text in its
 * message. The fields are usable only between the constructor and unbind.
 */
package com.wellaria.zenverex.eclient.module_corporate.mvp.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.wellaria.zenverex.eclient.module_corporate.costomview.ListViewAddFooter;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.zenverex.eclient.R;

/**
 * Binds the seven views of StaffManagementListActivity (its @BindView fields). unbind releases them and may run only once.
 */
public class StaffManagementListActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; that null is how a second unbind is detected.
     */
    public StaffManagementListActivity target;

    @UiThread
    public StaffManagementListActivity_ViewBinding(StaffManagementListActivity target, View source) {
        this.target = target;
        target.btnAddStaff = Utils.findRequiredViewAsType(source, R.id.btn_add_staff, "field 'btnAddStaff'", Button.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListViewAddFooter.class);
        target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        target.mSearch = Utils.findRequiredViewAsType(source, R.id.mSearch, "field 'mSearch'", EditText.class);
        target.mClearSearchIcon = Utils.findRequiredViewAsType(source, R.id.clearSearchKey, "field 'mClearSearchIcon'", ImageView.class);
        target.layout_search = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layout_search'", LinearLayout.class);
        target.mNoStaff = Utils.findRequiredViewAsType(source, R.id.layout_no_staff, "field 'mNoStaff'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StaffManagementListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the activity stays marked unbound from here on.
        this.target = null;

        target.btnAddStaff = null;
        target.mListView = null;
        target.tv_cancel = null;
        target.mSearch = null;
        target.mClearSearchIcon = null;
        target.layout_search = null;
        target.mNoStaff = null;
    }
}
