/*
 * Binds the trip_summaries_fragment layout, rooted at a ConstraintLayout, to its loading layout,
 * RecyclerView and SwipeRefreshLayout. inflate creates the tree, attaches it to a parent if asked,
 * and calls bind. bind looks up the three children by id in a fixed order and builds the binding
 * only if all three exist. Otherwise it throws a NullPointerException with the missing resource's
 * name.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelratra.android.R;
import com.pelratra.android.appbase.views.LoadingLayout;
import androidx.viewbinding.ViewBindings;

public final class TripSummariesFragmentBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingLayout tripsSummariesProgress;

  @NonNull
  public final RecyclerView tripsSummariesRecyclerView;

  @NonNull
  public final SwipeRefreshLayout tripsSummariesSwipeRefresh;

  @NonNull
  public static TripSummariesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripSummariesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attachToRoot is false so the code below controls
    // attaching.
    View root = inflater.inflate(R.layout.trip_summaries_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private TripSummariesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingLayout tripsSummariesProgress,
      @NonNull RecyclerView tripsSummariesRecyclerView,
      @NonNull SwipeRefreshLayout tripsSummariesSwipeRefresh) {
    this.rootView = rootView;
    this.tripsSummariesProgress = tripsSummariesProgress;
    this.tripsSummariesRecyclerView = tripsSummariesRecyclerView;
    this.tripsSummariesSwipeRefresh = tripsSummariesSwipeRefresh;
  }

  @NonNull
  public static TripSummariesFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The order decides which view is reported; if both the RecyclerView and the swipe layout
      // are missing, the RecyclerView's id appears in the message.
      id = R.id.tripsSummariesProgress;
      LoadingLayout tripsSummariesProgress = (LoadingLayout) ViewBindings.findChildViewById(rootView, id);
      if (tripsSummariesProgress == null) {
        break missingId;
      }

      id = R.id.tripsSummariesRecyclerView;
      RecyclerView tripsSummariesRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tripsSummariesRecyclerView == null) {
        break missingId;
      }

      id = R.id.tripsSummariesSwipeRefresh;
      SwipeRefreshLayout tripsSummariesSwipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (tripsSummariesSwipeRefresh == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw a ClassCastException.
      return new TripSummariesFragmentBinding((ConstraintLayout) rootView, tripsSummariesProgress,
          tripsSummariesRecyclerView, tripsSummariesSwipeRefresh);
    }
    // id still holds the lookup that broke out; getResourceName gives its package:type/name
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
