/*
 * Wraps the flights details header layout, giving typed access to its eight child views: logo
 * container, dates and travelers summaries, two origin–destination titles, previously-booked
 * layout, progress indicator and LanvoLorStatusView. The layout is inflated straight into a parent
 * the caller supplies, so that parent becomes the binding's root instead of a newly inflated view.
 * inflate hands off to bind, which finds each view under that root in field order. If a view is
 * missing, bind throws a NullPointerException naming the first id it could not find. Instances are
 * built only through bind, so every field is non-null once a binding exists.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.k4b.LanvoLorStatusView;
import com.pelratra.android.elvavo.results.details.common.PreviouslyBookedLayout;

public final class FlightsDetailsHeaderBinding implements ViewBinding {
  /**
   * Holds the view the children were looked up under; for inflate this is the parent passed in,
   * not a separately inflated view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout airlineLogoContainer;

  @NonNull
  public final FitTextView datesSummary;

  @NonNull
  public final FitTextView originDestinationTitle;

  @NonNull
  public final FitTextView originDestinationTitleForOpenJaw;

  @NonNull
  public final PreviouslyBookedLayout previouslyBooked;

  @NonNull
  public final View progressIndicator;

  @NonNull
  public final FitTextView travelersSummary;

  @NonNull
  public final LanvoLorStatusView lanvoLorStatus;

  /**
   * Private so that every instance comes out of bind after all lookups have succeeded.
   */
  private FlightsDetailsHeaderBinding(@NonNull View rootView,
      @NonNull LinearLayout airlineLogoContainer, @NonNull FitTextView datesSummary,
      @NonNull FitTextView originDestinationTitle,
      @NonNull FitTextView originDestinationTitleForOpenJaw,
      @NonNull PreviouslyBookedLayout previouslyBooked, @NonNull View progressIndicator,
      @NonNull FitTextView travelersSummary, @NonNull LanvoLorStatusView lanvoLorStatus) {
    this.rootView = rootView;
    this.airlineLogoContainer = airlineLogoContainer;
    this.datesSummary = datesSummary;
    this.originDestinationTitle = originDestinationTitle;
    this.originDestinationTitleForOpenJaw = originDestinationTitleForOpenJaw;
    this.previouslyBooked = previouslyBooked;
    this.progressIndicator = progressIndicator;
    this.travelersSummary = travelersSummary;
    this.lanvoLorStatus = lanvoLorStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightsDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the layout is attached into parent and parent is then used as the
    // root; without a parent there is nothing to bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why its return
    // value is ignored and parent is bound instead.
    inflater.inflate(AppResources.LayoutIds.elvavo_flights_details_header, parent);
    return bind(parent);
  }

  @NonNull
  public static FlightsDetailsHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the id that was missing.
    // For example, if datesSummary is absent, id is that view's id and the throw below names it.
    // Views after the first missing one are never checked.
    missingId: {
      id = AppResources.ViewIds.airlineLogoContainer;
      LinearLayout airlineLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (airlineLogoContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.datesSummary;
      FitTextView datesSummary = ViewBindings.findChildViewById(rootView, id);
      if (datesSummary == null) {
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

      id = AppResources.ViewIds.travelersSummary;
      FitTextView travelersSummary = ViewBindings.findChildViewById(rootView, id);
      if (travelersSummary == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lanvoLorStatus;
      LanvoLorStatusView lanvoLorStatus = ViewBindings.findChildViewById(rootView, id);
      if (lanvoLorStatus == null) {
        break missingId;
      }

      return new FlightsDetailsHeaderBinding((View) rootView, airlineLogoContainer, datesSummary,
          originDestinationTitle, originDestinationTitleForOpenJaw, previouslyBooked,
          progressIndicator, travelersSummary, lanvoLorStatus);
    }
    // getResourceName turns the numeric id into its full resource name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
