/*
 * Defines the typed binding base for a saved flight search result row. It has eleven view fields
 * covering airline text, badges, price, hint text and the row's containers, plus the
 * StreamingFlightResultItem the row shows. Callers obtain an instance through inflate or bind. The
 * non-deprecated overloads supply DataBindingUtil's default component and route to the deprecated
 * ones, which work on R.layout.saved_elvavo_flights_results_listitem_searchresult_content. The
 * views are fixed at construction, while the item is replaced through setViewModel, which a
 * generated subclass implements.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.k4b.BusinessTripBadge;

import elvavo.flight.results.StreamingFlightResultItem;

public abstract class SavedFlightsSearchResultContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView airline;

  @NonNull
  public final BusinessTripBadge businessTripBadge;

  @NonNull
  public final FitTextView fareFamilyBadge;

  @NonNull
  public final FitTextView hackerFareBadge;

  @NonNull
  public final LinearLayout legsContainer;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView paymentTypePenaltyHint;

  @NonNull
  public final FitTextView price;

  @NonNull
  public final LinearLayout priceColumnContainer;

  @NonNull
  public final ImageView savedBadge;

  @NonNull
  public final TextView sponsored;

  /**
   * Set by the subclass's setViewModel and read back by getViewModel; it stays null until an item
   * is bound.
   */
  @Bindable
  protected StreamingFlightResultItem mViewModel;

  /**
   * The generated subclass locates every view first and hands them all in, so each public view
   * field is final and never reassigned for the life of the binding.
   */
  protected SavedFlightsSearchResultContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView airline, BusinessTripBadge businessTripBadge,
      FitTextView fareFamilyBadge, FitTextView hackerFareBadge, LinearLayout legsContainer,
      LinearLayout mainContainer, TextView paymentTypePenaltyHint, FitTextView price,
      LinearLayout priceColumnContainer, ImageView savedBadge, TextView sponsored) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airline = airline;
    this.businessTripBadge = businessTripBadge;
    this.fareFamilyBadge = fareFamilyBadge;
    this.hackerFareBadge = hackerFareBadge;
    this.legsContainer = legsContainer;
    this.mainContainer = mainContainer;
    this.paymentTypePenaltyHint = paymentTypePenaltyHint;
    this.price = price;
    this.priceColumnContainer = priceColumnContainer;
    this.savedBadge = savedBadge;
    this.sponsored = sponsored;
  }

  public abstract void setViewModel(@Nullable StreamingFlightResultItem viewModel);

  @Nullable
  public StreamingFlightResultItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SavedFlightsSearchResultContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SavedFlightsSearchResultContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SavedFlightsSearchResultContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SavedFlightsSearchResultContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.saved_elvavo_flights_results_listitem_searchresult_content, root, attachToRoot, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static SavedFlightsSearchResultContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Inflates with no parent and unattached, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.saved_elvavo_flights_results_listitem_searchresult_content, null, false, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static SavedFlightsSearchResultContentBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // Looks up or creates the binding for a view inflated from this layout and casts it to this
    // type.
    return (SavedFlightsSearchResultContentBinding)ViewDataBinding.bind(dataBindingComponent, view, R.layout.saved_elvavo_flights_results_listitem_searchresult_content);
  }
}
