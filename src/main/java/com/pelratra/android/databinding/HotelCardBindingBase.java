/*
 * Declares the typed binding for the explore_map_bottom_sheet_hotel layout and exposes each view
 * of the hotel card as a final field. Among these fields are two nested price bindings and a
 * nested star-row binding. A concrete subclass passes the views in through the constructor and
 * implements setViewModel for an ExploreBottomSheetHotelItem, which is kept in mViewModel and
 * returned by getViewModel. The static inflate overloads inflate the layout, optionally under a
 * parent, and the bind overloads wrap an inflated view; overloads without a component pass the
 * data-binding default component.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.appbase.databinding.HotelStarsRowWhiteBinding;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.explore.details.ExploreBottomSheetHotelItem;

public abstract class HotelCardBindingBase extends ViewDataBinding {
  @NonNull
  public final FitTextView city;

  @NonNull
  public final FitTextView dates;

  @NonNull
  public final CardView hotelCard;

  @NonNull
  public final FrameLayout hotelDetails;

  @NonNull
  public final TextView hotelIdForDebugging;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView previouslyBookedTag;

  /**
   * Included layouts are exposed as their own binding objects rather than plain views, so callers
   * reach the inner price views through priceDetails and priceDetailsPv.
   */
  @NonNull
  public final NearbyHotelItemPriceBinding priceDetails;

  @NonNull
  public final NearbyHotelItemPriceBinding3 priceDetailsPv;

  @NonNull
  public final TextView reviewLabel;

  @NonNull
  public final TextView reviewScore;

  @NonNull
  public final FitTextView roomDetails;

  @NonNull
  public final LinearLayout searchDetails;

  /**
   * The star row is likewise an included layout's binding, which keeps its own views and bindings.
   */
  @NonNull
  public final HotelStarsRowWhiteBinding starsContainer;

  @NonNull
  public final LinearLayout starsReviewsRow;

  @NonNull
  public final ImageView thumbnail;

  /**
   * The view model field is marked bindable, and subclasses assign it inside setViewModel before
   * scheduling a rebind.
   */
  @Bindable
  protected ExploreBottomSheetHotelItem mViewModel;

  /**
   * The view parameters map one to one onto the final fields in the same order, and
   * _localFieldCount goes to the base class as the number of observable slots.
   */
  protected HotelCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FitTextView city, FitTextView dates, CardView hotelCard, FrameLayout hotelDetails,
      TextView hotelIdForDebugging, TextView name, TextView previouslyBookedTag,
      NearbyHotelItemPriceBinding priceDetails,
      NearbyHotelItemPriceBinding3 priceDetailsPv, TextView reviewLabel, TextView reviewScore,
      FitTextView roomDetails, LinearLayout searchDetails, HotelStarsRowWhiteBinding starsContainer,
      LinearLayout starsReviewsRow, ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.city = city;
    this.dates = dates;
    this.hotelCard = hotelCard;
    this.hotelDetails = hotelDetails;
    this.hotelIdForDebugging = hotelIdForDebugging;
    this.name = name;
    this.previouslyBookedTag = previouslyBookedTag;
    this.priceDetails = priceDetails;
    this.priceDetailsPv = priceDetailsPv;
    this.reviewLabel = reviewLabel;
    this.reviewScore = reviewScore;
    this.roomDetails = roomDetails;
    this.searchDetails = searchDetails;
    this.starsContainer = starsContainer;
    this.starsReviewsRow = starsReviewsRow;
    this.thumbnail = thumbnail;
  }

  public abstract void setViewModel(@Nullable ExploreBottomSheetHotelItem viewModel);

  @Nullable
  public ExploreBottomSheetHotelItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HotelCardBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotelCardBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return HotelCardBindingBase directly,
    // without a cast at the call site.
    return ViewDataBinding.<HotelCardBindingBase>inflateInternal(inflater, R.layout.explore_map_bottom_sheet_hotel, root, attachToRoot, component);
  }

  @NonNull
  public static HotelCardBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotelCardBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the card comes back detached and the caller must add
    // it to a parent itself.
    return ViewDataBinding.<HotelCardBindingBase>inflateInternal(inflater, R.layout.explore_map_bottom_sheet_hotel, null, false, component);
  }

  public static HotelCardBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotelCardBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being inflated from explore_map_bottom_sheet_hotel, the layout
    // id passed along for the lookup.
    return (HotelCardBindingBase)bind(component, view, R.layout.explore_map_bottom_sheet_hotel);
  }
}
