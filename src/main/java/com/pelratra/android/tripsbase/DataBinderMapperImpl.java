/*
 * Resolves layout resource ids to binding objects for this module. A layout id is first translated
 * to a small local code, then the root view's tag is checked against the expected layout tag, and
 * a matching tag yields a TripsAdapterExplanationCardBindingImpl. Reverse lookups map a tag string
 * back to a layout id and a variable id back to its name, and collectDependencies returns three
 * further mappers.
 */
package com.pelratra.android.tripsbase;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.tripsbase.databinding.TripsAdapterExplanationCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local code for the single known layout; it must be above 0, because SparseIntArray.get returns
   * 0 for unknown layout ids and both getDataBinder methods treat 0 as not handled here.
   */
  private static final int LAYOUT_TRIPSADAPTEREXPLANATIONCARDLAYOUT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trips_adapter_explanation_card_layout, LAYOUT_TRIPSADAPTEREXPLANATIONCARDLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids come back as 0 and skip straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TRIPSADAPTEREXPLANATIONCARDLAYOUT: {
          // The tag must name both the layout and the suffix _0; any other tag on this known
          // layout throws instead of returning null.
          if ("layout/trips_adapter_explanation_card_layout_0".equals(tag)) {
            return new TripsAdapterExplanationCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trips_adapter_explanation_card_layout is invalid. Received: " + tag);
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
    // The array form only checks that the first view carries a tag; for every layout, known or
    // not, it then returns null.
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
    // A null or unrecognised tag gives 0, the same value an unknown layout gets in the forward
    // lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside the four listed below, for example 1 (anyStopsIcon).
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelratra.android.appbase.DataBinderMapperImpl());
    result.add(new com.pelratra.android.core.ui.tooling.DataBinderMapperImpl());
    return result;
  }

  /**
   * These ids are the ids of the same names in BindingVariables.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(7, "card");
      sKeys.put(29, "model");
      sKeys.put(58, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/trips_adapter_explanation_card_layout_0", R.layout.trips_adapter_explanation_card_layout);
    }
  }
}
