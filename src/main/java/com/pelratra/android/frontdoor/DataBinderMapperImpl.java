/*
 * Connects this module's two layouts to their binding classes for androidx data binding. A layout
 * id is turned into a local code through INTERNAL_LAYOUT_ID_LOOKUP, the view's tag is checked, and
 * the matching Impl binding is built. getLayoutId goes the other way, from tag string to layout
 * id, and convertBrIdToString turns a variable id into its name. collectDependencies lists the
 * mappers of four other modules. All lookups are static tables filled once in static initializers.
 */
package com.pelratra.android.frontdoor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.frontdoor.databinding.ItemSmartyExploreOptionBindingImpl;
import com.pelratra.android.frontdoor.databinding.ItemSmartyExploreOverviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the
   * layout id is not one of this module's.
   */
  private static final int LAYOUT_ITEMSMARTYEXPLOREOPTION = 1;

  private static final int LAYOUT_ITEMSMARTYEXPLOREOVERVIEW = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.frontdoor.FrontdoorLayoutConstants.Layout.item_smarty_explore_option, LAYOUT_ITEMSMARTYEXPLOREOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.frontdoor.FrontdoorLayoutConstants.Layout.item_smarty_explore_overview, LAYOUT_ITEMSMARTYEXPLOREOVERVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an unknown layoutId gives 0, fails the > 0 test and reaches return null without
    // touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout id on an untagged view is treated as an error, not as a null result.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMSMARTYEXPLOREOPTION: {
          // The tag must name the exact "_0" variant. Any other tag throws, even though the layout
          // id matched.
          if("layout/item_smarty_explore_option_0".equals(tag)) {
            return new ItemSmartyExploreOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_smarty_explore_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMARTYEXPLOREOVERVIEW: {
          if("layout/item_smarty_explore_overview_0".equals(tag)) {
            return new ItemSmartyExploreOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_smarty_explore_overview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is checked, and neither layout is matched here, so this overload
    // returns null whenever it does not throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_smarty_explore_option_0" gives that layout's id, while an unknown tag,
    // like a null one, gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id other than 0, 29 and 58 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelratra.android.appbase.DataBinderMapperImpl());
    result.add(new com.pelratra.android.core.ui.tooling.DataBinderMapperImpl());
    result.add(new com.pelratra.android.search.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder, its table is built only when the class is first used, on the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // These keys must equal BindingIds._all, model and viewModel. Only these three ids resolve
      // to a name.
      sKeys.put(0, "_all");
      sKeys.put(29, "model");
      sKeys.put(58, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder accepts, one per layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/item_smarty_explore_option_0", com.pelratra.android.frontdoor.FrontdoorLayoutConstants.Layout.item_smarty_explore_option);
      sKeys.put("layout/item_smarty_explore_overview_0", com.pelratra.android.frontdoor.FrontdoorLayoutConstants.Layout.item_smarty_explore_overview);
    }
  }
}
