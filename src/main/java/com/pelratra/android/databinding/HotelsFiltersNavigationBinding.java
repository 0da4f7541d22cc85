/*
 * Binds the hotel filters navigation screen: a NestedScrollView holding filter navigation rows
 * with dividers, exposed filter layouts for price, reviews, stars and popular amenities, a nested
 * property-types section and a your-filters view. inflate creates the view tree and passes it to
 * bind. bind resolves every required child by ID in alphabetical order of field name and throws
 * naming the first one absent. The property-types child is stored as its own binding rather than a
 * view. The scrollView field is the root itself, so rootView and scrollView point at one object.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.filters.FilterNavigationLayout;
import com.pelratra.android.elvavo.results.filters.YourFiltersView;
import com.pelratra.android.elvavo.results.filters.hotel.talvavik.HotelTalvavikExposedFilterLayout;
import com.pelratra.android.elvavo.results.filters.hotel.price.HotelPriceExposedFilterLayout;
import com.pelratra.android.elvavo.results.filters.hotel.reviews.HotelReviewsExposedFilterLayout;
import com.pelratra.android.elvavo.results.filters.hotel.stars.HotelStarsExposedFilterLayout;

public final class HotelsFiltersNavigationBinding implements ViewBinding {
  /**
   * Same instance as scrollView; both come from casting the view handed to bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each Divider view here is held beside the Row layout of the same prefix (ambience, amenities,
   * cities, location, names, neighborhoods, sites); moreRow is the only row without a divider
   * field.
   */
  @NonNull
  public final View ambienceDivider;

  @NonNull
  public final FilterNavigationLayout ambienceRow;

  @NonNull
  public final View amenitiesDivider;

  @NonNull
  public final FilterNavigationLayout amenitiesRow;

  @NonNull
  public final View citiesDivider;

  @NonNull
  public final FilterNavigationLayout citiesRow;

  @NonNull
  public final HotelTalvavikExposedFilterLayout exposedPopularAmenitiesLayout;

  @NonNull
  public final HotelPriceExposedFilterLayout exposedPriceLayout;

  /**
   * Holds a binding object, not a view. It is built by passing the child view found under this ID
   * to that binding class's own bind.
   */
  @NonNull
  public final SearchStaysFiltersNavigationPropertyTypesBinding exposedPropertyTypesLayout;

  @NonNull
  public final HotelReviewsExposedFilterLayout exposedReviewsLayout;

  @NonNull
  public final HotelStarsExposedFilterLayout exposedStarsLayout;

  @NonNull
  public final View locationDivider;

  @NonNull
  public final FilterNavigationLayout locationRow;

  @NonNull
  public final FilterNavigationLayout moreRow;

  @NonNull
  public final View namesDivider;

  @NonNull
  public final FilterNavigationLayout namesRow;

  @NonNull
  public final View neighborhoodsDivider;

  @NonNull
  public final FilterNavigationLayout neighborhoodsRow;

  /**
   * A LinearLayout found beneath the root by ID, unlike scrollView, which is not searched for.
   */
  @NonNull
  public final LinearLayout scrollRoot;

  /**
   * Not looked up by ID. If the root has the wrong type, the cast raises ClassCastException
   * instead of the missing-view message.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View sitesDivider;

  @NonNull
  public final FilterNavigationLayout sitesRow;

  @NonNull
  public final YourFiltersView yourFiltersView;

  private HotelsFiltersNavigationBinding(@NonNull NestedScrollView rootView,
      @NonNull View ambienceDivider, @NonNull FilterNavigationLayout ambienceRow,
      @NonNull View amenitiesDivider, @NonNull FilterNavigationLayout amenitiesRow,
      @NonNull View citiesDivider, @NonNull FilterNavigationLayout citiesRow,
      @NonNull HotelTalvavikExposedFilterLayout exposedPopularAmenitiesLayout,
      @NonNull HotelPriceExposedFilterLayout exposedPriceLayout,
      @NonNull SearchStaysFiltersNavigationPropertyTypesBinding exposedPropertyTypesLayout,
      @NonNull HotelReviewsExposedFilterLayout exposedReviewsLayout,
      @NonNull HotelStarsExposedFilterLayout exposedStarsLayout, @NonNull View locationDivider,
      @NonNull FilterNavigationLayout locationRow, @NonNull FilterNavigationLayout moreRow,
      @NonNull View namesDivider, @NonNull FilterNavigationLayout namesRow,
      @NonNull View neighborhoodsDivider, @NonNull FilterNavigationLayout neighborhoodsRow,
      @NonNull LinearLayout scrollRoot, @NonNull NestedScrollView scrollView,
      @NonNull View sitesDivider, @NonNull FilterNavigationLayout sitesRow,
      @NonNull YourFiltersView yourFiltersView) {
    this.rootView = rootView;
    this.ambienceDivider = ambienceDivider;
    this.ambienceRow = ambienceRow;
    this.amenitiesDivider = amenitiesDivider;
    this.amenitiesRow = amenitiesRow;
    this.citiesDivider = citiesDivider;
    this.citiesRow = citiesRow;
    this.exposedPopularAmenitiesLayout = exposedPopularAmenitiesLayout;
    this.exposedPriceLayout = exposedPriceLayout;
    this.exposedPropertyTypesLayout = exposedPropertyTypesLayout;
    this.exposedReviewsLayout = exposedReviewsLayout;
    this.exposedStarsLayout = exposedStarsLayout;
    this.locationDivider = locationDivider;
    this.locationRow = locationRow;
    this.moreRow = moreRow;
    this.namesDivider = namesDivider;
    this.namesRow = namesRow;
    this.neighborhoodsDivider = neighborhoodsDivider;
    this.neighborhoodsRow = neighborhoodsRow;
    this.scrollRoot = scrollRoot;
    this.scrollView = scrollView;
    this.sitesDivider = sitesDivider;
    this.sitesRow = sitesRow;
    this.yourFiltersView = yourFiltersView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelsFiltersNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout parameters, since inflation uses attachToRoot
   * false. attachToParent true adds the root by hand and needs a non-null parent. Any failure in
   * bind, including the nested property-types bind, propagates out of this call.
   */
  @NonNull
  public static HotelsFiltersNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_hotels_filters_navigationfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelsFiltersNavigationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The lookups run in a fixed order and each sets id first, so the message names the earliest
    // absent view. Example: if locationRow and yourFiltersView are both missing, the break happens
    // at locationRow and that name is reported. Views already found before the break are
    // discarded.
    missingId: {
      id = AppResources.ViewIds.ambienceDivider;
      View ambienceDivider = ViewBindings.findChildViewById(rootView, id);
      if (ambienceDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ambienceRow;
      FilterNavigationLayout ambienceRow = ViewBindings.findChildViewById(rootView, id);
      if (ambienceRow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.amenitiesDivider;
      View amenitiesDivider = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.amenitiesRow;
      FilterNavigationLayout amenitiesRow = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesRow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.citiesDivider;
      View citiesDivider = ViewBindings.findChildViewById(rootView, id);
      if (citiesDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.citiesRow;
      FilterNavigationLayout citiesRow = ViewBindings.findChildViewById(rootView, id);
      if (citiesRow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.exposedPopularAmenitiesLayout;
      HotelTalvavikExposedFilterLayout exposedPopularAmenitiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (exposedPopularAmenitiesLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.exposedPriceLayout;
      HotelPriceExposedFilterLayout exposedPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (exposedPriceLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.exposedPropertyTypesLayout;
      View exposedPropertyTypesLayout = ViewBindings.findChildViewById(rootView, id);
      if (exposedPropertyTypesLayout == null) {
        break missingId;
      }
      // The nested bind runs immediately, before the reviews and later lookups. An exception it
      // throws leaves this method directly, not through the missing-ID message below.
      SearchStaysFiltersNavigationPropertyTypesBinding binding_exposedPropertyTypesLayout = SearchStaysFiltersNavigationPropertyTypesBinding.bind(exposedPropertyTypesLayout);

      id = AppResources.ViewIds.exposedReviewsLayout;
      HotelReviewsExposedFilterLayout exposedReviewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (exposedReviewsLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.exposedStarsLayout;
      HotelStarsExposedFilterLayout exposedStarsLayout = ViewBindings.findChildViewById(rootView, id);
      if (exposedStarsLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.locationDivider;
      View locationDivider = ViewBindings.findChildViewById(rootView, id);
      if (locationDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.locationRow;
      FilterNavigationLayout locationRow = ViewBindings.findChildViewById(rootView, id);
      if (locationRow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.moreRow;
      FilterNavigationLayout moreRow = ViewBindings.findChildViewById(rootView, id);
      if (moreRow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.namesDivider;
      View namesDivider = ViewBindings.findChildViewById(rootView, id);
      if (namesDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.namesRow;
      FilterNavigationLayout namesRow = ViewBindings.findChildViewById(rootView, id);
      if (namesRow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.neighborhoodsDivider;
      View neighborhoodsDivider = ViewBindings.findChildViewById(rootView, id);
      if (neighborhoodsDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.neighborhoodsRow;
      FilterNavigationLayout neighborhoodsRow = ViewBindings.findChildViewById(rootView, id);
      if (neighborhoodsRow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.scrollRoot;
      LinearLayout scrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (scrollRoot == null) {
        break missingId;
      }

      // The root itself serves as scrollView. The lookups search beneath the root, so it cannot be
      // found by ID and is cast instead. This cast runs after the earlier lookups, so a wrongly
      // typed root fails here with ClassCastException.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = AppResources.ViewIds.sitesDivider;
      View sitesDivider = ViewBindings.findChildViewById(rootView, id);
      if (sitesDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sitesRow;
      FilterNavigationLayout sitesRow = ViewBindings.findChildViewById(rootView, id);
      if (sitesRow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.yourFiltersView;
      YourFiltersView yourFiltersView = ViewBindings.findChildViewById(rootView, id);
      if (yourFiltersView == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as scrollView.
      return new HotelsFiltersNavigationBinding((NestedScrollView) rootView, ambienceDivider,
          ambienceRow, amenitiesDivider, amenitiesRow, citiesDivider, citiesRow,
          exposedPopularAmenitiesLayout, exposedPriceLayout, binding_exposedPropertyTypesLayout,
          exposedReviewsLayout, exposedStarsLayout, locationDivider, locationRow, moreRow,
          namesDivider, namesRow, neighborhoodsDivider, neighborhoodsRow, scrollRoot, scrollView,
          sitesDivider, sitesRow, yourFiltersView);
    }
    // Reached only by a break, when id holds the first missing view's ID, which getResourceName
    // expands into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
