/*
 * Wraps one inflated filter layout rooted at a NestedScrollView and exposes its two buttons, the
 * pickup and dropoff sections and their titles as typed fields. Callers either go through an
 * inflate overload, which builds the view and hands it to bind, or pass an existing view straight
 * to bind. bind resolves each required child by its resource ID in a fixed order. It builds the
 * object only when every child is found; otherwise it throws, naming the first missing ID.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

public final class CarsFiltersLocationBinding implements ViewBinding {
  /**
   * The scroll view returned by getRoot is the view given to bind. It is cast rather than searched
   * for, because the child lookups only look beneath it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button all;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final LinearLayout dropoffContainer;

  @NonNull
  public final LinearLayout dropoffLayout;

  @NonNull
  public final TextView dropoffTitle;

  @NonNull
  public final Button none;

  @NonNull
  public final LinearLayout pickupContainer;

  @NonNull
  public final LinearLayout pickupLayout;

  @NonNull
  public final TextView pickupTitle;

  private CarsFiltersLocationBinding(@NonNull NestedScrollView rootView, @NonNull Button all,
      @NonNull LinearLayout buttonsContainer, @NonNull LinearLayout dropoffContainer,
      @NonNull LinearLayout dropoffLayout, @NonNull TextView dropoffTitle, @NonNull Button none,
      @NonNull LinearLayout pickupContainer, @NonNull LinearLayout pickupLayout,
      @NonNull TextView pickupTitle) {
    this.rootView = rootView;
    this.all = all;
    this.buttonsContainer = buttonsContainer;
    this.dropoffContainer = dropoffContainer;
    this.dropoffLayout = dropoffLayout;
    this.dropoffTitle = dropoffTitle;
    this.none = none;
    this.pickupContainer = pickupContainer;
    this.pickupLayout = pickupLayout;
    this.pickupTitle = pickupTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the inflater has no parent to generate layout parameters
   * for the new root.
   */
  @NonNull
  public static CarsFiltersLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so a given parent only supplies layout parameters. The view
   * is then added by hand when attachToParent is true, which needs a non-null parent or addView
   * throws a NullPointerException. A missing child view surfaces here through bind as the same
   * missing-view exception.
   */
  @NonNull
  public static CarsFiltersLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_cars_filters_locationfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsFiltersLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step stores the ID before its lookup, so a break leaves id holding exactly the view
    // that failed. Example: with both dropoffTitle and none absent, the break at dropoffTitle
    // fires first and the message names dropoffTitle.
    missingId: {
      id = AppResources.ViewIds.all;
      Button all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = AppResources.ViewIds.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dropoffContainer;
      LinearLayout dropoffContainer = ViewBindings.findChildViewById(rootView, id);
      if (dropoffContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dropoffLayout;
      LinearLayout dropoffLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropoffLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dropoffTitle;
      TextView dropoffTitle = ViewBindings.findChildViewById(rootView, id);
      if (dropoffTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.none;
      Button none = ViewBindings.findChildViewById(rootView, id);
      if (none == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pickupContainer;
      LinearLayout pickupContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickupContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pickupLayout;
      LinearLayout pickupLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pickupTitle;
      TextView pickupTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickupTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a NestedScrollView, for instance
      // when bind is given a view from another layout.
      return new CarsFiltersLocationBinding((NestedScrollView) rootView, all, buttonsContainer,
          dropoffContainer, dropoffLayout, dropoffTitle, none, pickupContainer, pickupLayout,
          pickupTitle);
    }
    // getResourceName turns the numeric ID held in id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
