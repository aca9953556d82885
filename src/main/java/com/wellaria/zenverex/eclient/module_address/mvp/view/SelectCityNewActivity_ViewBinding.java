/*
 * Binds six view fields of the city picker when the binding is built, and unbind sets them back to
 * null. The one-argument constructor looks the ids up in the window's decor view, which contains
 * the content view, so it must run after the activity's content is set.
 */
package com.wellaria.zenverex.eclient.module_address.mvp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.zenverex.eclient.R;

/**
 * ButterKnife binding of SelectCityNewActivity's @BindView fields, looked up in
 * libcity_activity_selectcitynew by the fields' names.
 */
public class SelectCityNewActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; a second unbind then throws.
     */
    private SelectCityNewActivity target;

    @UiThread
    public SelectCityNewActivity_ViewBinding(SelectCityNewActivity target) {
        // Delegates to the two-argument form with the decor view as source, so every id is
        // searched in the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectCityNewActivity_ViewBinding(SelectCityNewActivity target, View source) {
        this.target = target;

        target.mCityLit = Utils.findRequiredViewAsType(source, R.id.mCityLit, "field 'mCityLit'", ListView.class);
        target.msearchCityLit = Utils.findRequiredViewAsType(source, R.id.msearchCityLit, "field 'msearchCityLit'", ListView.class);
        target.overlay = Utils.findRequiredViewAsType(source, R.id.overlay, "field 'overlay'", TextView.class);
        target.clearSearchKey = Utils.findRequiredViewAsType(source, R.id.clearSearchKey, "field 'clearSearchKey'", ImageView.class);
        target.citysearch = Utils.findRequiredViewAsType(source, R.id.citysearch, "field 'citysearch'", TextView.class);
        target.noSearchResult = Utils.findRequiredViewAsType(source, R.id.noSearchResult, "field 'noSearchResult'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectCityNewActivity target = this.target;
        // Stops a double unbind with an exception rather than nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCityLit = null;
        target.msearchCityLit = null;
        target.overlay = null;
        target.clearSearchKey = null;
        target.citysearch = null;
        target.noSearchResult = null;
    }
}
