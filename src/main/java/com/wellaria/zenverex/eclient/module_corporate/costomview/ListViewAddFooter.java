package com.wellaria.zenverex.eclient.module_corporate.costomview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The staff list of the company screens (StaffManagementListActivity binds it as its list): a ListView.
 */
public class ListViewAddFooter extends ListView {

    public ListViewAddFooter(Context context) {
        super(context);
    }

    public ListViewAddFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewAddFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
