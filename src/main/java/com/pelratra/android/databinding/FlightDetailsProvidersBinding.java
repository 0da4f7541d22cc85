/*
 * Binds the providers layout for flight details so callers reach nine required child views through
 * typed final fields. inflate adds the layout's views into the given parent and then calls bind on
 * that parent, so the parent itself becomes the root that getRoot returns. bind looks up each view
 * by id in a fixed order and builds the binding only if every one is found. The first id it cannot
 * find stops the lookups and is reported by resource name in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.details.flight.CoreFlightsProviderListRecyclerView;
import com.pelratra.android.elvavo.results.list.flight.FlightBagsIncludedView;

public final class FlightDetailsProvidersBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout baggageFeeDisclaimer;

  @NonNull
  public final FrameLayout errorLayout;

  @NonNull
  public final FlightBagsIncludedView includedBags;

  @NonNull
  public final LinearLayout includedBagsContainer;

  @NonNull
  public final ImageView ivCloseUnlockedPriceDeals;

  @NonNull
  public final CoreFlightsProviderListRecyclerView providersV2;

  @NonNull
  public final TextView taxesHintText;

  @NonNull
  public final ConstraintLayout unlockedPriceDealsLayout;

  @NonNull
  public final TextView unlockedPriceDealsText;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private FlightDetailsProvidersBinding(@NonNull View rootView,
      @NonNull LinearLayout baggageFeeDisclaimer, @NonNull FrameLayout errorLayout,
      @NonNull FlightBagsIncludedView includedBags,
      @NonNull LinearLayout includedBagsContainer,
      @NonNull ImageView ivCloseUnlockedPriceDeals,
      @NonNull CoreFlightsProviderListRecyclerView providersV2, @NonNull TextView taxesHintText,
      @NonNull ConstraintLayout unlockedPriceDealsLayout,
      @NonNull TextView unlockedPriceDealsText) {
    this.rootView = rootView;
    this.baggageFeeDisclaimer = baggageFeeDisclaimer;
    this.errorLayout = errorLayout;
    this.includedBags = includedBags;
    this.includedBagsContainer = includedBagsContainer;
    this.ivCloseUnlockedPriceDeals = ivCloseUnlockedPriceDeals;
    this.providersV2 = providersV2;
    this.taxesHintText = taxesHintText;
    this.unlockedPriceDealsLayout = unlockedPriceDealsLayout;
    this.unlockedPriceDealsText = unlockedPriceDealsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightDetailsProvidersBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was not found, and
    // the code after the block turns it into the error message.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor call. For
    // example, if baggageFeeDisclaimer and errorLayout are found but includedBags is not, id is
    // left at the includedBags id and the later lookups never run.
    missingId: {
      id = AppResources.ViewIds.baggageFeeDisclaimer;
      LinearLayout baggageFeeDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (baggageFeeDisclaimer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.errorLayout;
      FrameLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.includedBags;
      FlightBagsIncludedView includedBags = ViewBindings.findChildViewById(rootView, id);
      if (includedBags == null) {
        break missingId;
      }

      id = AppResources.ViewIds.includedBagsContainer;
      LinearLayout includedBagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (includedBagsContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivCloseUnlockedPriceDeals;
      ImageView ivCloseUnlockedPriceDeals = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseUnlockedPriceDeals == null) {
        break missingId;
      }

      id = AppResources.ViewIds.providersV2;
      CoreFlightsProviderListRecyclerView providersV2 = ViewBindings.findChildViewById(rootView, id);
      if (providersV2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.taxesHintText;
      TextView taxesHintText = ViewBindings.findChildViewById(rootView, id);
      if (taxesHintText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.unlockedPriceDealsLayout;
      ConstraintLayout unlockedPriceDealsLayout = ViewBindings.findChildViewById(rootView, id);
      if (unlockedPriceDealsLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.unlockedPriceDealsText;
      TextView unlockedPriceDealsText = ViewBindings.findChildViewById(rootView, id);
      if (unlockedPriceDealsText == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new FlightDetailsProvidersBinding(rootView, baggageFeeDisclaimer, errorLayout,
          includedBags, includedBagsContainer, ivCloseUnlockedPriceDeals, providersV2, taxesHintText,
          unlockedPriceDealsLayout, unlockedPriceDealsText);
    }
    // getResourceName turns the integer id into its package:type/name form, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FlightDetailsProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A parent is required because the inflated views are attached to it and it is then passed to
    // bind as the root; a null parent fails here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated views to a non-null parent;
    // its return value is ignored because bind searches from parent.
    inflater.inflate(AppResources.LayoutIds.elvavo_flights_details_providerslayout, parent);
    return bind(parent);
  }
}
