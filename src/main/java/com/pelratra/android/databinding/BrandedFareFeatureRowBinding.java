/*
 * Holds typed references to the icon and message views of one branded-fare feature row. Both
 * inflate overloads create the row and pass it to bind, which looks up each required child by id
 * and either builds the holder or throws an error naming the first id it could not find. getRoot
 * returns the ConstraintLayout that the row was bound from.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;

public final class BrandedFareFeatureRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView featureIcon;

  @NonNull
  public final TextView featureMessage;

  private BrandedFareFeatureRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView featureIcon, @NonNull TextView featureMessage) {
    this.rootView = rootView;
    this.featureIcon = featureIcon;
    this.featureMessage = featureMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandedFareFeatureRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandedFareFeatureRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so parent only supplies layout params. The add
    // below is done separately; with attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.elvavo_flights_details_brandedfares_feature_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandedFareFeatureRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, with id holding the missing view's id.
    int id;
    missingId: {
      id = R.id.featureIcon;
      // The lookups run in a fixed order, so the icon is checked first. When several children are
      // missing, the message names featureIcon.
      ImageView featureIcon = ViewBindings.findChildViewById(rootView, id);
      if (featureIcon == null) {
        break missingId;
      }

      id = R.id.featureMessage;
      TextView featureMessage = ViewBindings.findChildViewById(rootView, id);
      if (featureMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws a
      // ClassCastException here instead of the missing-view error.
      return new BrandedFareFeatureRowBinding((ConstraintLayout) rootView, featureIcon,
          featureMessage);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
