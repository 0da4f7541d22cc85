/*
 * Holds direct references to the views of a distance-per-year chart layout, with no variables or
 * dirty flags, only public final view fields. inflate creates the layout and hands its root to
 * bind. bind looks up each required child by id and either builds the binding or throws a
 * NullPointerException that carries the missing view's resource name. Callers then use the fields,
 * plus getRoot for the layout itself.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.trips.summaries.views.UnlockMoreStatsPromoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TravelStatsDistancePerYearChartBinding implements ViewBinding {
  /**
   * The layout's own root is kept private and exposed through getRoot, unlike the child views,
   * which are public fields.
   */
  private final RelativeLayout rootView;

  public final RelativeLayout axis;

  public final LinearLayout barsContainer;

  public final FrameLayout chartContainer;

  public final FitTextView chartTitle;

  public final View middleDottedLine;

  public final TextView middleValue;

  public final HorizontalScrollView milesPerYearScrollView;

  public final TextView tooltip;

  public final ImageView tooltipTriangle;

  public final View topDottedLine;

  public final TextView topValue;

  public final UnlockMoreStatsPromoView unlockMoreStats;

  /**
   * Private, so instances come only from bind, which checks that each child view was found before
   * calling it.
   */
  private TravelStatsDistancePerYearChartBinding(RelativeLayout rootView,
      RelativeLayout axis, LinearLayout barsContainer,
      FrameLayout chartContainer, FitTextView chartTitle,
      View middleDottedLine, TextView middleValue,
      HorizontalScrollView milesPerYearScrollView, TextView tooltip,
      ImageView tooltipTriangle, View topDottedLine, TextView topValue,
      UnlockMoreStatsPromoView unlockMoreStats) {
    this.rootView = rootView;
    this.axis = axis;
    this.barsContainer = barsContainer;
    this.chartContainer = chartContainer;
    this.chartTitle = chartTitle;
    this.middleDottedLine = middleDottedLine;
    this.middleValue = middleValue;
    this.milesPerYearScrollView = milesPerYearScrollView;
    this.tooltip = tooltip;
    this.tooltipTriangle = tooltipTriangle;
    this.topDottedLine = topDottedLine;
    this.topValue = topValue;
    this.unlockMoreStats = unlockMoreStats;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TravelStatsDistancePerYearChartBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters declared on the root are not applied, and
    // the caller must attach the view.
    return inflate(inflater, null, false);
  }

  public static TravelStatsDistancePerYearChartBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from
    // parent, while still returning the layout's own root rather than parent.
    View root = inflater.inflate(AppResources.LayoutIds.travel_stats_distance_per_year_chart, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TravelStatsDistancePerYearChartBinding bind(View rootView) {
    // Every required view must be present; otherwise the last looked-up id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just
    // searched, which skips the constructor call.
    missingId: {
      id = AppResources.ViewIds.axis;
      RelativeLayout axis = ViewBindings.findChildViewById(rootView, id);
      if (axis == null) {
        break missingId;
      }

      id = AppResources.ViewIds.barsContainer;
      LinearLayout barsContainer = ViewBindings.findChildViewById(rootView, id);
      if (barsContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.chartContainer;
      FrameLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.chartTitle;
      FitTextView chartTitle = ViewBindings.findChildViewById(rootView, id);
      if (chartTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.middleDottedLine;
      View middleDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (middleDottedLine == null) {
        break missingId;
      }

      id = AppResources.ViewIds.middleValue;
      TextView middleValue = ViewBindings.findChildViewById(rootView, id);
      if (middleValue == null) {
        break missingId;
      }

      id = AppResources.ViewIds.milesPerYearScrollView;
      HorizontalScrollView milesPerYearScrollView = ViewBindings.findChildViewById(rootView, id);
      if (milesPerYearScrollView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tooltip;
      TextView tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tooltipTriangle;
      ImageView tooltipTriangle = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTriangle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.topDottedLine;
      View topDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (topDottedLine == null) {
        break missingId;
      }

      id = AppResources.ViewIds.topValue;
      TextView topValue = ViewBindings.findChildViewById(rootView, id);
      if (topValue == null) {
        break missingId;
      }

      id = AppResources.ViewIds.unlockMoreStats;
      UnlockMoreStatsPromoView unlockMoreStats = ViewBindings.findChildViewById(rootView, id);
      if (unlockMoreStats == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout; any other root type throws ClassCastException
      // here.
      return new TravelStatsDistancePerYearChartBinding((RelativeLayout) rootView, axis, barsContainer,
          chartContainer, chartTitle, middleDottedLine, middleValue, milesPerYearScrollView, tooltip,
          tooltipTriangle, topDottedLine, topValue, unlockMoreStats);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example one
    // ending in :id/tooltip, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
