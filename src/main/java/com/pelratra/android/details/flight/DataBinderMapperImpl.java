/*
 * Points the data-binding library to the concrete binding class for each of this module's four
 * flight-detail layouts. getDataBinder turns a layout resource id into a local code from 1 to 4,
 * requires the root view's tag to match the expected layout tag, and builds the binding. Unknown
 * layouts yield null. getLayoutId and convertBrIdToString do the reverse lookups from tag strings
 * and property ids. collectDependencies names the mappers from other modules that are consulted
 * alongside this one.
 */
package com.pelratra.android.details.flight;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.details.flight.databinding.HboAdBannerBindingImpl;
import com.pelratra.android.details.flight.databinding.SelfTransferBannerBindingImpl;
import com.pelratra.android.details.flight.databinding.SelfTransferBannerRevampBindingImpl;
import com.pelratra.android.details.flight.databinding.ViewDetailsFlightHboProviderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must mean
   * the layout is not from this module.
   */
  private static final int LAYOUT_VIEWDETAILSFLIGHTHBOPROVIDER = 1;

  private static final int LAYOUT_VIEWDETAILSFLIGHTHBOPROVIDERREVAMP = 2;

  private static final int LAYOUT_VIEWDETAILSFLIGHTSELFTRANSFERBANNER = 3;

  private static final int LAYOUT_VIEWDETAILSFLIGHTSELFTRANSFERBANNERREVAMP = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    // Each layout resource id maps to its local code. The array is sized for exactly these four
    // entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(FlightResources.FlightLayout.view_details_flight_hbo_provider, LAYOUT_VIEWDETAILSFLIGHTHBOPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FlightResources.FlightLayout.view_details_flight_hbo_provider_revamp, LAYOUT_VIEWDETAILSFLIGHTHBOPROVIDERREVAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FlightResources.FlightLayout.view_details_flight_self_transfer_banner, LAYOUT_VIEWDETAILSFLIGHTSELFTRANSFERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FlightResources.FlightLayout.view_details_flight_self_transfer_banner_revamp, LAYOUT_VIEWDETAILSFLIGHTSELFTRANSFERBANNERREVAMP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table comes back as 0 and goes straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so this fails with an exception
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWDETAILSFLIGHTHBOPROVIDER: {
          // The tag must equal the layout's tag string exactly. Any other tag, such as one from a
          // different layout variant, raises IllegalArgumentException.
          if ("layout/view_details_flight_hbo_provider_0".equals(tag)) {
            return new ViewDetailsFlightHboProviderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_details_flight_hbo_provider is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDETAILSFLIGHTHBOPROVIDERREVAMP: {
          if ("layout/view_details_flight_hbo_provider_revamp_0".equals(tag)) {
            // The revamp layout is bound by HboAdBannerBindingImpl rather than a class named after
            // the layout.
            return new HboAdBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_details_flight_hbo_provider_revamp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDETAILSFLIGHTSELFTRANSFERBANNER: {
          if ("layout/view_details_flight_self_transfer_banner_0".equals(tag)) {
            return new SelfTransferBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_details_flight_self_transfer_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDETAILSFLIGHTSELFTRANSFERBANNERREVAMP: {
          if ("layout/view_details_flight_self_transfer_banner_revamp_0".equals(tag)) {
            return new SelfTransferBannerRevampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_details_flight_self_transfer_banner_revamp is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null. For a known layout, only the first view's tag is checked,
    // and every path then returns null.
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
  public List<DataBinderMapper> collectDependencies() {
    // Three mappers are returned, in this order: base adapters, appbase, then core UI tooling.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelratra.android.appbase.DataBinderMapperImpl());
    result.add(new com.pelratra.android.core.ui.tooling.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0, 29 and 58 are known here. SparseArray.get returns null for any other id.
    return BrIdLookup.brNamesById.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from the table both map to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This is a holder class: Java initializes a nested class only on first access, so its map is
   * built the first time getLayoutId runs.
   */
  private static class LayoutIdLookup {
    static final HashMap<String, Integer> layoutIdsByName;
    static {
      layoutIdsByName = new HashMap<String, Integer>(4);
      layoutIdsByName.put("layout/view_details_flight_hbo_provider_0", FlightResources.FlightLayout.view_details_flight_hbo_provider);
      layoutIdsByName.put("layout/view_details_flight_hbo_provider_revamp_0", FlightResources.FlightLayout.view_details_flight_hbo_provider_revamp);
      layoutIdsByName.put("layout/view_details_flight_self_transfer_banner_0", FlightResources.FlightLayout.view_details_flight_self_transfer_banner);
      layoutIdsByName.put("layout/view_details_flight_self_transfer_banner_revamp_0", FlightResources.FlightLayout.view_details_flight_self_transfer_banner_revamp);
    }
  }

  private static class BrIdLookup {
    /**
     * These entries match BR._all, BR.model and BR.viewModel. The ids must change together with
     * BR.
     */
    static final SparseArray<String> brNamesById = new SparseArray<String>(3);
    static {
      brNamesById.put(0, "_all");
      brNamesById.put(29, "model");
      brNamesById.put(58, "viewModel");
    }
  }
}
