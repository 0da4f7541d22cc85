/*
 * Gives typed access to the views of one flight leg row in the search results, rooted in a
 * RelativeLayout. inflate creates the row detached, adds it to the parent when asked, then passes
 * the row root to bind. bind looks up each child by id in a fixed order and builds the binding
 * only when every required view is found. The first missing required view stops the lookups and
 * raises a NullPointerException naming that view's resource. airlineLegLogoStacked is the one view
 * allowed to be absent, and then stays null.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.uicomponents.StackImageView;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.search.views.LayoversView;

public final class FlightLegSearchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StackImageView airlineLegLogo;

  /**
   * The only nullable view here, so callers must null-check it before use.
   */
  @Nullable
  public final StackImageView airlineLegLogoStacked;

  @NonNull
  public final FitTextView arrivalTime;

  @NonNull
  public final FitTextView departureDate;

  @NonNull
  public final FitTextView departureTime;

  @NonNull
  public final FitTextView destinationCode;

  @NonNull
  public final FrameLayout destinationCodeContainer;

  @NonNull
  public final FitTextView duration;

  @NonNull
  public final LayoversView layoversCount;

  @NonNull
  public final FitTextView originCode;

  @NonNull
  public final FrameLayout originCodeContainer;

  @NonNull
  public final LinearLayout topRow;

  /**
   * Private, so every instance comes from bind, which has already checked each required view.
   */
  private FlightLegSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull StackImageView airlineLegLogo, @Nullable StackImageView airlineLegLogoStacked,
      @NonNull FitTextView arrivalTime, @NonNull FitTextView departureDate,
      @NonNull FitTextView departureTime, @NonNull FitTextView destinationCode,
      @NonNull FrameLayout destinationCodeContainer, @NonNull FitTextView duration,
      @NonNull LayoversView layoversCount, @NonNull FitTextView originCode,
      @NonNull FrameLayout originCodeContainer, @NonNull LinearLayout topRow) {
    this.rootView = rootView;
    this.airlineLegLogo = airlineLegLogo;
    this.airlineLegLogoStacked = airlineLegLogoStacked;
    this.arrivalTime = arrivalTime;
    this.departureDate = departureDate;
    this.departureTime = departureTime;
    this.destinationCode = destinationCode;
    this.destinationCodeContainer = destinationCodeContainer;
    this.duration = duration;
    this.layoversCount = layoversCount;
    this.originCode = originCode;
    this.originCodeContainer = originCodeContainer;
    this.topRow = topRow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightLegSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the row root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightLegSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the row itself rather than the
    // parent; the parent still supplies layout params.
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_flights_results_listitem_searchresult_leg, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding the row root rather than the parent keeps the lookups inside this row.
    return bind(root);
  }

  @NonNull
  public static FlightLegSearchResultBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds that view's id
    int id;
    // Each break leaves this block and skips the return, so the lines after the block run only
    // when a lookup failed.
    missingId: {
      id = AppResources.ViewIds.airlineLegLogo;
      StackImageView airlineLegLogo = ViewBindings.findChildViewById(rootView, id);
      if (airlineLegLogo == null) {
        break missingId;
      }

      // Optional view, may be absent from the layout
      StackImageView airlineLegLogoStacked = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.airlineLegLogoStacked);

      id = AppResources.ViewIds.arrivalTime;
      FitTextView arrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTime == null) {
        break missingId;
      }

      id = AppResources.ViewIds.departureDate;
      FitTextView departureDate = ViewBindings.findChildViewById(rootView, id);
      if (departureDate == null) {
        break missingId;
      }

      id = AppResources.ViewIds.departureTime;
      FitTextView departureTime = ViewBindings.findChildViewById(rootView, id);
      if (departureTime == null) {
        break missingId;
      }

      id = AppResources.ViewIds.destinationCode;
      FitTextView destinationCode = ViewBindings.findChildViewById(rootView, id);
      if (destinationCode == null) {
        break missingId;
      }

      id = AppResources.ViewIds.destinationCodeContainer;
      FrameLayout destinationCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (destinationCodeContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.duration;
      FitTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view of another type under this id fails with
      // ClassCastException at this assignment, not with the missing-view error.
      id = AppResources.ViewIds.layoversCount;
      LayoversView layoversCount = ViewBindings.findChildViewById(rootView, id);
      if (layoversCount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.originCode;
      FitTextView originCode = ViewBindings.findChildViewById(rootView, id);
      if (originCode == null) {
        break missingId;
      }

      id = AppResources.ViewIds.originCodeContainer;
      FrameLayout originCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (originCodeContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.topRow;
      LinearLayout topRow = ViewBindings.findChildViewById(rootView, id);
      if (topRow == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root throws
      // ClassCastException here, after all lookups have succeeded.
      return new FlightLegSearchResultBinding((RelativeLayout) rootView, airlineLegLogo,
          airlineLegLogoStacked, arrivalTime, departureDate, departureTime, destinationCode,
          destinationCodeContainer, duration, layoversCount, originCode, originCodeContainer,
          topRow);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message; an id
    // with no resource would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
