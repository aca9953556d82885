/*
 * Wraps a ready-made view as a refresh component that also implements PinnedRefreshComponent,
 * adding no behaviour.
 */
package com.wellaria.zenverex.eapp.address;

import android.annotation.SuppressLint;
import android.view.View;

@SuppressLint("ViewConstructor")
public class AddressHeaderView extends RefreshComponentWrapper implements PinnedRefreshComponent {
    
    public AddressHeaderView(View self) {
        super(self);
    }
    
}
