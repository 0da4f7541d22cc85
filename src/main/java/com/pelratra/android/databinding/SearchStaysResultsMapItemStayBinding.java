/*
 * Declares the abstract data binding type for a stay card on the results map. It keeps one final
 * field per view with an id, plus the StayMapItem model variable. The concrete subclass implements
 * setModel and the rebinding. This type only stores the views and offers static inflate and bind
 * entry points that resolve to the library with the layout id from AppResources. Two fields hold
 * the bindings of included price layouts rather than plain views.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.databinding.HotelDualPriceLayoutBinding;
import com.pelratra.android.databinding.HotelPriceLayoutBinding;
import com.pelratra.android.elvavo.results.list.hotel.map.StayMapItem;

/**
 * Binding for the search_stays_results_mapitem_stay layout: the views it binds by id and the variables that StayMapItemBinding binds.
 */
public abstract class SearchStaysResultsMapItemStayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout businessTripBadge;

  /**
   * A Barrier only positions other views inside a ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final Barrier businessTripBadgeBarrier;

  @NonNull
  public final TextView discountCouponBadge;

  @NonNull
  public final TextView hackerStayBadge;

  /**
   * Included layouts arrive as their own binding objects, so their views are reached through this
   * field rather than directly.
   */
  @NonNull
  public final HotelDualPriceLayoutBinding hotelDualPriceLayout;

  @NonNull
  public final TextView hotelIdForDebugging;

  @NonNull
  public final HotelPriceLayoutBinding hotelPriceLayout;

  @NonNull
  public final TextView mobileBadge;

  @NonNull
  public final TextView previouslyBookedTag;

  @NonNull
  public final TextView pricePredictionVerdict;

  @NonNull
  public final TextView privateBadge;

  @NonNull
  public final FitTextView referenceLocation;

  @NonNull
  public final TextView reviewScore;

  @NonNull
  public final TextView reviewTextView;

  @NonNull
  public final TextView stayName;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final CardView thumbnailContainer;

  @Bindable
  protected StayMapItem mModel;

  /**
   * The parameter order must match the order in which the subclass passes views from its bindings
   * array. The fields are final, so they are assigned only here.
   */
  protected SearchStaysResultsMapItemStayBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout businessTripBadge, Barrier businessTripBadgeBarrier, TextView discountCouponBadge, TextView hackerStayBadge, HotelDualPriceLayoutBinding hotelDualPriceLayout, TextView hotelIdForDebugging, HotelPriceLayoutBinding hotelPriceLayout, TextView mobileBadge, TextView previouslyBookedTag, TextView pricePredictionVerdict, TextView privateBadge, FitTextView referenceLocation, TextView reviewScore, TextView reviewTextView, TextView stayName, ImageView thumbnail, CardView thumbnailContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessTripBadge = businessTripBadge;
    this.businessTripBadgeBarrier = businessTripBadgeBarrier;
    this.discountCouponBadge = discountCouponBadge;
    this.hackerStayBadge = hackerStayBadge;
    this.hotelDualPriceLayout = hotelDualPriceLayout;
    this.hotelIdForDebugging = hotelIdForDebugging;
    this.hotelPriceLayout = hotelPriceLayout;
    this.mobileBadge = mobileBadge;
    this.previouslyBookedTag = previouslyBookedTag;
    this.pricePredictionVerdict = pricePredictionVerdict;
    this.privateBadge = privateBadge;
    this.referenceLocation = referenceLocation;
    this.reviewScore = reviewScore;
    this.reviewTextView = reviewTextView;
    this.stayName = stayName;
    this.thumbnail = thumbnail;
    this.thumbnailContainer = thumbnailContainer;
  }

  public abstract void setModel(@Nullable StayMapItem model);

  @Nullable
  public StayMapItem getModel() {
    return mModel;
  }

  /**
   * Passes root and attachToRoot to the inflater with the default component. Attaching needs a
   * non-null root.
   */
  @NonNull
  public static SearchStaysResultsMapItemStayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchStaysResultsMapItemStayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated card view instead of creating one.
   */
  @NonNull
  public static SearchStaysResultsMapItemStayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchStaysResultsMapItemStayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method, always with the
    // search_stays_results_mapitem_stay layout id.
    return ViewDataBinding.<SearchStaysResultsMapItemStayBinding>inflateInternal(inflater, AppResources.LayoutIds.search_stays_results_mapitem_stay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchStaysResultsMapItemStayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the card gets no layout params until a container adds it.
    return ViewDataBinding.<SearchStaysResultsMapItemStayBinding>inflateInternal(inflater, AppResources.LayoutIds.search_stays_results_mapitem_stay, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SearchStaysResultsMapItemStayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because the library chooses the
    // binding class by layout id.
    return (SearchStaysResultsMapItemStayBinding) bind(component, view, AppResources.LayoutIds.search_stays_results_mapitem_stay);
  }
}
