/*
 * Data-binding base for one flight search result list item. It exposes the card, the item's
 * constraint layout, a business-trip badge and the binding of an included saved-badge layout, plus
 * a FlightResultViewModel. The constructor only stores the views handed to it. The static inflate
 * and bind overloads create the concrete subclass from this item layout's id, supplying the
 * default binding component when none is given.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.k4b.BusinessTripBadge;
import elvavo.flight.results.FlightResultViewModel;

public abstract class FlightSearchResultItemBinding extends ViewDataBinding {
  @NonNull
  public final BusinessTripBadge businessTripBadge;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout flightResultListItem;

  /**
   * Holds a nested binding object rather than a view, so the saved badge's own views are reached
   * through it.
   */
  @NonNull
  public final SavedBadgeTextBinding savedTextBadge;

  @Bindable
  protected FlightResultViewModel mViewModel;

  /**
   * Protected, so only a subclass can pass in the views it found; none of the four view parameters
   * is checked here.
   */
  protected FlightSearchResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BusinessTripBadge businessTripBadge, CardView cardView, ConstraintLayout flightResultListItem,
      SavedBadgeTextBinding savedTextBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessTripBadge = businessTripBadge;
    this.cardView = cardView;
    this.flightResultListItem = flightResultListItem;
    this.savedTextBadge = savedTextBadge;
  }

  public abstract void setViewModel(@Nullable FlightResultViewModel viewModel);

  @Nullable
  public FlightResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FlightSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlightSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and does not attach,
    // so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FlightSearchResultItemBinding>inflateInternal(inflater, AppResources.LayoutIds.elvavo_flights_results_listitem_searchresult, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FlightSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FlightSearchResultItemBinding>inflateInternal(inflater, AppResources.LayoutIds.elvavo_flights_results_listitem_searchresult, null, false, component);
  }

  public static FlightSearchResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightSearchResultItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against this list item's layout id and casts the base ViewDataBinding result
    // to this type.
    return (FlightSearchResultItemBinding)bind(component, view, AppResources.LayoutIds.elvavo_flights_results_listitem_searchresult);
  }
}
