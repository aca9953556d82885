/*
 * Wires the views of a city-picking screen into SelectCityActivity's fields and later clears them.
 * The constructor looks each id up under a root view and stores the cast result in the matching
 * field. unbind nulls those fields and the held activity, so it belongs after the constructor and
 * may run only once.
 */
package com.wellaria.zenverex.eclient.main.mvp.view;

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
 * ButterKnife binding of SelectCityActivity's @BindView fields, looked up in activity_selectcity
 * by the fields' names.
 */
public class SelectCityActivity_ViewBinding implements Unbinder {
    private SelectCityActivity target;

    @UiThread
    public SelectCityActivity_ViewBinding(SelectCityActivity target) {
        // The one-argument form searches the whole window's decor view, so the activity's content
        // must already be set before this runs, or the first lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectCityActivity_ViewBinding(SelectCityActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field when the id is missing under
        // source or the view is not the given class, so layout and field types must agree.
        target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        target.citysearch = Utils.findRequiredViewAsType(source, R.id.citysearch, "field 'citysearch'", TextView.class);
        target.mCityLit = Utils.findRequiredViewAsType(source, R.id.mCityLit, "field 'mCityLit'", ListView.class);
        target.overlay = Utils.findRequiredViewAsType(source, R.id.overlay, "field 'overlay'", TextView.class);
        target.clearSearchKey = Utils.findRequiredViewAsType(source, R.id.clearSearchKey, "field 'clearSearchKey'", ImageView.class);
        target.msearchCityLit = Utils.findRequiredViewAsType(source, R.id.msearchCityLit, "field 'msearchCityLit'", ListView.class);
        target.noSearchResult = Utils.findRequiredViewAsType(source, R.id.noSearchResult, "field 'noSearchResult'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectCityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first turns a repeated unbind into the exception above rather than a
        // second pass.
        this.target = null;

        target.tv_cancel = null;
        target.citysearch = null;
        target.mCityLit = null;
        target.overlay = null;
        target.clearSearchKey = null;
        target.msearchCityLit = null;
        target.noSearchResult = null;
    }
}
