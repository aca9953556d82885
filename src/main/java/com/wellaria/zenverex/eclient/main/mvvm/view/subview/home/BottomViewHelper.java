/*
 * Supplies the home page's bottom section as a view that has no behaviour of its own. initView
 * inflates the layout into the mRootView that ViewHelper holds, and initHelperView only defers to
 * the base class.
 */
package com.wellaria.zenverex.eclient.main.mvvm.view.subview.home;

import android.content.Context;
import android.view.LayoutInflater;

import com.wellaria.zenverex.common.ui.helper.ViewHelper;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import resources.LayoutRes2;

public class BottomViewHelper extends ViewHelper {


    public BottomViewHelper(Context context) {
        super(context);
    }

    @Override
    public void initHelperView() {
        AppMethodBeat.i(4824370);
        super.initHelperView();
        AppMethodBeat.o(4824370);
    }


    @Override
    public void initView() {
        AppMethodBeat.i(4492626);
        // A null parent means the layout's root view gets no layout params from a container;
        // whoever adds mRootView later decides its size.
        mRootView = LayoutInflater.from(mContext).inflate(LayoutRes2.view_bottom, null);
        AppMethodBeat.o(4492626);
    }
}
