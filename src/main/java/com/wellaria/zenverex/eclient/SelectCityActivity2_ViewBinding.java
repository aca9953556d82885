/*
 * Binds six views of the city-picker layout into fields of a SelectCityActivity2 instance and
 * clears them again. The constructor must run before those fields are used, and unbind may run
 * only once.
 */
package com.wellaria.zenverex.eclient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectCityActivity2_ViewBinding<T extends SelectCityActivity2> implements Unbinder {
  protected T target;

  /**
   * Looks up each view by ID under source and casts it to the stated type. A missing view or a
   * wrong type makes findRequiredViewAsType throw, and the quoted field name appears in its
   * message.
   */
  @UiThread
  public SelectCityActivity2_ViewBinding(T target, View source) {
    this.target = target;

    target.mCityLit = Utils.findRequiredViewAsType(source, R.id.public_allcity_list, "field 'mCityLit'", ListView.class);
    target.msearchCityLit = Utils.findRequiredViewAsType(source, R.id.searchList, "field 'msearchCityLit'", ListView.class);
    target.noSearchResult = Utils.findRequiredViewAsType(source, R.id.noSearchResult, "field 'noSearchResult'", TextView.class);
    target.citysearch = Utils.findRequiredViewAsType(source, R.id.city_search_edittext, "field 'citysearch'", TextView.class);
    target.clearSearchKey = Utils.findRequiredViewAsType(source, R.id.clearSearchKey, "field 'clearSearchKey'", ImageView.class);
    target.overlay = Utils.findRequiredViewAsType(source, R.id.myOverlay, "field 'overlay'", TextView.class);
  }

  /**
   * Nulls every bound field so the activity keeps no view references. A second call finds target
   * already null and throws.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCityLit = null;
    target.msearchCityLit = null;
    target.noSearchResult = null;
    target.citysearch = null;
    target.clearSearchKey = null;
    target.overlay = null;

    this.target = null;
  }
}
