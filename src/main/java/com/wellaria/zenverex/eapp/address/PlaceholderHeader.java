/*
 * Wraps any view as a refresh component that also implements HistoryListBase, adding nothing
 * beyond the wrapper constructor.
 */
package com.wellaria.zenverex.eapp.address;

import android.annotation.SuppressLint;
import android.view.View;

@SuppressLint("ViewConstructor")
public class PlaceholderHeader extends RefreshComponentWrapper implements HistoryListBase {

    public PlaceholderHeader(View view){
        super(view);
    }
}
