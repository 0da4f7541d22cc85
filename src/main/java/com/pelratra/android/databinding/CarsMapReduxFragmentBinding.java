/*
 * Wraps the views of the elvavo_cars_map_redux_fragment layout in typed fields, so callers can
 * reach them without repeated lookups. The inflate overloads build the layout and pass its root to
 * bind. bind looks up each child by id and creates the instance. Every child except savedItems
 * must exist, and a missing one ends in a NullPointerException that names its resource. savedItems
 * is wrapped in its own SavedItemsBinding when it is found, and getRoot returns the root that bind
 * was given.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.EmptyExplanationLayout;
import com.pelratra.android.appbase.ui.component.R9Toolbar;
import com.pelratra.android.elvavo.results.list.car.map.redux.CarsMapReduxResultsView;

/**
 * Holds the root and the child references, which never change after construction. The constructor
 * is private, so instances come only from bind.
 */
public final class CarsMapReduxFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout actionButtonsLayout;

  @NonNull
  public final CardView currentLocationButton;

  @NonNull
  public final FrameLayout currentLocationClickable;

  @NonNull
  public final EmptyExplanationLayout emptyView;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final CarsMapReduxResultsView resultsContainer;

  /**
   * Null when bind finds no view with the savedItems id, so callers must check it before use.
   */
  @Nullable
  public final SavedItemsBinding savedItems;

  @NonNull
  public final R9Toolbar topBar;

  private CarsMapReduxFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout actionButtonsLayout, @NonNull CardView currentLocationButton,
      @NonNull FrameLayout currentLocationClickable, @NonNull EmptyExplanationLayout emptyView,
      @NonNull FrameLayout map, @NonNull CarsMapReduxResultsView resultsContainer,
      @Nullable SavedItemsBinding savedItems, @NonNull R9Toolbar topBar) {
    this.rootView = rootView;
    this.actionButtonsLayout = actionButtonsLayout;
    this.currentLocationButton = currentLocationButton;
    this.currentLocationClickable = currentLocationClickable;
    this.emptyView = emptyView;
    this.map = map;
    this.resultsContainer = resultsContainer;
    this.savedItems = savedItems;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarsMapReduxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsMapReduxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can create layout params that
    // suit the parent without adding the view; attaching is done explicitly below.
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_cars_map_redux_fragment, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsMapReduxFragmentBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it still names the view
    // that was not found.
    int id;
    // Each required lookup leaves this labeled block on null; the return at its end is the only
    // normal way out.
    missingId: {
      id = AppResources.ViewIds.actionButtonsLayout;
      FrameLayout actionButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.currentLocationButton;
      CardView currentLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.currentLocationClickable;
      FrameLayout currentLocationClickable = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationClickable == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emptyView;
      EmptyExplanationLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = AppResources.ViewIds.resultsContainer;
      CarsMapReduxResultsView resultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultsContainer == null) {
        break missingId;
      }

      // Unlike the other children, a missing savedItems view is allowed and simply leaves the
      // nested binding null.
      id = AppResources.ViewIds.savedItems;
      View savedItems = ViewBindings.findChildViewById(rootView, id);
      SavedItemsBinding binding_savedItems;
      if (savedItems != null) {
        binding_savedItems = SavedItemsBinding.bind(savedItems);
      } else {
        binding_savedItems = null;
      }

      // topBar is checked after savedItems, so a missing savedItems never skips the required check
      // on topBar.
      id = AppResources.ViewIds.topBar;
      R9Toolbar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; a root of any other type
      // throws ClassCastException here.
      return new CarsMapReduxFragmentBinding((CoordinatorLayout) rootView, actionButtonsLayout,
          currentLocationButton, currentLocationClickable, emptyView, map, resultsContainer,
          binding_savedItems, topBar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
