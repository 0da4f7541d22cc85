/*
 * Holds typed references to the amenities layout: a ConstraintLayout root with a RecyclerView and
 * a MaterialTextView child. inflate builds the view tree and hands it to bind, which looks up each
 * required child by id and fails as soon as one is absent.
 */
package com.pelratra.android.search.details.stays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.search.details.stays.R;
import androidx.viewbinding.ViewBindings;

public final class StaysAmenitiesBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView iconAmenities;

  @NonNull
  public final MaterialTextView showAll;

  private StaysAmenitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView iconAmenities, @NonNull MaterialTextView showAll) {
    this.rootView = rootView;
    this.iconAmenities = iconAmenities;
    this.showAll = showAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaysAmenitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaysAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned root is the layout's own view. The
    // parent still supplies layout params and is added to by hand, and a null parent with
    // attachToParent true fails on addView.
    View root = inflater.inflate(R.Layout2.stays_details_amenities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaysAmenitiesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id pointing at the missing view; for
    // example, if showAll is absent, the exception names R.Id.showAll.
    missingId: {
      id = R.Id.iconAmenities;
      RecyclerView iconAmenities = ViewBindings.findChildViewById(rootView, id);
      if (iconAmenities == null) {
        break missingId;
      }

      id = R.Id.showAll;
      MaterialTextView showAll = ViewBindings.findChildViewById(rootView, id);
      if (showAll == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new StaysAmenitiesBinding((ConstraintLayout) rootView, iconAmenities, showAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
