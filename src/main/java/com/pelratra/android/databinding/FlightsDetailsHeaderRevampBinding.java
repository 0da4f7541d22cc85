/*
 * Binds the revamped flight details header, whose views are inflated straight into a
 * caller-supplied parent rather than under a root of their own. inflate adds the layout's views to
 * that parent and then binds the parent. As a result, getRoot returns the parent and the eight
 * child lookups search everything below it. bind requires all eight views: airline logo container,
 * header layout, two origin-destination titles, previously-booked layout, progress indicator,
 * search summary and the status view. The first one not found stops binding with a
 * NullPointerException that names its resource.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.k4b.LanvoLorStatusView;
import com.pelratra.android.elvavo.results.details.common.PreviouslyBookedLayout;

public final class FlightsDetailsHeaderRevampBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever view is passed to bind. Through inflate, that
   * is the parent ViewGroup and not a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout airlineLogoContainer;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final FitTextView originDestinationTitle;

  @NonNull
  public final FitTextView originDestinationTitleForOpenJaw;

  @NonNull
  public final PreviouslyBookedLayout previouslyBooked;

  @NonNull
  public final View progressIndicator;

  @NonNull
  public final TextView searchSummary;

  @NonNull
  public final LanvoLorStatusView lanvoLorStatus;

  private FlightsDetailsHeaderRevampBinding(@NonNull View rootView,
      @NonNull LinearLayout airlineLogoContainer, @NonNull LinearLayout headerLayout,
      @NonNull FitTextView originDestinationTitle,
      @NonNull FitTextView originDestinationTitleForOpenJaw,
      @NonNull PreviouslyBookedLayout previouslyBooked, @NonNull View progressIndicator,
      @NonNull TextView searchSummary, @NonNull LanvoLorStatusView lanvoLorStatus) {
    this.rootView = rootView;
    this.airlineLogoContainer = airlineLogoContainer;
    this.headerLayout = headerLayout;
    this.originDestinationTitle = originDestinationTitle;
    this.originDestinationTitleForOpenJaw = originDestinationTitleForOpenJaw;
    this.previouslyBooked = previouslyBooked;
    this.progressIndicator = progressIndicator;
    this.searchSummary = searchSummary;
    this.lanvoLorStatus = lanvoLorStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightsDetailsHeaderRevampBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is annotated @NonNull, yet null is still checked at run time. A null parent
    // fails here with the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to it. Calling
    // it twice on the same parent adds a second copy.
    inflater.inflate(AppResources.LayoutIds.elvavo_flights_details_header_revamp, parent);
    // Binding the parent means the lookups search the parent's whole subtree. If the parent
    // already holds other views with the same ids, whichever one findChildViewById reaches first
    // is the one bound.
    return bind(parent);
  }

  @NonNull
  public static FlightsDetailsHeaderRevampBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The lookups run in declaration order, so a layout missing several views reports only the
    // first one. For example, with both headerLayout and searchSummary missing, the message names
    // headerLayout.
    missingId: {
      id = AppResources.ViewIds.airlineLogoContainer;
      LinearLayout airlineLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (airlineLogoContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.originDestinationTitle;
      FitTextView originDestinationTitle = ViewBindings.findChildViewById(rootView, id);
      if (originDestinationTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.originDestinationTitleForOpenJaw;
      FitTextView originDestinationTitleForOpenJaw = ViewBindings.findChildViewById(rootView, id);
      if (originDestinationTitleForOpenJaw == null) {
        break missingId;
      }

      id = AppResources.ViewIds.previouslyBooked;
      PreviouslyBookedLayout previouslyBooked = ViewBindings.findChildViewById(rootView, id);
      if (previouslyBooked == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressIndicator;
      View progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = AppResources.ViewIds.searchSummary;
      TextView searchSummary = ViewBindings.findChildViewById(rootView, id);
      if (searchSummary == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lanvoLorStatus;
      LanvoLorStatusView lanvoLorStatus = ViewBindings.findChildViewById(rootView, id);
      if (lanvoLorStatus == null) {
        break missingId;
      }

      // No cast is needed because the root field is typed View. Any view holding all eight
      // children can be bound.
      return new FlightsDetailsHeaderRevampBinding(rootView, airlineLogoContainer, headerLayout,
          originDestinationTitle, originDestinationTitleForOpenJaw, previouslyBooked,
          progressIndicator, searchSummary, lanvoLorStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
