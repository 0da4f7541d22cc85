/*
 * Binds the provider row layout of flight details. Its LinearLayout root holds an airports text, a
 * ProviderListItemBookButton, a ProviderListItemPrice and three FitTextView labels for a flexible
 * option, the name and a student badge. inflate builds the layout without attaching it, adds it to
 * the parent only when attachToParent is true, and always ends in bind. bind checks the six
 * children in field order and builds the holder only when each one is present, so a binding
 * instance never has a null view field. The typed lookups mean the layout must declare those view
 * classes or subclasses, or the assignment throws ClassCastException.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.elvavo.results.details.common.ProviderListItemBookButton;
import com.pelratra.android.elvavo.results.details.common.ProviderListItemPrice;

public final class HackerFareProviderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView airports;

  @NonNull
  public final ProviderListItemBookButton bookingButton;

  @NonNull
  public final FitTextView flexibleOption;

  @NonNull
  public final FitTextView name;

  @NonNull
  public final ProviderListItemPrice priceLayout;

  @NonNull
  public final FitTextView studentBadge;

  @NonNull
  public static HackerFareProviderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the root is left detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HackerFareProviderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching here would make inflate return the
    // parent instead of this row's root.
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_flights_details_providers_hackerfare_providerlayout_revamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private HackerFareProviderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView airports, @NonNull ProviderListItemBookButton bookingButton,
      @NonNull FitTextView flexibleOption, @NonNull FitTextView name,
      @NonNull ProviderListItemPrice priceLayout, @NonNull FitTextView studentBadge) {
    this.rootView = rootView;
    this.airports = airports;
    this.bookingButton = bookingButton;
    this.flexibleOption = flexibleOption;
    this.name = name;
    this.priceLayout = priceLayout;
    this.studentBadge = studentBadge;
  }

  @NonNull
  public static HackerFareProviderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With six lookups, a missing studentBadge is found only after the other five succeed, and id
    // then holds the studentBadge ID.
    missingId: {
      id = AppResources.ViewIds.airports;
      TextView airports = ViewBindings.findChildViewById(rootView, id);
      if (airports == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bookingButton;
      ProviderListItemBookButton bookingButton = ViewBindings.findChildViewById(rootView, id);
      if (bookingButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.flexibleOption;
      FitTextView flexibleOption = ViewBindings.findChildViewById(rootView, id);
      if (flexibleOption == null) {
        break missingId;
      }

      id = AppResources.ViewIds.name;
      FitTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = AppResources.ViewIds.priceLayout;
      ProviderListItemPrice priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.studentBadge;
      FitTextView studentBadge = ViewBindings.findChildViewById(rootView, id);
      if (studentBadge == null) {
        break missingId;
      }

      // All six children are known to be non-null here; the LinearLayout cast is the last check
      // and throws ClassCastException for any other root type.
      return new HackerFareProviderLayoutBinding((LinearLayout) rootView, airports, bookingButton,
          flexibleOption, name, priceLayout, studentBadge);
    }
    // Reached only after a break; getResourceName throws if the ID is not present in the view's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
