/*
 * Binds each of the place picker's view fields to its view inside the given source when the
 * binding is built, and unbind sets every one of them back to null so the activity stops holding
 * the views. The constructor and unbind walk the same fields in the same order, so a field added
 * to or removed from one must be changed in the other too. The binding has to be built after the
 * layout that holds these ids is inside source, since every lookup here is required and none is
 * optional.
 */
package com.wellaria.zenverex.eclient.module_address.mvp.view;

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

import com.baidu.mapapi.map.MapView;
import com.wellaria.zenverex.customview.CustomSearchView;
import com.wellaria.zenverex.eclient.module_address.R;

/**
 * ButterKnife's binding for the place picker's @BindView fields (the ids of R2, the module's R).
 */
public class PickLocationActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that null is what makes a
   * second unbind fail.
   */
  private PickLocationActivity target;

  /**
   * Each Utils.findRequiredView call throws if source has no view with the id, and the AsType form
   * also fails when the view is not of the named class. The quoted text names the field in that
   * exception's message, so a layout missing any one of these ids fails the whole bind here, not
   * later when the field is used.
   */
  @UiThread
  public PickLocationActivity_ViewBinding(PickLocationActivity target, View source) {
    this.target = target;
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", CustomSearchView.class);
    target.commonroute_listview = Utils.findRequiredViewAsType(source, R.id.commonroute_listview, "field 'commonroute_listview'", ListView.class);
    target.history_result_list = Utils.findRequiredViewAsType(source, R.id.history_result_list, "field 'history_result_list'", ListView.class);
    target.search_result_list = Utils.findRequiredViewAsType(source, R.id.search_result_list, "field 'search_result_list'", ListView.class);
    // The field name and the id differ here (aMapView against mv_bmaview), so renaming either side
    // must keep this pair in step.
    target.aMapView = Utils.findRequiredViewAsType(source, R.id.mv_bmaview, "field 'aMapView'", MapView.class);
    // llConfirm, like commonroute_line, history_line, shade and flLocateMe, is looked up without a
    // type, so these fields take a plain View and any view class in the layout fits them.
    target.llConfirm = Utils.findRequiredView(source, R.id.ll_confirm, "field 'llConfirm'");
    target.llAddressInfo = Utils.findRequiredViewAsType(source, R.id.ll_address_info, "field 'llAddressInfo'", LinearLayout.class);
    target.imgPointer = Utils.findRequiredViewAsType(source, R.id.img_pointer, "field 'imgPointer'", ImageView.class);
    target.address_collection = Utils.findRequiredViewAsType(source, R.id.address_collection, "field 'address_collection'", RelativeLayout.class);
    target.address_history = Utils.findRequiredViewAsType(source, R.id.address_history, "field 'address_history'", RelativeLayout.class);
    target.commonroute_line = Utils.findRequiredView(source, R.id.commonroute_line, "field 'commonroute_line'");
    target.commonroute_tv = Utils.findRequiredViewAsType(source, R.id.commonroute_tv, "field 'commonroute_tv'", TextView.class);
    target.history_line = Utils.findRequiredView(source, R.id.history_line, "field 'history_line'");
    target.history_tv = Utils.findRequiredViewAsType(source, R.id.history_tv, "field 'history_tv'", TextView.class);
    target.address_floor = Utils.findRequiredViewAsType(source, R.id.address_floor, "field 'address_floor'", EditText.class);
    target.address_telephone = Utils.findRequiredViewAsType(source, R.id.address_telephone, "field 'address_telephone'", EditText.class);
    target.address_telephone_number_record = Utils.findRequiredViewAsType(source, R.id.address_telephone_number_record, "field 'address_telephone_number_record'", TextView.class);
    target.address_name = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'address_name'", EditText.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvLocationAddress = Utils.findRequiredViewAsType(source, R.id.tv_locationAddress, "field 'tvLocationAddress'", TextView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    target.route_enterlayout = Utils.findRequiredViewAsType(source, R.id.route_enterlayout, "field 'route_enterlayout'", LinearLayout.class);
    target.shade = Utils.findRequiredView(source, R.id.shade, "field 'shade'");
    target.flLocateMe = Utils.findRequiredView(source, R.id.flLocateMe, "field 'flLocateMe'");
    target.img_round = Utils.findRequiredViewAsType(source, R.id.img_round, "field 'img_round'", ImageView.class);
    target.ll_search_result = Utils.findRequiredViewAsType(source, R.id.ll_search_result, "field 'll_search_result'", LinearLayout.class);
    target.ll_searchpoi_loading = Utils.findRequiredViewAsType(source, R.id.ll_searchpoi_loading, "field 'll_searchpoi_loading'", LinearLayout.class);
    target.tv_contact_tips = Utils.findRequiredViewAsType(source, R.id.tv_contact_tips, "field 'tv_contact_tips'", TextView.class);
    target.tv_empty_location = Utils.findRequiredViewAsType(source, R.id.tv_empty_location, "field 'tv_empty_location'", TextView.class);
    target.ll_empty_searchpoi = Utils.findRequiredViewAsType(source, R.id.ll_empty_searchpoi, "field 'll_empty_searchpoi'", LinearLayout.class);
    target.ll_history_common_result = Utils.findRequiredViewAsType(source, R.id.ll_history_common_result, "field 'll_history_common_result'", LinearLayout.class);
    target.contact_layout = Utils.findRequiredViewAsType(source, R.id.contact_layout, "field 'contact_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and this.target cleared before the fields are nulled, so a
    // second call sees null and throws "Bindings already cleared." instead of running twice.
    PickLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were bound, which keeps the two lists easy to compare
    // by eye.
    target.searchView = null;
    target.commonroute_listview = null;
    target.history_result_list = null;
    target.search_result_list = null;
    target.aMapView = null;
    target.llConfirm = null;
    target.llAddressInfo = null;
    target.imgPointer = null;
    target.address_collection = null;
    target.address_history = null;
    target.commonroute_line = null;
    target.commonroute_tv = null;
    target.history_line = null;
    target.history_tv = null;
    target.address_floor = null;
    target.address_telephone = null;
    target.address_telephone_number_record = null;
    target.address_name = null;
    target.tvLocation = null;
    target.tvLocationAddress = null;
    target.btnConfirm = null;
    target.route_enterlayout = null;
    target.shade = null;
    target.flLocateMe = null;
    target.img_round = null;
    target.ll_search_result = null;
    target.ll_searchpoi_loading = null;
    target.tv_contact_tips = null;
    target.tv_empty_location = null;
    target.ll_empty_searchpoi = null;
    target.ll_history_common_result = null;
    target.contact_layout = null;
  }
}
