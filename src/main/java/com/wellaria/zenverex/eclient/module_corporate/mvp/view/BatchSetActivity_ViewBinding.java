/*
 * Looks up each required view of BatchSetActivity in the given source view, checks its type, and
 * stores it in the activity's matching field. unbind sets those fields back to null, so the
 * activity stops holding its views. Utils.findRequiredViewAsType fails at once if an id is missing
 * from the layout or names a view of another type, so the layout and these lookups must change
 * together.
 */
package com.wellaria.zenverex.eclient.module_corporate.mvp.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.zenverex.eclient.R;

/**
 * Binds the thirteen views of BatchSetActivity (its @BindView fields). unbind releases them and may run only once.
 */
public class BatchSetActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, and that null is how a second unbind is detected.
     */
    public BatchSetActivity target;

    @UiThread
    public BatchSetActivity_ViewBinding(BatchSetActivity target, View source) {
        // The quoted field names are used only to label the error when a lookup fails.
        this.target = target;
        target.list_search = Utils.findRequiredViewAsType(source, R.id.list_search, "field 'list_search'", ListView.class);
        target.staff_listview = Utils.findRequiredViewAsType(source, R.id.staff_listview, "field 'staff_listview'", ListView.class);
        target.btnAddStaff = Utils.findRequiredViewAsType(source, R.id.btn_add_staff, "field 'btnAddStaff'", Button.class);
        target.mSelectNumber = Utils.findRequiredViewAsType(source, R.id.mSelectNumber, "field 'mSelectNumber'", TextView.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
        target.rl_select_number = Utils.findRequiredViewAsType(source, R.id.rl_select_number, "field 'rl_select_number'", RelativeLayout.class);
        target.layout_no_search = Utils.findRequiredViewAsType(source, R.id.layout_no_search, "field 'layout_no_search'", LinearLayout.class);
        target.layout_search = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layout_search'", LinearLayout.class);
        // Field names and ids do not always match (mClearSearchIcon binds clearSearchKey, and
        // mRlView binds rl_view), so renaming either side means keeping each pair in step by hand.
        target.mClearSearchIcon = Utils.findRequiredViewAsType(source, R.id.clearSearchKey, "field 'mClearSearchIcon'", ImageView.class);
        target.mSearch = Utils.findRequiredViewAsType(source, R.id.mSearch, "field 'mSearch'", EditText.class);
        target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        target.mllNoStall = Utils.findRequiredViewAsType(source, R.id.mllNoStall, "field 'mllNoStall'", LinearLayout.class);
        target.mRlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'mRlView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BatchSetActivity target = this.target;
        // A second call throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding drops its target first, then clears the fields through the local copy.
        this.target = null;

        // Every field set in the constructor is cleared here; a new bound field needs both a
        // lookup above and a null here.
        target.list_search = null;
        target.staff_listview = null;
        target.btnAddStaff = null;
        target.mSelectNumber = null;
        target.btnNext = null;
        target.rl_select_number = null;
        target.layout_no_search = null;
        target.layout_search = null;
        target.mClearSearchIcon = null;
        target.mSearch = null;
        target.tv_cancel = null;
        target.mllNoStall = null;
        target.mRlView = null;
    }
}
