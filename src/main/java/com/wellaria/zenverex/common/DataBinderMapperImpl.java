/*
 * Turns inflated views of four layouts into their generated binding classes and answers the
 * reverse lookups the data binding library asks of a mapper. A layout resource id is first mapped
 * to a local constant from 1 to 4. getDataBinder then requires the view's tag to read
 * layout/<name>_0 and builds the matching binding, and it throws on a missing or different tag.
 * Layouts not in the table give null or 0, and collectDependencies names two more mappers for the
 * library to consult.
 */
package com.wellaria.zenverex.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.common.databinding.ItemVehicleIntroduceBindingImpl;
import com.wellaria.zenverex.common.databinding.ItemVehicleSelectBindingImpl;
import com.wellaria.zenverex.common.databinding.ViewOrderPromotionInfoBindingImpl;
import com.wellaria.zenverex.common.databinding.ViewOrderTabStripVehicleBindingImpl;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMVEHICLEINTRODUCE = 1;

  private static final int LAYOUT_ITEMVEHICLESELECT = 2;

  private static final int LAYOUT_VIEWORDERPROMOTIONINFO = 3;

  private static final int LAYOUT_VIEWORDERTABSTRIPVEHICLE = 4;

  /**
   * SparseIntArray.get returns 0 for an absent key, which is why the local constants start at 1: a
   * 0 here means the layout is not one of these four.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    AppMethodBeat.i(4508279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_introduce, LAYOUT_ITEMVEHICLEINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_select, LAYOUT_ITEMVEHICLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_promotion_info, LAYOUT_VIEWORDERPROMOTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_tab_strip_vehicle, LAYOUT_VIEWORDERTABSTRIPVEHICLE);
    AppMethodBeat.o(4508279);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    AppMethodBeat.i(4587102);
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the marker the data binding compiler places on a layout's root view, so a view
      // inflated without it cannot be matched to a binding.
      final Object tag = view.getTag();
      if(tag == null) {
        AppMethodBeat.o(4587102);
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMVEHICLEINTRODUCE: {
          // Only the _0 tag is accepted. Any other tag for a known layout raises
          // IllegalArgumentException with the tag received, instead of returning null.
          if ("layout/item_vehicle_introduce_0".equals(tag)) {
            ViewDataBinding binding = new ItemVehicleIntroduceBindingImpl(component, view);
            AppMethodBeat.o(4587102);
            return binding;
          }
          AppMethodBeat.o(4587102);
          throw new IllegalArgumentException("The tag for item_vehicle_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVEHICLESELECT: {
          if ("layout/item_vehicle_select_0".equals(tag)) {
            ViewDataBinding binding = new ItemVehicleSelectBindingImpl(component, view);
            AppMethodBeat.o(4587102);
            return binding;
          }
          AppMethodBeat.o(4587102);
          throw new IllegalArgumentException("The tag for item_vehicle_select is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERPROMOTIONINFO: {
          if ("layout/view_order_promotion_info_0".equals(tag)) {
            ViewDataBinding binding = new ViewOrderPromotionInfoBindingImpl(component, view);
            AppMethodBeat.o(4587102);
            return binding;
          }
          AppMethodBeat.o(4587102);
          throw new IllegalArgumentException("The tag for view_order_promotion_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERTABSTRIPVEHICLE: {
          if ("layout/view_order_tab_strip_vehicle_0".equals(tag)) {
            ViewDataBinding binding = new ViewOrderTabStripVehicleBindingImpl(component, view);
            AppMethodBeat.o(4587102);
            return binding;
          }
          AppMethodBeat.o(4587102);
          throw new IllegalArgumentException("The tag for view_order_tab_strip_vehicle is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts outside this table, and returns null so that another mapper can handle
    // them.
    AppMethodBeat.o(4587102);
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Multi-root overload: null or empty input gives null, and a known layout whose first view has
    // no tag throws. No binding is built here for any layout, so every other path also returns
    // null.
    AppMethodBeat.i(757256245);
    if(views == null || views.length == 0) {
      AppMethodBeat.o(757256245);
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        AppMethodBeat.o(757256245);
        throw new RuntimeException("view must have a tag");
      }
    }
    AppMethodBeat.o(757256245);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Maps a tag such as layout/item_vehicle_select_0 to its layout resource id; a null or unknown
    // tag gives 0.
    AppMethodBeat.i(799363896);
    if (tag == null) {
      AppMethodBeat.o(799363896);
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    int layoutId = tmpVal == null ? 0 : tmpVal;
    AppMethodBeat.o(799363896);
    return layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    AppMethodBeat.i(4472390);
    // Returns the name for ids 0 to 8 from InnerBrLookup, and null for any other id, since
    // SparseArray.get returns null for an absent key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    AppMethodBeat.o(4472390);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    AppMethodBeat.i(1106103198);
    // The capacity of 2 matches the two mappers added: the library's base adapters mapper and the
    // mapper in the uniweb.web package.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.wellaria.zenverex.uniweb.web.DataBinderMapperImpl());
    AppMethodBeat.o(1106103198);
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Nine names keyed 0 to 8 in alphabetical order, all of them also present in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      AppMethodBeat.i(4842349);
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "isEconomic");
      sKeys.put(3, "progressBarMax");
      sKeys.put(4, "progressBarProgress");
      sKeys.put(5, "progressBarVisibility");
      sKeys.put(6, "vehicleItem");
      sKeys.put(7, "vehicleSize");
      sKeys.put(8, "viewModel");
      AppMethodBeat.o(4842349);
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds the same four layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string, and maps each
     * tag to its layout resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      AppMethodBeat.i(266172802);
      sKeys.put("layout/item_vehicle_introduce_0", R.layout.item_vehicle_introduce);
      sKeys.put("layout/item_vehicle_select_0", R.layout.item_vehicle_select);
      sKeys.put("layout/view_order_promotion_info_0", R.layout.view_order_promotion_info);
      sKeys.put("layout/view_order_tab_strip_vehicle_0", R.layout.view_order_tab_strip_vehicle);
      AppMethodBeat.o(266172802);
    }

    private InnerLayoutIdLookup() {}
  }
}
