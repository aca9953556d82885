/*
 * Maps this module's twelve data-binding layouts to their binding classes. getDataBinder turns a
 * layout resource id into a local number from 1 to 12, checks the root view's tag against the
 * expected "layout/<name>_0" text, and builds the matching binding. getLayoutId does the reverse
 * lookup from a tag, and convertBrIdToString names the bindable ids. An id it does not know yields
 * null or 0, and collectDependencies names one more mapper, so lookups that miss here can be
 * answered by the library's own mapper.
 */
package com.wellaria.zenverex.eclient.module_distribution;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.CustomProjectItemBindingImpl;
import app.binding.DistributionCostInfoBindingImpl;
import app.binding.DistributionOrderItemBindingImpl;
import app.binding.DriverOrderDetailBindingImpl;
import app.binding.FragmentSimpleListBindingImpl;
import app.binding.GoodsTypeSelectItemBinding;
import app.binding.InsuranceLayoutBindingImpl;
import app.binding.KeyValueItemBindingImpl;
import app.binding.OrderConfirmBindingImpl;
import app.binding.OtherExpensePriceBindingImpl;
import app.binding.OrderBatchBinding;
import app.binding.SelectListDialogBinding;
import app.resources.BR;

import com.wellaria.zenverex.eclient.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Written for the build, as the data binding compiler writes a module's mapper: the distribution
 * module's data-binding layouts (the batch order list and its row, the order confirm page and its price card, the select lists:
 * the goods type rows, the select dialog and the simple list; the custom project rows) and their binding classes, which
 * DataBindingUtil finds through the app's merged mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean a layout this module does not own.
   */
  private static final int LAYOUT_ACTIVITYDISTRIBUTIONORDERBATCH = 1;

  private static final int LAYOUT_ITEMDISTRIBUTIONORDERBATCH = 2;

  private static final int LAYOUT_VIEWDISTRIBUTIONCOSTINFOLAYOUT = 3;

  private static final int LAYOUT_VIEWDISTRIBUTIONINSURANCELAYOUT = 4;

  private static final int LAYOUT_VIEWDISTRIBUTIONORDERDRIVERLAYOUT = 5;

  private static final int LAYOUT_ITEMKEYANDVALUE = 6;

  private static final int LAYOUT_DISTRIBUTIONORDERCONFIRMACTIVITY = 7;

  private static final int LAYOUT_DISTRIBUTIONORDERCONFIRMBOTTOMPRICECARD = 8;

  private static final int LAYOUT_ITEMLISTSELECTGOODSTYPE = 9;

  private static final int LAYOUT_DIALOGFRAGMENTSELECTLIST = 10;

  private static final int LAYOUT_FRAGMENTSIMPLELIST = 11;

  private static final int LAYOUT_ITEMLISTCUSTOMPROJECT = 12;

  /**
   * Sized for the twelve entries put below; the keys are R.layout ids, the values the constants
   * above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // A layout added here also needs a case in getDataBinder and a tag in InnerLayoutIdLookup;
    // without the case its number matches nothing and getDataBinder returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_distribution_order_batch, LAYOUT_ACTIVITYDISTRIBUTIONORDERBATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_distribution_order_batch, LAYOUT_ITEMDISTRIBUTIONORDERBATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_distribution_costinfo_layout, LAYOUT_VIEWDISTRIBUTIONCOSTINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_distribution_insurance_layout, LAYOUT_VIEWDISTRIBUTIONINSURANCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_distribution_order_driver_layout, LAYOUT_VIEWDISTRIBUTIONORDERDRIVERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_key_and_value, LAYOUT_ITEMKEYANDVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.distribution_order_confirm_activity, LAYOUT_DISTRIBUTIONORDERCONFIRMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.distribution_order_confirm_bottom_price_card, LAYOUT_DISTRIBUTIONORDERCONFIRMBOTTOMPRICECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_select_goods_type, LAYOUT_ITEMLISTSELECTGOODSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_select_list, LAYOUT_DIALOGFRAGMENTSELECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simple_list, LAYOUT_FRAGMENTSIMPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_custom_project, LAYOUT_ITEMLISTCUSTOMPROJECT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_key_and_value gives 6, while a layout from another module gives 0
    // and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // A known layout whose root has no tag is an error here, not a miss: it throws rather than
      // returning null.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the _0 tag of its own layout, e.g. case 6 wants
      // "layout/item_key_and_value_0" and returns a new KeyValueItemBindingImpl; any other tag,
      // such as that of a different layout, throws IllegalArgumentException naming the tag
      // received.
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYDISTRIBUTIONORDERBATCH: {
          if ("layout/activity_distribution_order_batch_0".equals(tag)) {
            // This case, like the goods type and select dialog cases, builds a class without the
            // Impl suffix that the other cases construct.
            return new OrderBatchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_distribution_order_batch is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMDISTRIBUTIONORDERBATCH: {
          if ("layout/item_distribution_order_batch_0".equals(tag)) {
            return new DistributionOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_distribution_order_batch is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWDISTRIBUTIONCOSTINFOLAYOUT: {
          if ("layout/view_distribution_costinfo_layout_0".equals(tag)) {
            return new DistributionCostInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_distribution_costinfo_layout is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWDISTRIBUTIONINSURANCELAYOUT: {
          if ("layout/view_distribution_insurance_layout_0".equals(tag)) {
            return new InsuranceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_distribution_insurance_layout is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWDISTRIBUTIONORDERDRIVERLAYOUT: {
          if ("layout/view_distribution_order_driver_layout_0".equals(tag)) {
            return new DriverOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_distribution_order_driver_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMKEYANDVALUE: {
          if ("layout/item_key_and_value_0".equals(tag)) {
            return new KeyValueItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_key_and_value is invalid. Received: " + tag);
        }
        case LAYOUT_DISTRIBUTIONORDERCONFIRMACTIVITY: {
          if ("layout/distribution_order_confirm_activity_0".equals(tag)) {
            return new OrderConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for distribution_order_confirm_activity is invalid. Received: " + tag);
        }
        case LAYOUT_DISTRIBUTIONORDERCONFIRMBOTTOMPRICECARD: {
          if ("layout/distribution_order_confirm_bottom_price_card_0".equals(tag)) {
            return new OtherExpensePriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for distribution_order_confirm_bottom_price_card is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMLISTSELECTGOODSTYPE: {
          if ("layout/item_list_select_goods_type_0".equals(tag)) {
            return new GoodsTypeSelectItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_select_goods_type is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGFRAGMENTSELECTLIST: {
          if ("layout/dialog_fragment_select_list_0".equals(tag)) {
            return new SelectListDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_select_list is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSIMPLELIST: {
          if ("layout/fragment_simple_list_0".equals(tag)) {
            return new FragmentSimpleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_simple_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMLISTCUSTOMPROJECT: {
          if ("layout/item_list_custom_project_0".equals(tag)) {
            return new CustomProjectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_custom_project is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, letting the caller try another mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Always null, so this module supplies no binding for the form that takes several root views;
    // such a request has to be answered by another mapper.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Unboxing happens only after the null check, since HashMap.get returns null for a tag not in
    // the table.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not put below, so callers get null, not an exception,
    // for a foreign id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // One dependency, the mapper of androidx's base adapters library, so its bindings resolve
    // alongside this module's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for the bindable ids this module's layouts use, keyed by BR value.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 4 for the four entries: _all plus the three BR ids adapter, orderBean and
     * viewModel.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // 0 is put by hand and named _all, the id that stands for every property at once.
      sKeys.put(0, "_all");
      sKeys.put(BR.adapter, "adapter");
      sKeys.put(BR.orderBean, "orderBean");
      sKeys.put(BR.viewModel, "viewModel");
    }

    /**
     * Private constructors keep these lookup holders from being instantiated; only their static
     * maps are used.
     */
    private InnerBrLookup() {}
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP's keys: each _0 tag string to its R.layout id, twelve
   * entries matching the switch cases above.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_distribution_order_batch_0", R.layout.activity_distribution_order_batch);
      sKeys.put("layout/item_distribution_order_batch_0", R.layout.item_distribution_order_batch);
      sKeys.put("layout/view_distribution_costinfo_layout_0", R.layout.view_distribution_costinfo_layout);
      sKeys.put("layout/view_distribution_insurance_layout_0", R.layout.view_distribution_insurance_layout);
      sKeys.put("layout/view_distribution_order_driver_layout_0", R.layout.view_distribution_order_driver_layout);
      sKeys.put("layout/item_key_and_value_0", R.layout.item_key_and_value);
      sKeys.put("layout/distribution_order_confirm_activity_0", R.layout.distribution_order_confirm_activity);
      sKeys.put("layout/distribution_order_confirm_bottom_price_card_0", R.layout.distribution_order_confirm_bottom_price_card);
      sKeys.put("layout/item_list_select_goods_type_0", R.layout.item_list_select_goods_type);
      sKeys.put("layout/dialog_fragment_select_list_0", R.layout.dialog_fragment_select_list);
      sKeys.put("layout/fragment_simple_list_0", R.layout.fragment_simple_list);
      sKeys.put("layout/item_list_custom_project_0", R.layout.item_list_custom_project);
    }

    private InnerLayoutIdLookup() {}
  }
}
