/*
 * Routes the hotels module's thirteen data-bound layouts to their binding classes. getDataBinder
 * turns a layout resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then requires the root view's tag to equal that layout's tag string before building the matching
 * BindingImpl, and ids it does not know return null. getLayoutId runs the other way, from tag
 * string to resource id, and convertBrIdToString names the few variable ids these bindings use.
 * collectDependencies lists the mappers of the other modules. Adding a layout means adding
 * matching entries to the constants, both lookup tables and the switch.
 */
package com.pelratra.android.search.hotels;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.search.hotels.databinding.BannerAuAdscoreBindingImpl;
import com.pelratra.android.search.hotels.databinding.BannerPvLockedBindingImpl;
import com.pelratra.android.search.hotels.databinding.BannerPvUnlockedBindingImpl;
import com.pelratra.android.search.hotels.databinding.ExplodedDealsItemBindingImpl;
import com.pelratra.android.search.hotels.databinding.HotelDiscountCouponBindingImpl;
import com.pelratra.android.search.hotels.databinding.ExplodedDealsCardviewListBindingImpl;
import com.pelratra.android.search.hotels.databinding.ExplodedGroupedDealsListBindingImpl;
import com.pelratra.android.search.hotels.databinding.FilteredNoDealsBindingImpl;
import com.pelratra.android.search.hotels.databinding.StaysDetailsFreebieItemBindingImpl;
import com.pelratra.android.search.hotels.databinding.StaysDetailsTalvavikBindingImpl;
import com.pelratra.android.search.hotels.databinding.StaySearchResultsPvLockedPriceBindingImpl;
import com.pelratra.android.search.hotels.databinding.StaySearchResultsPvLockedPriceMapBindingImpl;
import com.pelratra.android.search.hotels.databinding.ElvavoStaysDetailsFreebyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as not one of these layouts.
   */
  private static final int LAYOUT_BANNERAUADSCORE = 1;

  private static final int LAYOUT_BANNERPVLOCKED = 2;

  private static final int LAYOUT_BANNERPVUNLOCKED = 3;

  private static final int LAYOUT_LAYOUTHOTELDISCOUNTCOUPON = 4;

  private static final int LAYOUT_SEARCHSTAYSRESULTSLISTITEMSTAYPVLOCKEDPRICE = 5;

  private static final int LAYOUT_SEARCHSTAYSRESULTSLISTITEMSTAYPVLOCKEDPRICEMAP = 6;

  private static final int LAYOUT_STAYDEALSROOMGROUP = 7;

  private static final int LAYOUT_STAYDETAILSEXPLODEDDEALSCARDVIEWLIST = 8;

  private static final int LAYOUT_STAYDETAILSEXPLODEDGROUPEDDEALSLIST = 9;

  private static final int LAYOUT_STAYDETAILSFILTEREDNODEALS = 10;

  private static final int LAYOUT_STAYDETAILSFREEBIEITEM = 11;

  private static final int LAYOUT_STAYDETAILSFREEBIES = 12;

  private static final int LAYOUT_STREAMINGSEARCHSTAYSDETAILSFREEBY = 13;

  /**
   * Sized for exactly the thirteen entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.search.hotels.HotelResources.HotelsLayoutIds.banner_au_adscore, LAYOUT_BANNERAUADSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.search.hotels.HotelResources.HotelsLayoutIds.banner_pv_locked, LAYOUT_BANNERPVLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.search.hotels.HotelResources.HotelsLayoutIds.banner_pv_unlocked, LAYOUT_BANNERPVUNLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.search.hotels.HotelResources.HotelsLayoutIds.layout_hotel_discount_coupon, LAYOUT_LAYOUTHOTELDISCOUNTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.search.hotels.HotelResources.HotelsLayoutIds.search_stays_results_listitem_stay_pv_locked_price, LAYOUT_SEARCHSTAYSRESULTSLISTITEMSTAYPVLOCKEDPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.search.hotels.HotelResources.HotelsLayoutIds.search_stays_results_listitem_stay_pv_locked_price_map, LAYOUT_SEARCHSTAYSRESULTSLISTITEMSTAYPVLOCKEDPRICEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.search.hotels.HotelResources.HotelsLayoutIds.stay_deals_room_group, LAYOUT_STAYDEALSROOMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.search.hotels.HotelResources.HotelsLayoutIds.stay_details_exploded_deals_cardview_list, LAYOUT_STAYDETAILSEXPLODEDDEALSCARDVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.search.hotels.HotelResources.HotelsLayoutIds.stay_details_exploded_grouped_deals_list, LAYOUT_STAYDETAILSEXPLODEDGROUPEDDEALSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.search.hotels.HotelResources.HotelsLayoutIds.stay_details_filtered_no_deals, LAYOUT_STAYDETAILSFILTEREDNODEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.search.hotels.HotelResources.HotelsLayoutIds.stay_details_freebie_item, LAYOUT_STAYDETAILSFREEBIEITEM);
    // The layout stay_details_talvavik is keyed to LAYOUT_STAYDETAILSFREEBIES, and the switch
    // relies on this same pairing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.search.hotels.HotelResources.HotelsLayoutIds.stay_details_talvavik, LAYOUT_STAYDETAILSFREEBIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelratra.android.search.hotels.HotelResources.HotelsLayoutIds.elvavo_stays_details_freeby, LAYOUT_STREAMINGSEARCHSTAYSDETAILSFREEBY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module is absent and yields 0, which skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Checked only for this module's layouts; a view that was inflated without data binding has
      // no such tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: an exact match on "layout/<name>_0" builds the binding, and
      // any other tag throws IllegalArgumentException naming the tag received. For example,
      // banner_pv_locked with tag "layout/banner_pv_locked_0" gives a BannerPvLockedBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_BANNERAUADSCORE: {
          if ("layout/banner_au_adscore_0".equals(tag)) {
            return new BannerAuAdscoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_au_adscore is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERPVLOCKED: {
          if ("layout/banner_pv_locked_0".equals(tag)) {
            return new BannerPvLockedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_pv_locked is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERPVUNLOCKED: {
          if ("layout/banner_pv_unlocked_0".equals(tag)) {
            return new BannerPvUnlockedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_pv_unlocked is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOTELDISCOUNTCOUPON: {
          if ("layout/layout_hotel_discount_coupon_0".equals(tag)) {
            return new HotelDiscountCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hotel_discount_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHSTAYSRESULTSLISTITEMSTAYPVLOCKEDPRICE: {
          if ("layout/search_stays_results_listitem_stay_pv_locked_price_0".equals(tag)) {
            return new StaySearchResultsPvLockedPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_stays_results_listitem_stay_pv_locked_price is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHSTAYSRESULTSLISTITEMSTAYPVLOCKEDPRICEMAP: {
          if ("layout/search_stays_results_listitem_stay_pv_locked_price_map_0".equals(tag)) {
            return new StaySearchResultsPvLockedPriceMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_stays_results_listitem_stay_pv_locked_price_map is invalid. Received: " + tag);
        }
        // The binding class names do not always follow the layout names; here
        // stay_deals_room_group builds ExplodedDealsItemBindingImpl.
        case  LAYOUT_STAYDEALSROOMGROUP: {
          if ("layout/stay_deals_room_group_0".equals(tag)) {
            return new ExplodedDealsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stay_deals_room_group is invalid. Received: " + tag);
        }
        case  LAYOUT_STAYDETAILSEXPLODEDDEALSCARDVIEWLIST: {
          if ("layout/stay_details_exploded_deals_cardview_list_0".equals(tag)) {
            return new ExplodedDealsCardviewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stay_details_exploded_deals_cardview_list is invalid. Received: " + tag);
        }
        case  LAYOUT_STAYDETAILSEXPLODEDGROUPEDDEALSLIST: {
          if ("layout/stay_details_exploded_grouped_deals_list_0".equals(tag)) {
            return new ExplodedGroupedDealsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stay_details_exploded_grouped_deals_list is invalid. Received: " + tag);
        }
        case  LAYOUT_STAYDETAILSFILTEREDNODEALS: {
          if ("layout/stay_details_filtered_no_deals_0".equals(tag)) {
            return new FilteredNoDealsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stay_details_filtered_no_deals is invalid. Received: " + tag);
        }
        case  LAYOUT_STAYDETAILSFREEBIEITEM: {
          if ("layout/stay_details_freebie_item_0".equals(tag)) {
            return new StaysDetailsFreebieItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stay_details_freebie_item is invalid. Received: " + tag);
        }
        // This case serves stay_details_talvavik, as the lookup table pairs it with this constant.
        case  LAYOUT_STAYDETAILSFREEBIES: {
          if ("layout/stay_details_talvavik_0".equals(tag)) {
            return new StaysDetailsTalvavikBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stay_details_talvavik is invalid. Received: " + tag);
        }
        case  LAYOUT_STREAMINGSEARCHSTAYSDETAILSFREEBY: {
          if ("layout/elvavo_stays_details_freeby_0".equals(tag)) {
            return new ElvavoStaysDetailsFreebyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for elvavo_stays_details_freeby is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since the switch has a case for
    // each of the thirteen local constants.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This is the path for bindings with several root views; a null or empty array gives null
    // before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout only the first view's tag is checked, and a missing tag throws.
      // Otherwise the method returns null in every case, so none of these layouts is bound from
      // several roots here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Six entries: the library's base adapters mapper and five other modules' mappers, each
    // created fresh on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelratra.android.appbase.DataBinderMapperImpl());
    result.add(new com.pelratra.android.core.ui.tooling.DataBinderMapperImpl());
    result.add(new com.pelratra.android.search.common.DataBinderMapperImpl());
    result.add(new com.pelratra.android.search.stays.common.DataBinderMapperImpl());
    result.add(new com.pelratra.android.tripsbase.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Looks up the exact tag string, such as "layout/banner_au_adscore_0"; a miss returns 0
    // through the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, 7, 23, 29 and 58.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names for variable ids 0, 7, 23, 29 and 58, the same numbers HotelSearchHost gives _all, card,
   * item, model and viewModel. As a nested holder, it is initialized only when first used.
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
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string, with the same thirteen layouts;
   * it is loaded on first use of getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/banner_au_adscore_0", com.pelratra.android.search.hotels.HotelResources.HotelsLayoutIds.banner_au_adscore);
      sKeys.put("layout/banner_pv_locked_0", com.pelratra.android.search.hotels.HotelResources.HotelsLayoutIds.banner_pv_locked);
      sKeys.put("layout/banner_pv_unlocked_0", com.pelratra.android.search.hotels.HotelResources.HotelsLayoutIds.banner_pv_unlocked);
      sKeys.put("layout/layout_hotel_discount_coupon_0", com.pelratra.android.search.hotels.HotelResources.HotelsLayoutIds.layout_hotel_discount_coupon);
      sKeys.put("layout/search_stays_results_listitem_stay_pv_locked_price_0", com.pelratra.android.search.hotels.HotelResources.HotelsLayoutIds.search_stays_results_listitem_stay_pv_locked_price);
      sKeys.put("layout/search_stays_results_listitem_stay_pv_locked_price_map_0", com.pelratra.android.search.hotels.HotelResources.HotelsLayoutIds.search_stays_results_listitem_stay_pv_locked_price_map);
      sKeys.put("layout/stay_deals_room_group_0", com.pelratra.android.search.hotels.HotelResources.HotelsLayoutIds.stay_deals_room_group);
      sKeys.put("layout/stay_details_exploded_deals_cardview_list_0", com.pelratra.android.search.hotels.HotelResources.HotelsLayoutIds.stay_details_exploded_deals_cardview_list);
      sKeys.put("layout/stay_details_exploded_grouped_deals_list_0", com.pelratra.android.search.hotels.HotelResources.HotelsLayoutIds.stay_details_exploded_grouped_deals_list);
      sKeys.put("layout/stay_details_filtered_no_deals_0", com.pelratra.android.search.hotels.HotelResources.HotelsLayoutIds.stay_details_filtered_no_deals);
      sKeys.put("layout/stay_details_freebie_item_0", com.pelratra.android.search.hotels.HotelResources.HotelsLayoutIds.stay_details_freebie_item);
      sKeys.put("layout/stay_details_talvavik_0", com.pelratra.android.search.hotels.HotelResources.HotelsLayoutIds.stay_details_talvavik);
      sKeys.put("layout/elvavo_stays_details_freeby_0", com.pelratra.android.search.hotels.HotelResources.HotelsLayoutIds.elvavo_stays_details_freeby);
    }
  }
}
