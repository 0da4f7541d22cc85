/*
 * View binding for the flights_fares_carousel_fragment layout, whose root is a ConstraintLayout
 * holding a close button container, a TabLayout of indicators and a ViewPager2. inflate always
 * inflates without attaching; if asked, it adds the root to the parent itself, and then bind looks
 * up each child by id. bind either returns a binding with every required view or throws with the
 * resource name of the first id it could not find.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelratra.android.AppResources;

public final class FlightsFaresCarouselFragmentBinding implements ViewBinding {
  /**
   * Same object as container; getRoot returns it.
   */
  private final ConstraintLayout rootView;

  public final FrameLayout closeButtonContainer;

  public final ConstraintLayout container;

  public final TabLayout overlayIndicators;

  public final ViewPager2 overlayPager;

  private FlightsFaresCarouselFragmentBinding(ConstraintLayout rootView,
      FrameLayout closeButtonContainer, ConstraintLayout container,
      TabLayout overlayIndicators, ViewPager2 overlayPager) {
    this.rootView = rootView;
    this.closeButtonContainer = closeButtonContainer;
    this.container = container;
    this.overlayIndicators = overlayIndicators;
    this.overlayPager = overlayPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FlightsFaresCarouselFragmentBinding inflate(LayoutInflater inflater) {
    // With no parent, the root comes back detached.
    return inflate(inflater, null, false);
  }

  public static FlightsFaresCarouselFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching turned off and then adds the view itself, so bind still receives the
    // layout's own root rather than the parent. With attachToParent true, a null parent throws at
    // addView.
    View root = inflater.inflate(AppResources.LayoutIds.flights_fares_carousel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FlightsFaresCarouselFragmentBinding bind(View rootView) {
    // the id that was looked up last is the one reported when a view is missing
    int id;
    missingId: {
      id = AppResources.ViewIds.closeButtonContainer;
      FrameLayout closeButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonContainer == null) {
        break missingId;
      }

      // The root itself is the container, so it needs no lookup or null check; a root that is not
      // a ConstraintLayout throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = AppResources.ViewIds.overlayIndicators;
      TabLayout overlayIndicators = ViewBindings.findChildViewById(rootView, id);
      if (overlayIndicators == null) {
        break missingId;
      }

      id = AppResources.ViewIds.overlayPager;
      ViewPager2 overlayPager = ViewBindings.findChildViewById(rootView, id);
      if (overlayPager == null) {
        break missingId;
      }

      return new FlightsFaresCarouselFragmentBinding((ConstraintLayout) rootView,
          closeButtonContainer, container, overlayIndicators, overlayPager);
    }
    // Reached only through break, so id holds the lookup that failed. For example, if overlayPager
    // is absent, the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
