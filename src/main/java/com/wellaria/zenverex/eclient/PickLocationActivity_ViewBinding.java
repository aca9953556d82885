/*
 * Attaches the views of a location-picking screen to fields of a PickLocationActivity, then later
 * detaches them. The constructor looks up each view by resource ID under the given root view and
 * stores it on the target, casting it to the field's widget type where a class is passed. unbind
 * then clears every one of those fields and drops the target reference. The two calls must happen
 * in that order, and unbind must run only once, since a second call finds no target and throws.
 */
package com.wellaria.zenverex.eclient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.wellaria.zenverex.customview.CustomSearchView;

/**
 * Generic over T so that a subclass of PickLocationActivity can be bound through the same lookups;
 * the bound fields are assigned directly, so they must be visible from this package.
 */
public class PickLocationActivity_ViewBinding<T extends PickLocationActivity> implements Unbinder {
  /**
   * Holds the activity between construction and unbind and is null afterwards, which is how unbind
   * detects a repeated call.
   */
  protected T target;

  /**
   * Expects to run on the UI thread with source already inflated, because every lookup is
   * required: if an ID is absent or the view has the wrong type, the lookup fails and the quoted
   * text names the field in the error.
   */
  @UiThread
  public PickLocationActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups that pass a class, like this one, cast the found view, while findRequiredView calls
    // such as those for llConfirm and flLocateMe keep it as a plain View.
    target.aMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'aMapView'", MapView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", CustomSearchView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocationELM, "field 'tvLocation'", TextView.class);
    target.tvLocationAddress = Utils.findRequiredViewAsType(source, R.id.tvLocationAddressELM, "field 'tvLocationAddress'", TextView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirmELM, "field 'btnConfirm'", Button.class);
    target.llConfirm = Utils.findRequiredView(source, R.id.llConfirm, "field 'llConfirm'");
    target.flLocateMe = Utils.findRequiredView(source, R.id.flLocateMe, "field 'flLocateMe'");
    target.btnLocateMe = Utils.findRequiredViewAsType(source, R.id.btnLocateMeELM, "field 'btnLocateMe'", ImageButton.class);
    target.imgPointer = Utils.findRequiredViewAsType(source, R.id.imgvPointerELM, "field 'imgPointer'", ImageView.class);
    target.llSearchResult = Utils.findRequiredViewAsType(source, R.id.ll_search_result, "field 'llSearchResult'", LinearLayout.class);
    target.contact_layout = Utils.findRequiredViewAsType(source, R.id.contact_layout, "field 'contact_layout'", LinearLayout.class);
    target.edt_floor = Utils.findRequiredViewAsType(source, R.id.edt_floor, "field 'edt_floor'", EditText.class);
    target.edt_contact = Utils.findRequiredViewAsType(source, R.id.edt_contact, "field 'edt_contact'", EditText.class);
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    target.tv_addressbook = Utils.findRequiredViewAsType(source, R.id.tv_addressbook, "field 'tv_addressbook'", TextView.class);
    target.commonroute_layout = Utils.findRequiredViewAsType(source, R.id.commonroute_layout, "field 'commonroute_layout'", RelativeLayout.class);
    target.commonroute_tv = Utils.findRequiredViewAsType(source, R.id.commonroute_tv, "field 'commonroute_tv'", TextView.class);
    target.commonroute_line = Utils.findRequiredView(source, R.id.commonroute_line, "field 'commonroute_line'");
    target.history_tv = Utils.findRequiredViewAsType(source, R.id.history_tv, "field 'history_tv'", TextView.class);
    target.history_line = Utils.findRequiredView(source, R.id.history_line, "field 'history_line'");
    target.historyaddress_layout = Utils.findRequiredViewAsType(source, R.id.historyaddress_layout, "field 'historyaddress_layout'", RelativeLayout.class);
    target.route_enterlayout = Utils.findRequiredViewAsType(source, R.id.route_enterlayout, "field 'route_enterlayout'", LinearLayout.class);
    target.listResult = Utils.findRequiredViewAsType(source, R.id.list_result, "field 'listResult'", ListView.class);
    target.commonroute_listview = Utils.findRequiredViewAsType(source, R.id.commonroute_listview, "field 'commonroute_listview'", ListView.class);
    // The shade and noaddress views are stored untyped, so only View methods such as visibility
    // changes can be called on them without a cast.
    target.shade = Utils.findRequiredView(source, R.id.shade, "field 'shade'");
    target.llAddressInfo = Utils.findRequiredViewAsType(source, R.id.ll_address_info, "field 'llAddressInfo'", LinearLayout.class);
    target.tv_contact_tips = Utils.findRequiredViewAsType(source, R.id.tv_contact_tips, "field 'tv_contact_tips'", TextView.class);
    // noaddressView is bound from R.id.noaddress_layout, one of several places where the field
    // name and the ID differ, so match layout and code by ID rather than by name.
    target.noaddressView = Utils.findRequiredView(source, R.id.noaddress_layout, "field 'noaddressView'");
  }

  /**
   * Marked CallSuper so that an extending binding that clears more fields must still call this
   * one; clearing the fields releases the view references held by the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call, or any call after the target is gone, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.aMapView = null;
    target.searchView = null;
    target.tvLocation = null;
    target.tvLocationAddress = null;
    target.btnConfirm = null;
    target.llConfirm = null;
    target.flLocateMe = null;
    target.btnLocateMe = null;
    target.imgPointer = null;
    target.llSearchResult = null;
    target.contact_layout = null;
    target.edt_floor = null;
    target.edt_contact = null;
    target.edt_phone = null;
    target.tv_addressbook = null;
    target.commonroute_layout = null;
    target.commonroute_tv = null;
    target.commonroute_line = null;
    target.history_tv = null;
    target.history_line = null;
    target.historyaddress_layout = null;
    target.route_enterlayout = null;
    target.listResult = null;
    target.commonroute_listview = null;
    target.shade = null;
    target.llAddressInfo = null;
    target.tv_contact_tips = null;
    target.noaddressView = null;

    // Dropping the target last makes the null check above trip on any later call.
    this.target = null;
  }
}
