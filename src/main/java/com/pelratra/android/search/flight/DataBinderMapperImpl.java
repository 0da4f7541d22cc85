/*
 * Resolves this module's data-binding layouts to their binding classes. getDataBinder first turns
 * the resource layout id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks that the root view's tag names the expected layout before constructing the binding, and
 * unknown ids yield null. getLayoutId and convertBrIdToString answer the reverse lookups from two
 * holder classes. collectDependencies lists further mappers for layouts not handled here.
 */
package com.pelratra.android.search.flight;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.search.flight.databinding.CarbonEmissionBottomSheetBindingImpl;
import com.pelratra.android.search.flight.databinding.CarbonEmissionBottomSheetItemBindingImpl;
import com.pelratra.android.search.flight.databinding.StreamingAlternativePriceCheckBannerBinding;
import com.pelratra.android.search.flight.databinding.StreamingPriceCheckBannerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Connects the data-binding layouts of the flight search module (the carbon emission sheet and
 * its items, the price check banners) to their binding classes, and returns null for any layout
 * id it does not know.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means the layout id is not one of these four.
   */
  private static final int LAYOUT_CARBONEMISSIONBOTTOMSHEETFRAGMENT = 1;

  private static final int LAYOUT_CARBONEMISSIONBOTTOMSHEETITEM = 2;

  private static final int LAYOUT_ELVAVORESULTSITEMALTERNATIVEPRICECHECKBANNER = 3;

  private static final int LAYOUT_ELVAVORESULTSITEMPRICECHECKBANNER = 4;

  /**
   * Maps each of the four layout resource ids to its local constant; it is filled once, in the
   * static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(FlightResourceIds.LayoutIds.carbon_emission_bottom_sheet_fragment, LAYOUT_CARBONEMISSIONBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FlightResourceIds.LayoutIds.carbon_emission_bottom_sheet_item, LAYOUT_CARBONEMISSIONBOTTOMSHEETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FlightResourceIds.LayoutIds.elvavo_results_item_alternative_price_check_banner, LAYOUT_ELVAVORESULTSITEMALTERNATIVEPRICECHECKBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(FlightResourceIds.LayoutIds.elvavo_results_item_price_check_banner, LAYOUT_ELVAVORESULTSITEMPRICECHECKBANNER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, an id of a layout outside this table reads back as 0, skips the switch and ends
    // at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the layout cannot be checked, so the call fails here instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CARBONEMISSIONBOTTOMSHEETFRAGMENT: {
          // The tag must equal the layout path with the _0 suffix; any other string throws, and
          // the received tag goes into the message.
          if("layout/carbon_emission_bottom_sheet_fragment_0".equals(tag)) {
            return new CarbonEmissionBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carbon_emission_bottom_sheet_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CARBONEMISSIONBOTTOMSHEETITEM: {
          if("layout/carbon_emission_bottom_sheet_item_0".equals(tag)) {
            return new CarbonEmissionBottomSheetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carbon_emission_bottom_sheet_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ELVAVORESULTSITEMALTERNATIVEPRICECHECKBANNER: {
          if("layout/elvavo_results_item_alternative_price_check_banner_0".equals(tag)) {
            return new StreamingAlternativePriceCheckBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for elvavo_results_item_alternative_price_check_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ELVAVORESULTSITEMPRICECHECKBANNER: {
          if("layout/elvavo_results_item_price_check_banner_0".equals(tag)) {
            return new StreamingPriceCheckBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for elvavo_results_item_price_check_banner is invalid. Received: " + tag);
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
    // Reverse of the tag check in getDataBinder. A full tag such as
    // "layout/carbon_emission_bottom_sheet_item_0" gives its layout resource id; null or unknown
    // tags give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id with no entry, i.e. anything other than 0, 1 or 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers of the base adapters library and of two other modules, returned so that layouts this
    // mapper does not resolve can be found through them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelratra.android.appbase.DataBinderMapperImpl());
    result.add(new com.pelratra.android.core.ui.tooling.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM runs its static block only on first access, so the name table is built
   * only once convertBrIdToString is called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(BindingIds._all, "_all");
      sKeys.put(BindingIds.model, "model");
      sKeys.put(BindingIds.viewModel, "viewModel");
    }
  }

  /**
   * Tag-to-layout-id table for getLayoutId, built on first use like the one above. Its keys must
   * stay identical to the tag strings checked in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/carbon_emission_bottom_sheet_fragment_0", FlightResourceIds.LayoutIds.carbon_emission_bottom_sheet_fragment);
      sKeys.put("layout/carbon_emission_bottom_sheet_item_0", FlightResourceIds.LayoutIds.carbon_emission_bottom_sheet_item);
      sKeys.put("layout/elvavo_results_item_alternative_price_check_banner_0", FlightResourceIds.LayoutIds.elvavo_results_item_alternative_price_check_banner);
      sKeys.put("layout/elvavo_results_item_price_check_banner_0", FlightResourceIds.LayoutIds.elvavo_results_item_price_check_banner);
    }
  }
}
