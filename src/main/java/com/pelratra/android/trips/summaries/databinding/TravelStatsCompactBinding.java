/*
 * Holds the views of the compact travel stats panel: a ConstraintLayout root with a card and six
 * text views. bind looks up each view by id in a fixed order and builds the binding only when all
 * seven are found. TravelStatsBinding calls this bind on its compactView child.
 */
package com.pelratra.android.trips.summaries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratra.android.trips.summaries.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TravelStatsCompactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardCompact;

  @NonNull
  public final TextView compactStatsTitle;

  @NonNull
  public final TextView compactViewLabel;

  @NonNull
  public final TextView compactViewValue;

  @NonNull
  public final TextView seeAllCompact;

  @NonNull
  public final TextView statsDetails;

  @NonNull
  public final TextView statsTitle;

  private TravelStatsCompactBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardCompact,
      @NonNull TextView compactStatsTitle, @NonNull TextView compactViewLabel,
      @NonNull TextView compactViewValue, @NonNull TextView seeAllCompact,
      @NonNull TextView statsDetails, @NonNull TextView statsTitle) {
    this.rootView = rootView;
    this.cardCompact = cardCompact;
    this.compactStatsTitle = compactStatsTitle;
    this.compactViewLabel = compactViewLabel;
    this.compactViewValue = compactViewValue;
    this.seeAllCompact = seeAllCompact;
    this.statsDetails = statsDetails;
    this.statsTitle = statsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelStatsCompactBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelStatsCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.Layout2.travel_stats_summary_compact_view, parent, false);
    // The view is added after inflation rather than by the inflater. On this path parent must be
    // non-null, even though it is marked Nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelStatsCompactBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // The lookups run in the order cardCompact, compactStatsTitle, compactViewLabel,
    // compactViewValue, seeAllCompact, statsDetails, statsTitle. If both cardCompact and
    // statsTitle are absent, the error names cardCompact, because the first miss ends the search.
    missingId: {
      id = LayoutIds.Id.cardCompact;
      // findChildViewById is generic, so its result is cast to CardView on this assignment. A view
      // with this id but another class throws ClassCastException here instead of breaking out.
      CardView cardCompact = ViewBindings.findChildViewById(rootView, id);
      if (cardCompact == null) {
        break missingId;
      }

      id = LayoutIds.Id.compactStatsTitle;
      TextView compactStatsTitle = ViewBindings.findChildViewById(rootView, id);
      if (compactStatsTitle == null) {
        break missingId;
      }

      id = LayoutIds.Id.compactViewLabel;
      TextView compactViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (compactViewLabel == null) {
        break missingId;
      }

      id = LayoutIds.Id.compactViewValue;
      TextView compactViewValue = ViewBindings.findChildViewById(rootView, id);
      if (compactViewValue == null) {
        break missingId;
      }

      id = LayoutIds.Id.seeAllCompact;
      TextView seeAllCompact = ViewBindings.findChildViewById(rootView, id);
      if (seeAllCompact == null) {
        break missingId;
      }

      id = LayoutIds.Id.statsDetails;
      TextView statsDetails = ViewBindings.findChildViewById(rootView, id);
      if (statsDetails == null) {
        break missingId;
      }

      id = LayoutIds.Id.statsTitle;
      TextView statsTitle = ViewBindings.findChildViewById(rootView, id);
      if (statsTitle == null) {
        break missingId;
      }

      // The root cast likewise throws if the layout root is not a ConstraintLayout.
      return new TravelStatsCompactBinding((ConstraintLayout) rootView, cardCompact,
          compactStatsTitle, compactViewLabel, compactViewValue, seeAllCompact, statsDetails,
          statsTitle);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
