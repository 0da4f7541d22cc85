/*
 * Resolves this module's data binding requests and covers a single layout,
 * trips_adapter_empty_banner. A caller's layout resource id is first translated to a local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP. Only a recognised id goes on to have its root view
 * tag checked before a binding object is built. collectDependencies returns the mappers of four
 * other modules, and the two nested tables map tags to layout ids and variable ids to names.
 */
package com.pelratra.android.trips.summaries;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.trips.summaries.databinding.TripsAdapterEmptyBannerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_TRIPSADAPTEREMPTYBANNER = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.trips.summaries.R.layout.trips_adapter_empty_banner, LAYOUT_TRIPSADAPTEREMPTYBANNER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so any layout id not owned by this module
    // skips the block and yields null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TRIPSADAPTEREMPTYBANNER: {
          // A known layout must carry exactly this tag string, and any other non-null tag throws
          // IllegalArgumentException rather than returning null.
          if ("layout/trips_adapter_empty_banner_0".equals(tag)) {
            return new TripsAdapterEmptyBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trips_adapter_empty_banner is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelratra.android.appbase.DataBinderMapperImpl());
    result.add(new com.pelratra.android.core.ui.tooling.DataBinderMapperImpl());
    result.add(new com.pelratra.android.tripsbase.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for ids absent from BrIdLookup, so only 0, 7, 29 and 58 produce
    // a name.
    return BrIdLookup.brIdNames.get(id);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    // An unknown tag maps to 0, the same value returned for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class LayoutIdLookup {

    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(1);

    static {
      tagToLayoutId.put("layout/trips_adapter_empty_banner_0", com.pelratra.android.trips.summaries.R.layout.trips_adapter_empty_banner);
    }
  }

  private static class BrIdLookup {

    /**
     * Holds only the four variable ids this module uses, with names that match the constants in
     * BrIdConstants.
     */
    static final SparseArray<String> brIdNames = new SparseArray<String>(4);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(7, "card");
      brIdNames.put(29, "model");
      brIdNames.put(58, "viewModel");
    }
  }
}
