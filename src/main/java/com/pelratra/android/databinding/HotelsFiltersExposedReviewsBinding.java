/*
 * Binds the elvavo_hotels_filters_exposed_reviews_layout view tree, whose root is a LinearLayout,
 * to typed fields for its five child views. Both inflate overloads end in bind. bind looks up each
 * child id in a fixed order and either builds the binding or throws, naming the first id it could
 * not find. The fields are final and set only by the private constructor, so a returned binding
 * always holds all five views.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HotelsFiltersExposedReviewsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FitTextView euOmnibusDataCollectionLabel;

  public final LinearLayout euOmnibusDisclaimer;

  public final Button reset;

  public final LinearLayout reviewsParent;

  public final FitTextView title;

  public static HotelsFiltersExposedReviewsBinding inflate(LayoutInflater inflater) {
    // With no parent, the root keeps default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static HotelsFiltersExposedReviewsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params for the root.
    // Attaching is then done by hand below, so a true attachToParent with a null parent throws
    // from addView.
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_hotels_filters_exposed_reviews_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private HotelsFiltersExposedReviewsBinding(LinearLayout rootView,
      FitTextView euOmnibusDataCollectionLabel, LinearLayout euOmnibusDisclaimer, Button reset,
      LinearLayout reviewsParent, FitTextView title) {
    this.rootView = rootView;
    this.euOmnibusDataCollectionLabel = euOmnibusDataCollectionLabel;
    this.euOmnibusDisclaimer = euOmnibusDisclaimer;
    this.reset = reset;
    this.reviewsParent = reviewsParent;
    this.title = title;
  }

  public static HotelsFiltersExposedReviewsBinding bind(View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = AppResources.ViewIds.euOmnibusDataCollectionLabel;
      FitTextView euOmnibusDataCollectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (euOmnibusDataCollectionLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.euOmnibusDisclaimer;
      LinearLayout euOmnibusDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (euOmnibusDisclaimer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reset;
      Button reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reviewsParent;
      LinearLayout reviewsParent = ViewBindings.findChildViewById(rootView, id);
      if (reviewsParent == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title;
      FitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout; it is not
      // checked first.
      return new HotelsFiltersExposedReviewsBinding((LinearLayout) rootView,
          euOmnibusDataCollectionLabel, euOmnibusDisclaimer, reset, reviewsParent, title);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, if both reset
    // and title are missing, only reset is named, because it is looked up before title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
