/*
 * Gives typed access to the flight results list screen: an app bar, a horizontal filter container,
 * a refreshable RecyclerView, two loading indicators and two empty-state views. inflate builds the
 * layout and passes its root to bind. bind resolves each child by id in declaration order and
 * constructs the binding only when all of them are present. The first absent id ends the search
 * and appears in the thrown exception. One child, emptyViewV2, is the root of an included layout,
 * so bind wraps it in that layout's own binding class instead of storing the raw view.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.pelratra.android.R;
import com.pelratra.android.appbase.databinding.EmptyExplanationLayoutV2Binding;
import com.pelratra.android.appbase.ui.component.EmptyExplanationLayout;
import com.pelratra.android.elvavo.results.list.common.SearchLoadingIndicator;

/**
 * Typed references to the views of elvavo_results_phoenix_listfragment. All eight views
 * are required, and the root must be a FrameLayout.
 */
public final class FlightResultsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyExplanationLayout emptyView;

  /**
   * This field holds a nested binding, not a view; the included layout's views are reached through
   * it.
   */
  @NonNull
  public final EmptyExplanationLayoutV2Binding emptyViewV2;

  @NonNull
  public final AppBarLayout flightsAppBar;

  @NonNull
  public final FrameLayout horizontalFilters;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SearchLoadingIndicator progressIndicatorNew;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLoading;

  private FlightResultsListBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyExplanationLayout emptyView,
      @NonNull EmptyExplanationLayoutV2Binding emptyViewV2,
      @NonNull AppBarLayout flightsAppBar,
      @NonNull FrameLayout horizontalFilters, @NonNull RecyclerView list,
      @NonNull SearchLoadingIndicator progressIndicatorNew,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ShimmerFrameLayout shimmerLoading) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.emptyViewV2 = emptyViewV2;
    this.flightsAppBar = flightsAppBar;
    this.horizontalFilters = horizontalFilters;
    this.list = list;
    this.progressIndicatorNew = progressIndicatorNew;
    this.refreshLayout = refreshLayout;
    this.shimmerLoading = shimmerLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightResultsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightResultsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root's layout_ attributes resolve
    // while still returning the layout's root for bind. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.elvavo_results_phoenix_listfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightResultsListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.emptyView;
      EmptyExplanationLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.emptyViewV2;
      // This view is looked up as a plain View because it serves only as the root handed to the
      // nested binding below.
      View emptyViewV2 = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewV2 == null) {
        break missingId;
      }
      // The wrapping happens before the remaining lookups, so this nested bind runs even if a
      // later view turns out to be missing.
      EmptyExplanationLayoutV2Binding binding_emptyViewV2 = EmptyExplanationLayoutV2Binding.bind(emptyViewV2);

      id = R.id.flightsAppBar;
      AppBarLayout flightsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (flightsAppBar == null) {
        break missingId;
      }

      id = R.id.horizontalFilters;
      FrameLayout horizontalFilters = ViewBindings.findChildViewById(rootView, id);
      if (horizontalFilters == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progressIndicatorNew;
      SearchLoadingIndicator progressIndicatorNew = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorNew == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shimmerLoading;
      ShimmerFrameLayout shimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoading == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the layout's root is another type.
      return new FlightResultsListBinding((FrameLayout) rootView, emptyView, binding_emptyViewV2,
          flightsAppBar, horizontalFilters, list, progressIndicatorNew, refreshLayout,
          shimmerLoading);
    }
    // This line is reached only by a break; the full resource name puts the missing view's id into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
