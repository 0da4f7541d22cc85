/*
 * Gives typed access to the front door screen's views: the coordinator root, the app bar and
 * toolbar, the search form fragment containers, two Compose hosts, the list, the loading shimmer,
 * and four nested layouts wrapped in their own binding classes. inflate builds
 * LayoutIds.front_door_v3_fragment and hands the root to bind. bind looks up every required child
 * by id in a fixed order and constructs the binding only when all of them are found. The first
 * lookup that returns null stops the search and is reported as a NullPointerException naming that
 * resource id.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.AppResources.ViewIds;
import com.pelratra.android.appbase.views.ShimmerLoadingView;

/**
 * This class observes nothing and never updates views; it only holds the references found once in
 * bind.
 */
public final class FrontDoorV3FragmentBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the same object as
   * frontDoorCoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Barrier barrierLayoutTop;

  @NonNull
  public final Barrier barrierSearchForm;

  /**
   * bind requires all five search form containers (car, flight, symeTor, package and stay) to be
   * present in the layout.
   */
  @NonNull
  public final FragmentContainerView carSearchForm;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ComposeView composeStickyHeader;

  @NonNull
  public final ComposeView composeViewHeader;

  @NonNull
  public final FragmentContainerView flightSearchForm;

  @NonNull
  public final CoordinatorLayout frontDoorCoordinatorLayout;

  @NonNull
  public final ConstraintLayout frontDoorHeader;

  @NonNull
  public final RecyclerView frontDoorRv;

  @NonNull
  public final FragmentContainerView symeTorSearchForm;

  /**
   * Included layouts are held as their own binding objects, so their children are reached through
   * these fields rather than directly.
   */
  @NonNull
  public final FrontDoorLayoutDefault layoutDefault;

  @NonNull
  public final FrontDoorV3LocalHeroBinding layoutLocalHeroV1;

  @NonNull
  public final FrontDoorLayoutLocalHeroV2 layoutLocalHeroV2;

  @NonNull
  public final FrontDoorV3RemoteHeroBinding layoutRemoteHero;

  @NonNull
  public final NestedScrollView nestedScrollShimmer;

  @NonNull
  public final FragmentContainerView packageSearchForm;

  @NonNull
  public final ShimmerLoadingView shimmerLoading;

  @NonNull
  public final FragmentContainerView staySearchForm;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Declared as a plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View toolbarScrim;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FrontDoorV3FragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Barrier barrierLayoutTop,
      @NonNull Barrier barrierSearchForm, @NonNull FragmentContainerView carSearchForm,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ComposeView composeStickyHeader, @NonNull ComposeView composeViewHeader,
      @NonNull FragmentContainerView flightSearchForm,
      @NonNull CoordinatorLayout frontDoorCoordinatorLayout,
      @NonNull ConstraintLayout frontDoorHeader, @NonNull RecyclerView frontDoorRv,
      @NonNull FragmentContainerView symeTorSearchForm,
      @NonNull FrontDoorLayoutDefault layoutDefault,
      @NonNull FrontDoorV3LocalHeroBinding layoutLocalHeroV1,
      @NonNull FrontDoorLayoutLocalHeroV2 layoutLocalHeroV2,
      @NonNull FrontDoorV3RemoteHeroBinding layoutRemoteHero,
      @NonNull NestedScrollView nestedScrollShimmer,
      @NonNull FragmentContainerView packageSearchForm,
      @NonNull ShimmerLoadingView shimmerLoading, @NonNull FragmentContainerView staySearchForm,
      @NonNull MaterialToolbar toolbar, @NonNull View toolbarScrim) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.barrierLayoutTop = barrierLayoutTop;
    this.barrierSearchForm = barrierSearchForm;
    this.carSearchForm = carSearchForm;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.composeStickyHeader = composeStickyHeader;
    this.composeViewHeader = composeViewHeader;
    this.flightSearchForm = flightSearchForm;
    this.frontDoorCoordinatorLayout = frontDoorCoordinatorLayout;
    this.frontDoorHeader = frontDoorHeader;
    this.frontDoorRv = frontDoorRv;
    this.symeTorSearchForm = symeTorSearchForm;
    this.layoutDefault = layoutDefault;
    this.layoutLocalHeroV1 = layoutLocalHeroV1;
    this.layoutLocalHeroV2 = layoutLocalHeroV2;
    this.layoutRemoteHero = layoutRemoteHero;
    this.nestedScrollShimmer = nestedScrollShimmer;
    this.packageSearchForm = packageSearchForm;
    this.shimmerLoading = shimmerLoading;
    this.staySearchForm = staySearchForm;
    this.toolbar = toolbar;
    this.toolbarScrim = toolbarScrim;
  }

  /**
   * Returns the root that was passed to bind, typed as CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrontDoorV3FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrontDoorV3FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, and bind
    // needs that root; the view is then added by hand.
    View root = inflater.inflate(LayoutIds.front_door_v3_fragment, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException, so callers must
    // supply a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs the id checks, so an inflated layout that lacks a required view fails here
    // with the exception from bind.
    return bind(root);
  }

  @NonNull
  public static FrontDoorV3FragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it, while id
    // still holds the value that failed.
    missingId: {
      // Example: if the app bar is absent, id still holds ViewIds.appBarLayout when the break
      // runs, so the exception names that id and no later view is checked.
      id = ViewIds.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ViewIds.barrierLayoutTop;
      Barrier barrierLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierLayoutTop == null) {
        break missingId;
      }

      id = ViewIds.barrierSearchForm;
      Barrier barrierSearchForm = ViewBindings.findChildViewById(rootView, id);
      if (barrierSearchForm == null) {
        break missingId;
      }

      id = ViewIds.carSearchForm;
      FragmentContainerView carSearchForm = ViewBindings.findChildViewById(rootView, id);
      if (carSearchForm == null) {
        break missingId;
      }

      id = ViewIds.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = ViewIds.composeStickyHeader;
      ComposeView composeStickyHeader = ViewBindings.findChildViewById(rootView, id);
      if (composeStickyHeader == null) {
        break missingId;
      }

      id = ViewIds.composeViewHeader;
      ComposeView composeViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (composeViewHeader == null) {
        break missingId;
      }

      id = ViewIds.flightSearchForm;
      FragmentContainerView flightSearchForm = ViewBindings.findChildViewById(rootView, id);
      if (flightSearchForm == null) {
        break missingId;
      }

      // The coordinator is the root itself rather than a child, so no lookup is made; a root of
      // any other type fails this cast with a ClassCastException.
      CoordinatorLayout frontDoorCoordinatorLayout = (CoordinatorLayout) rootView;

      id = ViewIds.frontDoorHeader;
      ConstraintLayout frontDoorHeader = ViewBindings.findChildViewById(rootView, id);
      if (frontDoorHeader == null) {
        break missingId;
      }

      id = ViewIds.frontDoorRv;
      RecyclerView frontDoorRv = ViewBindings.findChildViewById(rootView, id);
      if (frontDoorRv == null) {
        break missingId;
      }

      id = ViewIds.symeTorSearchForm;
      FragmentContainerView symeTorSearchForm = ViewBindings.findChildViewById(rootView, id);
      if (symeTorSearchForm == null) {
        break missingId;
      }

      id = ViewIds.layoutDefault;
      // Included layouts are found as plain Views, then handed to their own binding class's bind
      // to produce the typed nested binding.
      View layoutDefault = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefault == null) {
        break missingId;
      }
      FrontDoorLayoutDefault binding_layoutDefault = FrontDoorLayoutDefault.bind(layoutDefault);

      id = ViewIds.layoutLocalHeroV1;
      View layoutLocalHeroV1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocalHeroV1 == null) {
        break missingId;
      }
      FrontDoorV3LocalHeroBinding binding_layoutLocalHeroV1 = FrontDoorV3LocalHeroBinding.bind(layoutLocalHeroV1);

      id = ViewIds.layoutLocalHeroV2;
      View layoutLocalHeroV2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocalHeroV2 == null) {
        break missingId;
      }
      FrontDoorLayoutLocalHeroV2 binding_layoutLocalHeroV2 = FrontDoorLayoutLocalHeroV2.bind(layoutLocalHeroV2);

      id = ViewIds.layoutRemoteHero;
      View layoutRemoteHero = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemoteHero == null) {
        break missingId;
      }
      FrontDoorV3RemoteHeroBinding binding_layoutRemoteHero = FrontDoorV3RemoteHeroBinding.bind(layoutRemoteHero);

      id = ViewIds.nestedScrollShimmer;
      NestedScrollView nestedScrollShimmer = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollShimmer == null) {
        break missingId;
      }

      id = ViewIds.packageSearchForm;
      FragmentContainerView packageSearchForm = ViewBindings.findChildViewById(rootView, id);
      if (packageSearchForm == null) {
        break missingId;
      }

      id = ViewIds.shimmerLoading;
      ShimmerLoadingView shimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoading == null) {
        break missingId;
      }

      id = ViewIds.staySearchForm;
      FragmentContainerView staySearchForm = ViewBindings.findChildViewById(rootView, id);
      if (staySearchForm == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.toolbarScrim;
      View toolbarScrim = ViewBindings.findChildViewById(rootView, id);
      if (toolbarScrim == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again here for the private root
      // field.
      return new FrontDoorV3FragmentBinding((CoordinatorLayout) rootView, appBarLayout,
          barrierLayoutTop, barrierSearchForm, carSearchForm, collapsingToolbarLayout,
          composeStickyHeader, composeViewHeader, flightSearchForm, frontDoorCoordinatorLayout,
          frontDoorHeader, frontDoorRv, symeTorSearchForm, binding_layoutDefault,
          binding_layoutLocalHeroV1, binding_layoutLocalHeroV2, binding_layoutRemoteHero,
          nestedScrollShimmer, packageSearchForm, shimmerLoading, staySearchForm, toolbar,
          toolbarScrim);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // absent view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers see a
    // missing layout view as this exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
