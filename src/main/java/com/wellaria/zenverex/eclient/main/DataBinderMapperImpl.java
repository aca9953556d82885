/*
 * Turns inflated views into data-binding objects for twelve layouts in this module, and maps
 * between layout ids, layout tags and binding-property ids. The static table layoutIdsByKey turns
 * a layout resource id into a local key from 1 to 12. Each getDataBinder overload uses that key to
 * pick a case, checks the root view's tag against the expected "layout/<name>_0" string, and
 * constructs the matching binding class. getLayoutId goes the other way, from tag to layout id,
 * through LayoutIdLookup. convertBrIdToString reads names from BrIdLookup, and collectDependencies
 * names two other mappers to list alongside this one.
 */
package com.wellaria.zenverex.eclient.main;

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

import app.databinding.MonthSpendingBindingImpl;
import app.databinding.FloatingMagnetBindingImpl;
import app.databinding.WorkbenchBindingImpl;
import app.databinding.HomeBindingImpl;
import app.databinding.HomeStripVehicleBindingImpl;
import app.databinding.New2ndHomeFragmentBindingImpl;
import app.databinding.PublicServiceBindingImpl;
import app.databinding.AddressBindingImpl;
import app.databinding.NoviceGuideBindingImpl;
import app.databinding.NoviceGuideSimpleBindingImpl;
import app.databinding.EpVersionBinding;
import app.databinding.ManageApprovalBinding;

import resources.LayoutRes2;

/**
 * Every method pairs AppMethodBeat.i with AppMethodBeat.o using the same argument, and calls o
 * before each return and before each throw, so any new exit path needs its own o call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the local keys used by getDataBinder.
  public static final SparseIntArray layoutIdsByKey;

  static {
    AppMethodBeat.i(4808942);
    // The twelve keys here must stay in step with the switch cases in getDataBinder and with the
    // tag strings in LayoutIdLookup, so adding a layout means editing all three places.
    layoutIdsByKey = new SparseIntArray(12);
    layoutIdsByKey.put(LayoutRes2.fragment_new_2nd_home, 1);
    layoutIdsByKey.put(LayoutRes2.fragment_new_home, 2);
    layoutIdsByKey.put(LayoutRes2.fragment_workbench, 3);
    layoutIdsByKey.put(LayoutRes2.fragment_workbench_feedback, 4);
    layoutIdsByKey.put(LayoutRes2.fragment_workbench_general, 5);
    layoutIdsByKey.put(LayoutRes2.fragment_workbench_mamagement, 6);
    layoutIdsByKey.put(LayoutRes2.fragment_workbench_title, 7);
    layoutIdsByKey.put(LayoutRes2.pop_novices_view, 8);
    layoutIdsByKey.put(LayoutRes2.pop_novices_workbench_view, 9);
    layoutIdsByKey.put(LayoutRes2.view_home_address, 10);
    layoutIdsByKey.put(LayoutRes2.view_home_public_service, 11);
    layoutIdsByKey.put(LayoutRes2.view_home_strip_vehicle, 12);
    AppMethodBeat.o(4808942);
  }

  /**
   * Returns a new list on each call holding two mappers, the library's base adapters mapper and
   * the uniweb web module's mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    AppMethodBeat.i(4846531);
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.wellaria.zenverex.uniweb.web.DataBinderMapperImpl());
    AppMethodBeat.o(4846531);
    return result;
  }

  /**
   * Builds a binding for a single root view, for example a layoutId of fragment_workbench gives
   * key 3, and a tag of "layout/fragment_workbench_0" then yields a WorkbenchBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    AppMethodBeat.i(4569144);
    // SparseIntArray.get returns 0 for an id that is not in the table, and no key is 0, so an
    // unknown layout skips the whole block and ends in the null return.
    int localizedLayoutId = layoutIdsByKey.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag is an error rather than a null result, because a null
      // return here means only that this mapper does not own the layout.
      if(tag == null) {
        AppMethodBeat.o(4569144);
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag with the "_0" suffix, and any other tag on a known
      // layout throws IllegalArgumentException with the received tag in the message.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/fragment_new_2nd_home_0".equals(tag)) {
            New2ndHomeFragmentBindingImpl binding = new New2ndHomeFragmentBindingImpl(bindingComponent, view);
            AppMethodBeat.o(4569144);
            return binding;
          }
          AppMethodBeat.o(4569144);
          throw new IllegalArgumentException("The tag for fragment_new_2nd_home is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_new_home_0".equals(tag)) {
            HomeBindingImpl binding = new HomeBindingImpl(bindingComponent, view);
            AppMethodBeat.o(4569144);
            return binding;
          }
          AppMethodBeat.o(4569144);
          throw new IllegalArgumentException("The tag for fragment_new_home is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_workbench_0".equals(tag)) {
            WorkbenchBindingImpl binding = new WorkbenchBindingImpl(bindingComponent, view);
            AppMethodBeat.o(4569144);
            return binding;
          }
          AppMethodBeat.o(4569144);
          throw new IllegalArgumentException("The tag for fragment_workbench is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_workbench_feedback_0".equals(tag)) {
            // FloatingMagnetBindingImpl takes an array of views even for one root, so the single
            // view is wrapped in a one-element array, matching the array overload's case 4.
            FloatingMagnetBindingImpl binding = new FloatingMagnetBindingImpl(bindingComponent, new View[]{view});
            AppMethodBeat.o(4569144);
            return binding;
          }
          AppMethodBeat.o(4569144);
          throw new IllegalArgumentException("The tag for fragment_workbench_feedback is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_workbench_general_0".equals(tag)) {
            MonthSpendingBindingImpl binding = new MonthSpendingBindingImpl(bindingComponent, view);
            AppMethodBeat.o(4569144);
            return binding;
          }
          AppMethodBeat.o(4569144);
          throw new IllegalArgumentException("The tag for fragment_workbench_general is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_workbench_mamagement_0".equals(tag)) {
            ManageApprovalBinding binding = new ManageApprovalBinding(bindingComponent, view);
            AppMethodBeat.o(4569144);
            return binding;
          }
          AppMethodBeat.o(4569144);
          throw new IllegalArgumentException("The tag for fragment_workbench_mamagement is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_workbench_title_0".equals(tag)) {
            EpVersionBinding binding = new EpVersionBinding(bindingComponent, view);
            AppMethodBeat.o(4569144);
            return binding;
          }
          AppMethodBeat.o(4569144);
          throw new IllegalArgumentException("The tag for fragment_workbench_title is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/pop_novices_view_0".equals(tag)) {
            NoviceGuideSimpleBindingImpl binding = new NoviceGuideSimpleBindingImpl(bindingComponent, view);
            AppMethodBeat.o(4569144);
            return binding;
          }
          AppMethodBeat.o(4569144);
          throw new IllegalArgumentException("The tag for pop_novices_view is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/pop_novices_workbench_view_0".equals(tag)) {
            NoviceGuideBindingImpl binding = new NoviceGuideBindingImpl(bindingComponent, view);
            AppMethodBeat.o(4569144);
            return binding;
          }
          AppMethodBeat.o(4569144);
          throw new IllegalArgumentException("The tag for pop_novices_workbench_view is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/view_home_address_0".equals(tag)) {
            AddressBindingImpl binding = new AddressBindingImpl(bindingComponent, view);
            AppMethodBeat.o(4569144);
            return binding;
          }
          AppMethodBeat.o(4569144);
          throw new IllegalArgumentException("The tag for view_home_address is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/view_home_public_service_0".equals(tag)) {
            PublicServiceBindingImpl binding = new PublicServiceBindingImpl(bindingComponent, view);
            AppMethodBeat.o(4569144);
            return binding;
          }
          AppMethodBeat.o(4569144);
          throw new IllegalArgumentException("The tag for view_home_public_service is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/view_home_strip_vehicle_0".equals(tag)) {
            HomeStripVehicleBindingImpl binding = new HomeStripVehicleBindingImpl(bindingComponent, view);
            AppMethodBeat.o(4569144);
            return binding;
          }
          AppMethodBeat.o(4569144);
          throw new IllegalArgumentException("The tag for view_home_strip_vehicle is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not among the twelve keys, since every case either returns or
    // throws.
    AppMethodBeat.o(4569144);
    return null;
  }

  /**
   * Reverse of layoutIdsByKey by way of the tag, so "layout/view_home_address_0" gives the
   * view_home_address resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    AppMethodBeat.i(4459412);
    // A null tag yields 0, the same value used for a tag that is not found.
    if (tag == null) {
      AppMethodBeat.o(4459412);
      return 0;
    }
    // The HashMap lookup gives null for an unknown tag, and this is turned into 0 before unboxing
    // so that an unmatched tag cannot raise a NullPointerException.
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    int output = tmpVal == null ? 0 : tmpVal;
    AppMethodBeat.o(4459412);
    return output;
  }

  /**
   * Looks up the property name for a binding id, for example 7 gives "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    AppMethodBeat.i(4499117);
    // SparseArray.get returns null for ids outside 0 to 7, and that null is returned to the caller
    // unchanged.
    String tmpVal = BrIdLookup.brNamesById.get(localId);
    AppMethodBeat.o(4499117);
    return tmpVal;
  }

  /**
   * Overload for a layout whose binding spans several root views, and only key 4 is handled here,
   * so the other eleven layouts return null from this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    AppMethodBeat.i(4837542);
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing.
    if(views == null || views.length == 0) {
      AppMethodBeat.o(4837542);
      return null;
    }
    int localizedLayoutId = layoutIdsByKey.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the whole array is then passed to the binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        AppMethodBeat.o(4837542);
        throw new RuntimeException("view must have a tag");
      }
      // Any key other than 4 leaves the switch without a match and falls through to the null
      // return.
      switch(localizedLayoutId) {
        case  4: {
          if ("layout/fragment_workbench_feedback_0".equals(tag)) {
            FloatingMagnetBindingImpl binding = new FloatingMagnetBindingImpl(bindingComponent, views);
            AppMethodBeat.o(4837542);
            return binding;
          }
          AppMethodBeat.o(4837542);
          throw new IllegalArgumentException("The tag for fragment_workbench_feedback is invalid. Received: " + tag);
        }
      }
    }
    AppMethodBeat.o(4837542);
    return null;
  }

  /**
   * Holds the names for binding-property ids, with id 0 mapped to "_all".
   */
  public static class BrIdLookup {
    public static final SparseArray<String> brNamesById;

    static {
      AppMethodBeat.i(4513622);
      // Ids run from 0 to 7 with no gaps, and convertBrIdToString reads its names only from this
      // array.
      brNamesById = new SparseArray<String>(8);
      brNamesById.put(0, "_all");
      brNamesById.put(1, "adapter");
      brNamesById.put(2, "isLogin");
      brNamesById.put(3, "progressBarMax");
      brNamesById.put(4, "progressBarProgress");
      brNamesById.put(5, "progressBarVisibility");
      brNamesById.put(6, "vehicleSize");
      brNamesById.put(7, "viewModel");
      AppMethodBeat.o(4513622);
    }
  }

  /**
   * Tag-to-layout table used only by getLayoutId, and it has the same twelve layouts as
   * layoutIdsByKey.
   */
  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIdsByTag;

    static {
      AppMethodBeat.i(474164252);
      // Each key is the exact tag string that the matching getDataBinder case compares against, so
      // a renamed layout must change both strings together.
      layoutIdsByTag = new HashMap<String, Integer>(12);
      layoutIdsByTag.put("layout/fragment_new_2nd_home_0", LayoutRes2.fragment_new_2nd_home);
      layoutIdsByTag.put("layout/fragment_new_home_0", LayoutRes2.fragment_new_home);
      layoutIdsByTag.put("layout/fragment_workbench_0", LayoutRes2.fragment_workbench);
      layoutIdsByTag.put("layout/fragment_workbench_feedback_0", LayoutRes2.fragment_workbench_feedback);
      layoutIdsByTag.put("layout/fragment_workbench_general_0", LayoutRes2.fragment_workbench_general);
      layoutIdsByTag.put("layout/fragment_workbench_mamagement_0", LayoutRes2.fragment_workbench_mamagement);
      layoutIdsByTag.put("layout/fragment_workbench_title_0", LayoutRes2.fragment_workbench_title);
      layoutIdsByTag.put("layout/pop_novices_view_0", LayoutRes2.pop_novices_view);
      layoutIdsByTag.put("layout/pop_novices_workbench_view_0", LayoutRes2.pop_novices_workbench_view);
      layoutIdsByTag.put("layout/view_home_address_0", LayoutRes2.view_home_address);
      layoutIdsByTag.put("layout/view_home_public_service_0", LayoutRes2.view_home_public_service);
      layoutIdsByTag.put("layout/view_home_strip_vehicle_0", LayoutRes2.view_home_strip_vehicle);
      AppMethodBeat.o(474164252);
    }
  }
}
