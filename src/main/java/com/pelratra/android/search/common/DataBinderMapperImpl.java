/*
 * Resolves layout resource ids and tags to generated binding classes for two banner layouts, and
 * lists four other mappers as dependencies. A layout id is first translated into a local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP, then the view's tag must match that layout's expected tag
 * string before a binding is built. The nested lookups give the reverse directions: tag to layout
 * id and numeric id to variable name.
 */
package com.pelratra.android.search.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 so that 0, which SparseIntArray.get returns for a missing key, can mean
   * an unknown layout.
   */
  private static final int LAYOUT_BANNEROMNIBUSDIRECTIVE = 1;

  private static final int LAYOUT_SEARCHRESULTSLISTITEMEUOMNIBUSDIRECTIVEBANNER = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(placeholder.R.layout.banner_omnibus_directive, LAYOUT_BANNEROMNIBUSDIRECTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(placeholder.R.layout.search_results_listitem_eu_omnibus_directive_banner, LAYOUT_SEARCHRESULTSLISTITEMEUOMNIBUSDIRECTIVEBANNER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layouts not in the lookup map to 0 here and fall through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout is only bound through its tag, so an untagged view is rejected with an
      // exception rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BANNEROMNIBUSDIRECTIVE: {
          // The tag must equal the exact layout tag string; any other tag for a known layout
          // throws instead of returning null.
          if ("layout/banner_omnibus_directive_0".equals(tag)) {
            return new com.pelratra.android.search.common.databinding.BannerOmnibusDirectiveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_omnibus_directive is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTSLISTITEMEUOMNIBUSDIRECTIVEBANNER: {
          if ("layout/search_results_listitem_eu_omnibus_directive_banner_0".equals(tag)) {
            return new com.pelratra.android.search.common.databinding.OmnibusBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for search_results_listitem_eu_omnibus_directive_banner is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; for a known layout it must still be non-null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives a null Integer, which is turned into 0 rather than unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids other than 0, 29 and 58.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelratra.android.appbase.DataBinderMapperImpl());
    result.add(new com.pelratra.android.common.calendar.legacy.DataBinderMapperImpl());
    result.add(new com.pelratra.android.core.ui.tooling.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Only three ids have names here, and they match the _all, model and viewModel values 0, 29
     * and 58.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(29, "model");
      sKeys.put(58, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Inverse of INTERNAL_LAYOUT_ID_LOOKUP's keys: each expected tag string maps back to its
     * layout resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/banner_omnibus_directive_0", placeholder.R.layout.banner_omnibus_directive);
      sKeys.put("layout/search_results_listitem_eu_omnibus_directive_banner_0", placeholder.R.layout.search_results_listitem_eu_omnibus_directive_banner);
    }
  }
}
