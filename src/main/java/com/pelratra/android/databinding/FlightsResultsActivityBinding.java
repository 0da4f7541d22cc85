/*
 * Binds the flights results activity layout, whose root must be a FrameLayout. It exposes the
 * layout's animation, overlay, interstitial, fragment container, view stub, progress views, share
 * button and two nested bindings. Both inflate overloads inflate the layout detached, add it to
 * the parent only when asked, then pass the new root to bind. bind looks up views in declaration
 * order and throws a NullPointerException naming the first required id that is missing. The two
 * included sections are wrapped by their own binding classes, whose bind may throw first on their
 * own children. progressIndicatorNew is the only lookup allowed to fail, leaving that field null.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.list.common.SearchLoadingIndicator;

public final class FlightsResultsActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Space checkfelixAnimationOverlay;

  @NonNull
  public final View circularRevealInterstitial;

  /**
   * A nested binding rather than a view, so its children are reached through it, and the container
   * itself through filtersLayout.getRoot().
   */
  @NonNull
  public final FlightNavigationButtonsBinding filtersLayout;

  @NonNull
  public final FragmentContainerView flightResultsListFragment;

  @NonNull
  public final ViewStub inlineSearchFormViewStub;

  @NonNull
  public final FrameLayout interstitial;

  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * The one nullable field: layouts without this view still bind successfully, so callers must
   * check it before use.
   */
  @Nullable
  public final SearchLoadingIndicator progressIndicatorNew;

  @NonNull
  public final PriteNorSavedItemsBottomBarBinding priteNorBottomBar;

  @NonNull
  public final View searchResultsFrame;

  @NonNull
  public final FloatingActionButton shareFAB;

  private FlightsResultsActivityBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Space checkfelixAnimationOverlay,
      @NonNull View circularRevealInterstitial, @NonNull FlightNavigationButtonsBinding filtersLayout,
      @NonNull FragmentContainerView flightResultsListFragment,
      @NonNull ViewStub inlineSearchFormViewStub, @NonNull FrameLayout interstitial,
      @NonNull ProgressBar loadingProgressBar,
      @Nullable SearchLoadingIndicator progressIndicatorNew,
      @NonNull PriteNorSavedItemsBottomBarBinding priteNorBottomBar,
      @NonNull View searchResultsFrame, @NonNull FloatingActionButton shareFAB) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.checkfelixAnimationOverlay = checkfelixAnimationOverlay;
    this.circularRevealInterstitial = circularRevealInterstitial;
    this.filtersLayout = filtersLayout;
    this.flightResultsListFragment = flightResultsListFragment;
    this.inlineSearchFormViewStub = inlineSearchFormViewStub;
    this.interstitial = interstitial;
    this.loadingProgressBar = loadingProgressBar;
    this.progressIndicatorNew = progressIndicatorNew;
    this.priteNorBottomBar = priteNorBottomBar;
    this.searchResultsFrame = searchResultsFrame;
    this.shareFAB = shareFAB;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightsResultsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for a root with no parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightsResultsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build layout params for the root.
    // Attaching is then done explicitly below, so the new root, not parent, is what gets bound.
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_flights_results_activity, parent, false);
    if (attachToParent) {
      // parent is nullable here, so passing attachToParent true with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightsResultsActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break leaves id at the missing view. If
    // shareFAB were the only absent view, every earlier lookup would succeed and the message would
    // name shareFAB.
    missingId: {
      id = AppResources.ViewIds.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.checkfelixAnimationOverlay;
      Space checkfelixAnimationOverlay = ViewBindings.findChildViewById(rootView, id);
      if (checkfelixAnimationOverlay == null) {
        break missingId;
      }

      id = AppResources.ViewIds.circularRevealInterstitial;
      View circularRevealInterstitial = ViewBindings.findChildViewById(rootView, id);
      if (circularRevealInterstitial == null) {
        break missingId;
      }

      id = AppResources.ViewIds.filtersLayout;
      View filtersLayout = ViewBindings.findChildViewById(rootView, id);
      if (filtersLayout == null) {
        break missingId;
      }
      // Binding the included layout right away means a missing view inside it surfaces here, with
      // the nested binding's own error, before later ids are checked.
      FlightNavigationButtonsBinding binding_filtersLayout = FlightNavigationButtonsBinding.bind(filtersLayout);

      id = AppResources.ViewIds.flightResultsListFragment;
      FragmentContainerView flightResultsListFragment = ViewBindings.findChildViewById(rootView, id);
      if (flightResultsListFragment == null) {
        break missingId;
      }

      id = AppResources.ViewIds.inline_search_form_view_stub;
      ViewStub inlineSearchFormViewStub = ViewBindings.findChildViewById(rootView, id);
      if (inlineSearchFormViewStub == null) {
        break missingId;
      }

      id = AppResources.ViewIds.interstitial;
      FrameLayout interstitial = ViewBindings.findChildViewById(rootView, id);
      if (interstitial == null) {
        break missingId;
      }

      id = AppResources.ViewIds.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // Optional view, may be absent from the layout.
      SearchLoadingIndicator progressIndicatorNew = ViewBindings.findChildViewById(rootView,
          AppResources.ViewIds.progressIndicatorNew);

      id = AppResources.ViewIds.priteNorBottomBar;
      View priteNorBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (priteNorBottomBar == null) {
        break missingId;
      }
      // As with filtersLayout, the bottom bar's own bind checks its children immediately.
      PriteNorSavedItemsBottomBarBinding binding_priteNorBottomBar = PriteNorSavedItemsBottomBarBinding.bind(priteNorBottomBar);

      id = AppResources.ViewIds.searchResultsFrame;
      View searchResultsFrame = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsFrame == null) {
        break missingId;
      }

      id = AppResources.ViewIds.shareFAB;
      FloatingActionButton shareFAB = ViewBindings.findChildViewById(rootView, id);
      if (shareFAB == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout, which the
      // getRoot return type depends on.
      return new FlightsResultsActivityBinding((FrameLayout) rootView, animationView,
          checkfelixAnimationOverlay, circularRevealInterstitial, binding_filtersLayout,
          flightResultsListFragment, inlineSearchFormViewStub, interstitial, loadingProgressBar,
          progressIndicatorNew, binding_priteNorBottomBar, searchResultsFrame, shareFAB);
    }
    // Reached only through a break, so id still holds the last required id tried and never the
    // optional progressIndicatorNew.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
