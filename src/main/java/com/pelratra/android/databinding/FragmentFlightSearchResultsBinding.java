/*
 * Holds direct references to the views of a flight search results screen, all found once by id
 * under a CoordinatorLayout root. inflate builds the view tree and passes it to bind, which looks
 * up eight required children in turn and throws at the first one that is absent. The emptyViewV2
 * child is wrapped in its own EmptyExplanationLayoutV2Binding rather than stored as a plain view.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.databinding.EmptyExplanationLayoutV2Binding;
import com.pelratra.android.appbase.ui.component.EmptyExplanationLayout;
import com.pelratra.android.elvavo.results.list.common.SearchLoadingIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFlightSearchResultsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EmptyExplanationLayout emptyView;

  /**
   * A nested binding, so callers reach the children of that layout through it.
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

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private FragmentFlightSearchResultsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyExplanationLayout emptyView, @NonNull EmptyExplanationLayoutV2Binding emptyViewV2,
      @NonNull AppBarLayout flightsAppBar, @NonNull FrameLayout horizontalFilters,
      @NonNull RecyclerView list, @NonNull SearchLoadingIndicator progressIndicatorNew,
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
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlightSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlightSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root View itself is returned, then adds it to parent
    // only when asked; passing true to inflate would return the parent instead.
    View root = inflater.inflate(AppResources.LayoutIds.fragment_flight_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlightSearchResultsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup first stores its id, and a missing view breaks out with id still
    // holding that view's id, so the exception below names the exact view that was not found.
    // Lookups stop at the first failure.
    missingId: {
      id = AppResources.ViewIds.emptyView;
      EmptyExplanationLayout emptyView = (EmptyExplanationLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emptyViewV2;
      View emptyViewV2 = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewV2 == null) {
        break missingId;
      }
      // Wraps the found child with the binding class of the nested layout.
      EmptyExplanationLayoutV2Binding binding_emptyViewV2 = EmptyExplanationLayoutV2Binding.bind(emptyViewV2);

      id = AppResources.ViewIds.flightsAppBar;
      AppBarLayout flightsAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (flightsAppBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.horizontalFilters;
      FrameLayout horizontalFilters = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (horizontalFilters == null) {
        break missingId;
      }

      id = AppResources.ViewIds.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressIndicatorNew;
      SearchLoadingIndicator progressIndicatorNew = (SearchLoadingIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorNew == null) {
        break missingId;
      }

      id = AppResources.ViewIds.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.shimmerLoading;
      ShimmerFrameLayout shimmerLoading = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoading == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout; a root of any other type throws ClassCastException
      // here, after all the children have been found.
      return new FragmentFlightSearchResultsBinding((CoordinatorLayout) rootView, emptyView,
          binding_emptyViewV2, flightsAppBar, horizontalFilters, list, progressIndicatorNew,
          refreshLayout, shimmerLoading);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
