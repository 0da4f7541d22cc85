/*
 * Wraps the car details features layout and gives typed access to its root ConstraintLayout and
 * twelve child views. Both inflate overloads inflate the layout and pass the resulting root to
 * bind. bind looks up every child by id and builds the binding only when all of them are found. If
 * a child is missing, binding ends with a NullPointerException that names that view's resource, so
 * the layout and this class must use the same ids and view types.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.details.car.CarFuelPolicyLayout;
import androidx.viewbinding.ViewBindings;

public final class CarDetailsFeaturesBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind searches below this view for every
   * child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView agencyLogo;

  @NonNull
  public final TextView agencyRating;

  @NonNull
  public final ConstraintLayout agencyRatingContainer;

  @NonNull
  public final TextView agencyRatingLink;

  @NonNull
  public final TextView agencyRatingNumberOfReviews;

  @NonNull
  public final TextView agencyRatingSentiment;

  @NonNull
  public final LinearLayout agencyTitleSection;

  /**
   * Custom view for the fuel policy section; bind casts the found view to this type, so the layout
   * must use it for that id.
   */
  @NonNull
  public final CarFuelPolicyLayout carFuelPolicy;

  @NonNull
  public final LinearLayout features;

  @NonNull
  public final LinearLayout featuresLeft;

  @NonNull
  public final LinearLayout featuresRight;

  @NonNull
  public final TextView offersTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private CarDetailsFeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView agencyLogo, @NonNull TextView agencyRating,
      @NonNull ConstraintLayout agencyRatingContainer, @NonNull TextView agencyRatingLink,
      @NonNull TextView agencyRatingNumberOfReviews, @NonNull TextView agencyRatingSentiment,
      @NonNull LinearLayout agencyTitleSection, @NonNull CarFuelPolicyLayout carFuelPolicy,
      @NonNull LinearLayout features, @NonNull LinearLayout featuresLeft,
      @NonNull LinearLayout featuresRight, @NonNull TextView offersTitle) {
    this.rootView = rootView;
    this.agencyLogo = agencyLogo;
    this.agencyRating = agencyRating;
    this.agencyRatingContainer = agencyRatingContainer;
    this.agencyRatingLink = agencyRatingLink;
    this.agencyRatingNumberOfReviews = agencyRatingNumberOfReviews;
    this.agencyRatingSentiment = agencyRatingSentiment;
    this.agencyTitleSection = agencyTitleSection;
    this.carFuelPolicy = carFuelPolicy;
    this.features = features;
    this.featuresLeft = featuresLeft;
    this.featuresRight = featuresRight;
    this.offersTitle = offersTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarDetailsFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarDetailsFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get its layout params and never attaches here: with attach
    // set to true, LayoutInflater would return the parent instead of the inflated root, and bind
    // needs the root.
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_cars_details_featureslayout_revamp, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarDetailsFeaturesBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Lookups run in field order, so the reported id is the first missing one in that order; for
    // example, if both agencyRating and offersTitle are absent, the message names agencyRating.
    missingId: {
      // Each id is stored before its lookup, so after a break the id variable still holds the view
      // that was not found.
      id = AppResources.ViewIds.agencyLogo;
      // findChildViewById searches the descendants of rootView; a view that has the id but a
      // different type fails this cast with a ClassCastException rather than the missing-view
      // error.
      ImageView agencyLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (agencyLogo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.agencyRating;
      TextView agencyRating = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agencyRating == null) {
        break missingId;
      }

      id = AppResources.ViewIds.agencyRatingContainer;
      ConstraintLayout agencyRatingContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (agencyRatingContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.agencyRatingLink;
      TextView agencyRatingLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agencyRatingLink == null) {
        break missingId;
      }

      id = AppResources.ViewIds.agencyRatingNumberOfReviews;
      TextView agencyRatingNumberOfReviews = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agencyRatingNumberOfReviews == null) {
        break missingId;
      }

      id = AppResources.ViewIds.agencyRatingSentiment;
      TextView agencyRatingSentiment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agencyRatingSentiment == null) {
        break missingId;
      }

      id = AppResources.ViewIds.agencyTitleSection;
      LinearLayout agencyTitleSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (agencyTitleSection == null) {
        break missingId;
      }

      id = AppResources.ViewIds.carFuelPolicy;
      CarFuelPolicyLayout carFuelPolicy = (CarFuelPolicyLayout) ViewBindings.findChildViewById(rootView, id);
      if (carFuelPolicy == null) {
        break missingId;
      }

      id = AppResources.ViewIds.features;
      LinearLayout features = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (features == null) {
        break missingId;
      }

      id = AppResources.ViewIds.featuresLeft;
      LinearLayout featuresLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (featuresLeft == null) {
        break missingId;
      }

      id = AppResources.ViewIds.featuresRight;
      LinearLayout featuresRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (featuresRight == null) {
        break missingId;
      }

      id = AppResources.ViewIds.offersTitle;
      TextView offersTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offersTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; this cast requires the root of the layout to
      // be a ConstraintLayout.
      return new CarDetailsFeaturesBinding((ConstraintLayout) rootView, agencyLogo, agencyRating,
          agencyRatingContainer, agencyRatingLink, agencyRatingNumberOfReviews,
          agencyRatingSentiment, agencyTitleSection, carFuelPolicy, features, featuresLeft,
          featuresRight, offersTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
