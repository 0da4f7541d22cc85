/*
 * Holds typed references to the views of a price-check list screen whose root is a
 * ConstraintLayout. These are a content layout, a RecyclerView, a NestedScrollView, two
 * ShimmerLoadingView instances, a SearchLoadingIndicator, a barrier, a text view and a plain View.
 * inflate loads the layout, optionally attaches it to a parent and passes the root to bind. bind
 * resolves the nine children by ID in a fixed order and builds the holder, or throws at the first
 * child it cannot find. Every field is final and set once in the constructor, so a holder stays
 * tied to the view tree it was bound to.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.views.ShimmerLoadingView;
import com.pelratra.android.elvavo.results.list.common.SearchLoadingIndicator;

public final class PriceCheckListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier must be present in the layout like the other views; bind fails if it is not found.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ShimmerLoadingView priceCheckAlternativesShimmer;

  @NonNull
  public final ShimmerLoadingView priceCheckExactShimmer;

  @NonNull
  public final SearchLoadingIndicator progressIndicatorNew;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialTextView skeletonSearchingForAlternatives;

  /**
   * Typed as a plain View, so any view type carrying this ID is accepted.
   */
  @NonNull
  public final View view;

  /**
   * The constructor is private, so instances come only from bind, which passes it only non-null
   * views.
   */
  private PriceCheckListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout content, @NonNull RecyclerView list,
      @NonNull ShimmerLoadingView priceCheckAlternativesShimmer,
      @NonNull ShimmerLoadingView priceCheckExactShimmer,
      @NonNull SearchLoadingIndicator progressIndicatorNew, @NonNull NestedScrollView scrollView,
      @NonNull MaterialTextView skeletonSearchingForAlternatives, @NonNull View view) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.content = content;
    this.list = list;
    this.priceCheckAlternativesShimmer = priceCheckAlternativesShimmer;
    this.priceCheckExactShimmer = priceCheckExactShimmer;
    this.progressIndicatorNew = progressIndicatorNew;
    this.scrollView = scrollView;
    this.skeletonSearchingForAlternatives = skeletonSearchingForAlternatives;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceCheckListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceCheckListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only supplies layout params.
    // The add happens separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutIds.search_flights_pricecheck_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceCheckListFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    // Lookups follow field order, from barrier first to view last. Of nine checks, only the
    // earliest failure is reported; for example, if both list and scrollView are missing, only
    // list is named.
    missingId: {
      id = AppResources.ViewIds.barrier;
      // findChildViewById returns a generic type bound to the declared variable. A view of another
      // type under this ID therefore throws ClassCastException at the assignment rather than
      // taking the break.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = AppResources.ViewIds.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = AppResources.ViewIds.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = AppResources.ViewIds.priceCheckAlternativesShimmer;
      // Both shimmer views are looked up separately and must both exist, even though they share a
      // type.
      ShimmerLoadingView priceCheckAlternativesShimmer = ViewBindings.findChildViewById(rootView, id);
      if (priceCheckAlternativesShimmer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.priceCheckExactShimmer;
      ShimmerLoadingView priceCheckExactShimmer = ViewBindings.findChildViewById(rootView, id);
      if (priceCheckExactShimmer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressIndicatorNew;
      SearchLoadingIndicator progressIndicatorNew = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorNew == null) {
        break missingId;
      }

      id = AppResources.ViewIds.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.skeletonSearchingForAlternatives;
      MaterialTextView skeletonSearchingForAlternatives = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSearchingForAlternatives == null) {
        break missingId;
      }

      // The last lookup fetches a plain View, so no type mismatch can occur for this ID.
      id = AppResources.ViewIds.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root cast assumes a ConstraintLayout.
      return new PriceCheckListFragmentBinding((ConstraintLayout) rootView, barrier, content, list,
          priceCheckAlternativesShimmer, priceCheckExactShimmer, progressIndicatorNew, scrollView,
          skeletonSearchingForAlternatives, view);
    }
    // The failing ID is resolved to its resource name for the message; an ID with no name throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
