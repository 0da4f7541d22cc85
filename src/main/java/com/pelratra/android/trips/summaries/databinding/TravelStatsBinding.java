/*
 * Holds the views of the travel stats summary layout: a FrameLayout root that wraps a compact
 * stats panel and a full stats panel, each with its own nested binding. inflate builds the layout
 * and then calls bind, which finds both panels and binds each one in turn. If a child panel lacks
 * one of its own views, the failure is thrown inside that panel's nested bind.
 */
package com.pelratra.android.trips.summaries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.trips.summaries.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TravelStatsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TravelStatsCompactBinding compactView;

  @NonNull
  public final TravelStatsFullBinding fullView;

  private TravelStatsBinding(@NonNull FrameLayout rootView,
      @NonNull TravelStatsCompactBinding compactView, @NonNull TravelStatsFullBinding fullView) {
    this.rootView = rootView;
    this.compactView = compactView;
    this.fullView = fullView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout attributes are not applied and the view
   * is left detached.
   */
  @NonNull
  public static TravelStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params that suit the
    // parent, and the view is then added by hand only when asked. If attachToParent is true and
    // parent is null, addView throws.
    View root = inflater.inflate(LayoutIds.Layout2.travel_stats_summary_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelStatsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = LayoutIds.Id.compactView;
      View compactView = ViewBindings.findChildViewById(rootView, id);
      if (compactView == null) {
        break missingId;
      }
      // The compact panel is fully bound before the full panel is looked up, so a fault in the
      // compact panel is reported first.
      TravelStatsCompactBinding binding_compactView = TravelStatsCompactBinding.bind(compactView);

      id = LayoutIds.Id.fullView;
      View fullView = ViewBindings.findChildViewById(rootView, id);
      if (fullView == null) {
        break missingId;
      }
      TravelStatsFullBinding binding_fullView = TravelStatsFullBinding.bind(fullView);

      // The cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new TravelStatsBinding((FrameLayout) rootView, binding_compactView, binding_fullView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
