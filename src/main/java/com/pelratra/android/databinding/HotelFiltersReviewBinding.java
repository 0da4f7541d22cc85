/*
 * Wraps the hotel review filter layout: a LinearLayout root and its reviewTitle text view. Both
 * inflate overloads inflate the layout and pass its root to bind, which checks for the one
 * required child and builds the binding.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;

/**
 * Binding for elvavo_hotels_filters_review_layout. parentLayout is the root view itself,
 * not a child.
 */
public final class HotelFiltersReviewBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final LinearLayout parentLayout;

  public final TextView reviewTitle;

  private HotelFiltersReviewBinding(LinearLayout rootView,
      LinearLayout parentLayout, TextView reviewTitle) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.reviewTitle = reviewTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HotelFiltersReviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HotelFiltersReviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.elvavo_hotels_filters_review_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts before the lookup, so a root that is not a LinearLayout throws ClassCastException before
   * reviewTitle is checked. The same object then fills both rootView and parentLayout.
   */
  public static HotelFiltersReviewBinding bind(View rootView) {
    LinearLayout parentLayout = (LinearLayout) rootView;

    int id = R.id.reviewTitle;
    // Searches below the root only; a missing title throws with its resource name.
    TextView reviewTitle = ViewBindings.findChildViewById(rootView, id);
    if (reviewTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new HotelFiltersReviewBinding((LinearLayout) rootView, parentLayout, reviewTitle);
  }
}
