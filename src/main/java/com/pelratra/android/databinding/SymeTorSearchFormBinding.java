/*
 * Gives typed access to the embedded ground transfer search form: a ConstraintLayout root with
 * origin, destination and date rows, a swap icon, traveller options, an error text, a start-search
 * text and a transition target. inflate expands the layout detached, attaches it to the parent
 * only when asked, and passes it to bind. bind looks up seventeen child views by resource id in a
 * fixed order; the first absent one stops the search and is reported by name in a
 * NullPointerException, so an instance always has every field set.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;

/**
 * View binding for the embedded ground transfer search form.
 */
public final class SymeTorSearchFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dates;

  @NonNull
  public final MaterialCardView datesContainer;

  @NonNull
  public final MaterialTextView departureDate;

  @NonNull
  public final LinearLayout departureDateLayout;

  @NonNull
  public final MaterialTextView departureDayAndTime;

  @NonNull
  public final MaterialTextView destination;

  @NonNull
  public final LinearLayout destinationLayout;

  @NonNull
  public final MaterialTextView destinationSecondary;

  @NonNull
  public final MaterialCardView formContainer;

  @NonNull
  public final MaterialTextView origin;

  @NonNull
  public final LinearLayout originLayout;

  @NonNull
  public final MaterialTextView originSecondary;

  @NonNull
  public final MaterialTextView searchFormError;

  @NonNull
  public final MaterialTextView startSearch;

  @NonNull
  public final ImageView swap;

  @NonNull
  public final View transitionTarget;

  @NonNull
  public final MaterialTextView travellerOptions;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private SymeTorSearchFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dates, @NonNull MaterialCardView datesContainer,
      @NonNull MaterialTextView departureDate, @NonNull LinearLayout departureDateLayout,
      @NonNull MaterialTextView departureDayAndTime, @NonNull MaterialTextView destination,
      @NonNull LinearLayout destinationLayout, @NonNull MaterialTextView destinationSecondary,
      @NonNull MaterialCardView formContainer, @NonNull MaterialTextView origin,
      @NonNull LinearLayout originLayout, @NonNull MaterialTextView originSecondary,
      @NonNull MaterialTextView searchFormError, @NonNull MaterialTextView startSearch,
      @NonNull ImageView swap, @NonNull View transitionTarget,
      @NonNull MaterialTextView travellerOptions) {
    this.rootView = rootView;
    this.dates = dates;
    this.datesContainer = datesContainer;
    this.departureDate = departureDate;
    this.departureDateLayout = departureDateLayout;
    this.departureDayAndTime = departureDayAndTime;
    this.destination = destination;
    this.destinationLayout = destinationLayout;
    this.destinationSecondary = destinationSecondary;
    this.formContainer = formContainer;
    this.origin = origin;
    this.originLayout = originLayout;
    this.originSecondary = originSecondary;
    this.searchFormError = searchFormError;
    this.startSearch = startSearch;
    this.swap = swap;
    this.transitionTarget = transitionTarget;
    this.travellerOptions = travellerOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SymeTorSearchFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SymeTorSearchFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the form's own root, which bind casts to
    // ConstraintLayout; a true attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutIds.ground_transfer_search_form_fragment_embedded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SymeTorSearchFormBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = AppResources.ViewIds.dates;
      // Each assignment casts the found view to the local's type, so a view with the right id but
      // the wrong class throws ClassCastException rather than the missing-view error.
      ConstraintLayout dates = ViewBindings.findChildViewById(rootView, id);
      if (dates == null) {
        break missingId;
      }

      id = AppResources.ViewIds.datesContainer;
      MaterialCardView datesContainer = ViewBindings.findChildViewById(rootView, id);
      if (datesContainer == null) {
        break missingId;
      }

      // The departure group takes three lookups: the date text, its layout row and the
      // day-and-time text.
      id = AppResources.ViewIds.departureDate;
      MaterialTextView departureDate = ViewBindings.findChildViewById(rootView, id);
      if (departureDate == null) {
        break missingId;
      }

      id = AppResources.ViewIds.departureDateLayout;
      LinearLayout departureDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (departureDateLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.departureDayAndTime;
      MaterialTextView departureDayAndTime = ViewBindings.findChildViewById(rootView, id);
      if (departureDayAndTime == null) {
        break missingId;
      }

      // Destination views come before origin views, so if both groups are absent the error names a
      // destination id.
      id = AppResources.ViewIds.destination;
      MaterialTextView destination = ViewBindings.findChildViewById(rootView, id);
      if (destination == null) {
        break missingId;
      }

      id = AppResources.ViewIds.destinationLayout;
      LinearLayout destinationLayout = ViewBindings.findChildViewById(rootView, id);
      if (destinationLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.destinationSecondary;
      MaterialTextView destinationSecondary = ViewBindings.findChildViewById(rootView, id);
      if (destinationSecondary == null) {
        break missingId;
      }

      id = AppResources.ViewIds.formContainer;
      MaterialCardView formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      // The origin group mirrors destination: the main text, its layout row and a secondary text.
      id = AppResources.ViewIds.origin;
      MaterialTextView origin = ViewBindings.findChildViewById(rootView, id);
      if (origin == null) {
        break missingId;
      }

      id = AppResources.ViewIds.originLayout;
      LinearLayout originLayout = ViewBindings.findChildViewById(rootView, id);
      if (originLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.originSecondary;
      MaterialTextView originSecondary = ViewBindings.findChildViewById(rootView, id);
      if (originSecondary == null) {
        break missingId;
      }

      // bind treats no view as optional, so the error text must be present like every other.
      id = AppResources.ViewIds.searchFormError;
      MaterialTextView searchFormError = ViewBindings.findChildViewById(rootView, id);
      if (searchFormError == null) {
        break missingId;
      }

      id = AppResources.ViewIds.startSearch;
      MaterialTextView startSearch = ViewBindings.findChildViewById(rootView, id);
      if (startSearch == null) {
        break missingId;
      }

      id = AppResources.ViewIds.swap;
      ImageView swap = ViewBindings.findChildViewById(rootView, id);
      if (swap == null) {
        break missingId;
      }

      id = AppResources.ViewIds.transitionTarget;
      // transitionTarget is typed as plain View, so any widget with this id passes; only its
      // absence fails.
      View transitionTarget = ViewBindings.findChildViewById(rootView, id);
      if (transitionTarget == null) {
        break missingId;
      }

      id = AppResources.ViewIds.travellerOptions;
      MaterialTextView travellerOptions = ViewBindings.findChildViewById(rootView, id);
      if (travellerOptions == null) {
        // travellerOptions is checked last, so reaching the constructor means all seventeen
        // lookups found a view.
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after the children; a root of another
      // class throws even when every child is present.
      return new SymeTorSearchFormBinding((ConstraintLayout) rootView, dates, datesContainer,
          departureDate, departureDateLayout, departureDayAndTime, destination, destinationLayout,
          destinationSecondary, formContainer, origin, originLayout, originSecondary,
          searchFormError, startSearch, swap, transitionTarget, travellerOptions);
    }
    // id holds the value from the lookup that failed, since each step writes it before searching;
    // getResourceName turns it into the package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
