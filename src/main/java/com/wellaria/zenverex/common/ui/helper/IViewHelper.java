/*
 * Defines objects that build a view tree, take an item-click listener and expose their root view.
 */
package com.wellaria.zenverex.common.ui.helper;

import android.view.View;
import android.widget.AdapterView;

public interface IViewHelper {

    void initView();

    void initHelperView();

    void attachListener(AdapterView.OnItemClickListener onItemClickListener);

    View getView();

}
