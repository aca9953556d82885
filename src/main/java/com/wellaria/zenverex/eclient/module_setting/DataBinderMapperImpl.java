/*
 * Maps layout ids and layout tags to data binding classes for this module, which has one bound
 * layout, the privacy screen. A layout resource id is first turned into a local constant by the
 * lookup table, then the root view's tag picks the binding class. Ids not in the table give null.
 * The nested tables translate tags to layout ids and binding ids to property names, and
 * collectDependencies lists the mappers of two other modules.
 */
package com.wellaria.zenverex.eclient.module_setting;

import app.resource3.LayoutIds;

import app.privacy.binding.PrivacySettingBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constant for activity_privacy; it starts at 1 because a lookup miss returns 0.
   */
  private static final int LAYOUT_ACTIVITYPRIVACY = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static {
    AppMethodBeat.i(406182143);
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    AppMethodBeat.o(406182143);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
  AppMethodBeat.i(4592843);
    // SparseIntArray.get returns 0 for an unknown key, so a result above zero means the layout
    // belongs to this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag written on the layout's root names the variant; without it no binding class can be
      // chosen, so the call throws.
      if(tag == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        AppMethodBeat.o(4592843);
        throw e;
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPRIVACY: {
          // Only the tag for variant 0 is accepted; any other tag on this layout throws with the
          // tag in the message.
          if ("layout/activity_privacy_0".equals(tag)) {
            PrivacySettingBindingImpl privacySettingBindingImpl = new PrivacySettingBindingImpl(component, view);
            AppMethodBeat.o(4592843);
            return privacySettingBindingImpl;
          }
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
          AppMethodBeat.o(4592843);
          throw illegalArgumentException;
        }
      }
    }
    AppMethodBeat.o(4592843);
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
  AppMethodBeat.i(4851278);
    // Multi-root layouts: a null or empty array gives null. For a known layout only the first
    // view's tag is checked, and the result is still null when it is present, because no case here
    // builds a binding from several views.
    if(views == null || views.length == 0) {
      AppMethodBeat.o(4851278);
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        AppMethodBeat.o(4851278);
        throw e;
      }
    }
    AppMethodBeat.o(4851278);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
  AppMethodBeat.i(4501110);
    // A null or unknown tag gives 0; the map holds only the privacy layout's tag.
    if (tag == null) {
      AppMethodBeat.o(4501110);
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    int temp = tmpVal == null ? 0 : tmpVal;
    AppMethodBeat.o(4501110);
    return temp;
  }

  @Override
  public String convertBrIdToString(int localId) {
  AppMethodBeat.i(1473683072);
    // An unknown id gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    AppMethodBeat.o(1473683072);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
  AppMethodBeat.i(463239317);
    // Lists the mappers of the base adapters library and of the uniweb web module, with capacity
    // sized for exactly these two.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.wellaria.zenverex.uniweb.web.DataBinderMapperImpl());
    AppMethodBeat.o(463239317);
    return result;
  }

  /**
   * Binding property names by id: 0 is _all, and the rest follow alphabetical order.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys;

    static {
    AppMethodBeat.i(4771729);
      sKeys = new SparseArray<String>(5);
      sKeys.put(0, "_all");
      sKeys.put(1, "progressBarMax");
      sKeys.put(2, "progressBarProgress");
      sKeys.put(3, "progressBarVisibility");
      sKeys.put(4, "viewModel");
      AppMethodBeat.o(4771729);
    }
  }

  /**
   * Maps a tag to its layout resource id, the reverse of the tag check in getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys;

    static {
    AppMethodBeat.i(4590657);
      sKeys = new HashMap<String, Integer>(1);
      sKeys.put("layout/activity_privacy_0", LayoutIds.activity_privacy);
      AppMethodBeat.o(4590657);
    }
  }
}
