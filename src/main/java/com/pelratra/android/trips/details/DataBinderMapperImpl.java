/*
 * Maps this module's layout resources to their data-binding classes for androidx data binding.
 * Each layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a small local
 * index; getDataBinder then checks the root view's tag against the expected tag string for that
 * layout and builds the matching binding. getLayoutId goes the other way, from a tag string to a
 * resource id, and convertBrIdToString turns binding variable ids into names. collectDependencies
 * lists the mappers of other modules so the data binding library can also consult them.
 */
package com.pelratra.android.trips.details;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.trips.details.databinding.ItemTripsDetailsCityStopBindingImpl;
import com.pelratra.android.trips.details.databinding.ItemTripsDetailsLayoverBannerBindingImpl;
import com.pelratra.android.trips.details.databinding.ItemTripsDetailsLayoverBindingImpl;
import com.pelratra.android.trips.details.databinding.TripDetailCartItemCarBindingImpl;
import com.pelratra.android.trips.details.databinding.TripDetailCartItemFlightBindingImpl;
import com.pelratra.android.trips.details.databinding.TripDetailCartItemHotelBindingImpl;
import com.pelratra.android.trips.details.databinding.TripDetailCartItemTrainBindingImpl;
import com.pelratra.android.trips.details.databinding.TripDetailSavedTransferBinding;
import com.pelratra.android.trips.details.databinding.TripDetailSavedTransferContentBinding2;
import com.pelratra.android.trips.details.databinding.TripsDetailsOkButtonBinding;
import com.pelratra.android.trips.details.databinding.ViewTripsDetailsCancelledBannerBindingImpl;
import com.pelratra.android.trips.details.databinding.ViewTripsDetailsTripsbamBannerBindingImpl;
import com.pelratra.android.trips.details.databinding.ViewTripsDetailsWhiskyBannerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder reads as a layout this mapper does not own.
   */
  private static final int LAYOUT_BOTTOMSHEETTRIPSBAMBANNER = 1;
  private static final int LAYOUT_ITEMTRIPSDETAILSCITYSTOP = 2;
  private static final int LAYOUT_ITEMTRIPSDETAILSLAYOVER = 3;
  private static final int LAYOUT_ITEMTRIPSDETAILSLAYOVERBANNER = 4;
  private static final int LAYOUT_TRIPDETAILCARTITEMCAR = 5;
  private static final int LAYOUT_TRIPDETAILCARTITEMFLIGHT = 6;
  private static final int LAYOUT_TRIPDETAILCARTITEMHOTEL = 7;
  private static final int LAYOUT_TRIPDETAILCARTITEMTRAIN = 8;
  private static final int LAYOUT_TRIPDETAILCARTITEMTRANSFER = 9;
  private static final int LAYOUT_TRIPDETAILSAVEDTRANSFERCONTENT = 10;
  private static final int LAYOUT_VIEWTRIPSDETAILSCANCELLEDBANNER = 11;
  private static final int LAYOUT_VIEWTRIPSDETAILSTRIPSBAMBANNER = 12;
  private static final int LAYOUT_VIEWTRIPSDETAILSWHISKYBANNER = 13;
  /**
   * Resource id to local index, sized for the 13 layouts put below and filled once when the class
   * loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);
  static {
    // Keys are this module's R layout ids; each value is one of the LAYOUT_ constants above, so
    // getDataBinder can switch on small fixed numbers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.trips.details.R.CartItemLayoutIds.bottom_sheet_trips_bam_banner, LAYOUT_BOTTOMSHEETTRIPSBAMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.trips.details.R.CartItemLayoutIds.item_trips_details_city_stop, LAYOUT_ITEMTRIPSDETAILSCITYSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.trips.details.R.CartItemLayoutIds.item_trips_details_layover, LAYOUT_ITEMTRIPSDETAILSLAYOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.trips.details.R.CartItemLayoutIds.item_trips_details_layover_banner, LAYOUT_ITEMTRIPSDETAILSLAYOVERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.trips.details.R.CartItemLayoutIds.trip_detail_cart_item_car, LAYOUT_TRIPDETAILCARTITEMCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.trips.details.R.CartItemLayoutIds.trip_detail_cart_item_flight, LAYOUT_TRIPDETAILCARTITEMFLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.trips.details.R.CartItemLayoutIds.trip_detail_cart_item_hotel, LAYOUT_TRIPDETAILCARTITEMHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.trips.details.R.CartItemLayoutIds.trip_detail_cart_item_train, LAYOUT_TRIPDETAILCARTITEMTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.trips.details.R.CartItemLayoutIds.trip_detail_cart_item_transfer, LAYOUT_TRIPDETAILCARTITEMTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.trips.details.R.CartItemLayoutIds.trip_detail_saved_transfer_content, LAYOUT_TRIPDETAILSAVEDTRANSFERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.trips.details.R.CartItemLayoutIds.view_trips_details_cancelled_banner, LAYOUT_VIEWTRIPSDETAILSCANCELLEDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.trips.details.R.CartItemLayoutIds.view_trips_details_tripsbam_banner, LAYOUT_VIEWTRIPSDETAILSTRIPSBAMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.trips.details.R.CartItemLayoutIds.view_trips_details_whisky_banner, LAYOUT_VIEWTRIPSDETAILSWHISKYBANNER);
  }
  /**
   * Precondition: view is the root of one of this module's layouts and carries that layout's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id that was never put in the table yields 0, so the switch is skipped and
    // null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive index means the layout belongs to this module; only then is a tag required.
    if(localizedLayoutId > 0) {
      // The root tag names the layout variant that was inflated; without it no binding class can
      // be chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag throws instead of returning null, so a view inflated without data binding
        // fails here.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the _0 tag of its layout and throws IllegalArgumentException naming
      // the received tag for any other value.
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETTRIPSBAMBANNER: {
          if ("layout/bottom_sheet_trips_bam_banner_0".equals(tag)) {
            return new TripsDetailsOkButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_trips_bam_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIPSDETAILSCITYSTOP: {
          if ("layout/item_trips_details_city_stop_0".equals(tag)) {
            return new ItemTripsDetailsCityStopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trips_details_city_stop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIPSDETAILSLAYOVER: {
          if ("layout/item_trips_details_layover_0".equals(tag)) {
            return new ItemTripsDetailsLayoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trips_details_layover is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIPSDETAILSLAYOVERBANNER: {
          if ("layout/item_trips_details_layover_banner_0".equals(tag)) {
            return new ItemTripsDetailsLayoverBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trips_details_layover_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIPDETAILCARTITEMCAR: {
          if ("layout/trip_detail_cart_item_car_0".equals(tag)) {
            return new TripDetailCartItemCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_detail_cart_item_car is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIPDETAILCARTITEMFLIGHT: {
          if ("layout/trip_detail_cart_item_flight_0".equals(tag)) {
            return new TripDetailCartItemFlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_detail_cart_item_flight is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIPDETAILCARTITEMHOTEL: {
          if ("layout/trip_detail_cart_item_hotel_0".equals(tag)) {
            return new TripDetailCartItemHotelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_detail_cart_item_hotel is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIPDETAILCARTITEMTRAIN: {
          if ("layout/trip_detail_cart_item_train_0".equals(tag)) {
            return new TripDetailCartItemTrainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_detail_cart_item_train is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIPDETAILCARTITEMTRANSFER: {
          if ("layout/trip_detail_cart_item_transfer_0".equals(tag)) {
            return new TripDetailSavedTransferBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_detail_cart_item_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIPDETAILSAVEDTRANSFERCONTENT: {
          if ("layout/trip_detail_saved_transfer_content_0".equals(tag)) {
            return new TripDetailSavedTransferContentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_detail_saved_transfer_content is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTRIPSDETAILSCANCELLEDBANNER: {
          if ("layout/view_trips_details_cancelled_banner_0".equals(tag)) {
            return new ViewTripsDetailsCancelledBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_trips_details_cancelled_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTRIPSDETAILSTRIPSBAMBANNER: {
          if ("layout/view_trips_details_tripsbam_banner_0".equals(tag)) {
            return new ViewTripsDetailsTripsbamBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_trips_details_tripsbam_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTRIPSDETAILSWHISKYBANNER: {
          if ("layout/view_trips_details_whisky_banner_0".equals(tag)) {
            return new ViewTripsDetailsWhiskyBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_trips_details_whisky_banner is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts not in the lookup table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_trips_details_layover_0" returns the item_trips_details_layover
    // resource id; any string not in the map gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id that InnerBrLookup does not contain.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the five mappers added below: the androidx base adapters mapper and four
    // mappers from other app modules, each a new instance.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelratra.android.appbase.DataBinderMapperImpl());
    result.add(new com.pelratra.android.core.ui.tooling.DataBinderMapperImpl());
    result.add(new com.pelratra.android.search.common.DataBinderMapperImpl());
    result.add(new com.pelratra.android.tripsbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable id to the variable name used in layouts, filled once when the class loads; 0
   * maps to "_all".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);
    static {
      sKeys.put(0, "_all");
      sKeys.put(7, "card");
      sKeys.put(23, "item");
      sKeys.put(29, "model");
      sKeys.put(58, "viewModel");
    }
  }

  /**
   * Tag string to layout resource id, the reverse of the tags checked in getDataBinder; each key
   * ends in _0, matching the only tag each switch case accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);
    static {
      sKeys.put("layout/bottom_sheet_trips_bam_banner_0", com.pelratra.android.trips.details.R.CartItemLayoutIds.bottom_sheet_trips_bam_banner);
      sKeys.put("layout/item_trips_details_city_stop_0", com.pelratra.android.trips.details.R.CartItemLayoutIds.item_trips_details_city_stop);
      sKeys.put("layout/item_trips_details_layover_0", com.pelratra.android.trips.details.R.CartItemLayoutIds.item_trips_details_layover);
      sKeys.put("layout/item_trips_details_layover_banner_0", com.pelratra.android.trips.details.R.CartItemLayoutIds.item_trips_details_layover_banner);
      sKeys.put("layout/trip_detail_cart_item_car_0", com.pelratra.android.trips.details.R.CartItemLayoutIds.trip_detail_cart_item_car);
      sKeys.put("layout/trip_detail_cart_item_flight_0", com.pelratra.android.trips.details.R.CartItemLayoutIds.trip_detail_cart_item_flight);
      sKeys.put("layout/trip_detail_cart_item_hotel_0", com.pelratra.android.trips.details.R.CartItemLayoutIds.trip_detail_cart_item_hotel);
      sKeys.put("layout/trip_detail_cart_item_train_0", com.pelratra.android.trips.details.R.CartItemLayoutIds.trip_detail_cart_item_train);
      sKeys.put("layout/trip_detail_cart_item_transfer_0", com.pelratra.android.trips.details.R.CartItemLayoutIds.trip_detail_cart_item_transfer);
      sKeys.put("layout/trip_detail_saved_transfer_content_0", com.pelratra.android.trips.details.R.CartItemLayoutIds.trip_detail_saved_transfer_content);
      sKeys.put("layout/view_trips_details_cancelled_banner_0", com.pelratra.android.trips.details.R.CartItemLayoutIds.view_trips_details_cancelled_banner);
      sKeys.put("layout/view_trips_details_tripsbam_banner_0", com.pelratra.android.trips.details.R.CartItemLayoutIds.view_trips_details_tripsbam_banner);
      sKeys.put("layout/view_trips_details_whisky_banner_0", com.pelratra.android.trips.details.R.CartItemLayoutIds.view_trips_details_whisky_banner);
    }
  }
}
