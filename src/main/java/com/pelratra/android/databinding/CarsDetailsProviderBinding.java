/*
 * Binds the car details provider list item, collecting its LinearLayout root and fourteen child
 * views into final fields for the adapter code. Both inflate overloads inflate the provider layout
 * and hand the root to bind. bind resolves each child by id in declaration order and stops at the
 * first absent one, reporting its resource name. The rootProviderLayout field is not looked up; it
 * is the root itself, so it and getRoot always return the same object.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.k4b.RequestLanvoLorView;
import com.pelratra.android.elvavo.results.details.common.ProviderListItemBookButton;
import com.pelratra.android.elvavo.results.details.common.ProviderListItemPrice;

/**
 * Layout presented in the list item representing a car details provider.
 */
public final class CarsDetailsProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bobScore;

  @NonNull
  public final ProviderListItemBookButton bookingButton;

  /**
   * This container and providerInfoContainer are FrameLayouts looked up by id like any other
   * child, so both must exist in the layout for bind to succeed.
   */
  @NonNull
  public final FrameLayout bookingButtonContainer;

  @NonNull
  public final FitTextView cancellationTerm;

  @NonNull
  public final LinearLayout feesContainer;

  @NonNull
  public final ProviderListItemPrice priceLayout;

  @NonNull
  public final FrameLayout providerInfoContainer;

  @NonNull
  public final ImageView providerLogo;

  @NonNull
  public final FitTextView providerName;

  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView ratingLink;

  @NonNull
  public final TextView ratingSentiment;

  /**
   * The same instance as rootView, typed as LinearLayout. Writing to either one affects the other.
   */
  @NonNull
  public final LinearLayout rootProviderLayout;

  @NonNull
  public final RequestLanvoLorView alleVoBadge;

  /**
   * Private, so instances come only from bind, which passes each argument non-null after checking
   * it.
   */
  private CarsDetailsProviderBinding(@NonNull LinearLayout rootView, @NonNull TextView bobScore,
      @NonNull ProviderListItemBookButton bookingButton,
      @NonNull FrameLayout bookingButtonContainer, @NonNull FitTextView cancellationTerm,
      @NonNull LinearLayout feesContainer, @NonNull ProviderListItemPrice priceLayout,
      @NonNull FrameLayout providerInfoContainer, @NonNull ImageView providerLogo,
      @NonNull FitTextView providerName, @NonNull TextView rating, @NonNull TextView ratingLink,
      @NonNull TextView ratingSentiment, @NonNull LinearLayout rootProviderLayout,
      @NonNull RequestLanvoLorView alleVoBadge) {
    this.rootView = rootView;
    this.bobScore = bobScore;
    this.bookingButton = bookingButton;
    this.bookingButtonContainer = bookingButtonContainer;
    this.cancellationTerm = cancellationTerm;
    this.feesContainer = feesContainer;
    this.priceLayout = priceLayout;
    this.providerInfoContainer = providerInfoContainer;
    this.providerLogo = providerLogo;
    this.providerName = providerName;
    this.rating = rating;
    this.ratingLink = ratingLink;
    this.ratingSentiment = ratingSentiment;
    this.rootProviderLayout = rootProviderLayout;
    this.alleVoBadge = alleVoBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarsDetailsProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsDetailsProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. It is added to the parent only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_cars_details_providers_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsDetailsProviderBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run before the root is reused and one runs after it. After any break, id
    // holds the id of the lookup that failed.
    missingId: {
      id = AppResources.ViewIds.bobScore;
      TextView bobScore = ViewBindings.findChildViewById(rootView, id);
      if (bobScore == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bookingButton;
      ProviderListItemBookButton bookingButton = ViewBindings.findChildViewById(rootView, id);
      if (bookingButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bookingButtonContainer;
      FrameLayout bookingButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingButtonContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cancellationTerm;
      FitTextView cancellationTerm = ViewBindings.findChildViewById(rootView, id);
      if (cancellationTerm == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feesContainer;
      LinearLayout feesContainer = ViewBindings.findChildViewById(rootView, id);
      if (feesContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.priceLayout;
      ProviderListItemPrice priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.providerInfoContainer;
      FrameLayout providerInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (providerInfoContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.providerLogo;
      ImageView providerLogo = ViewBindings.findChildViewById(rootView, id);
      if (providerLogo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.providerName;
      FitTextView providerName = ViewBindings.findChildViewById(rootView, id);
      if (providerName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ratingLink;
      TextView ratingLink = ViewBindings.findChildViewById(rootView, id);
      if (ratingLink == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ratingSentiment;
      TextView ratingSentiment = ViewBindings.findChildViewById(rootView, id);
      if (ratingSentiment == null) {
        break missingId;
      }

      // Taken from the root by cast, not by an id lookup, so this entry can never trigger the
      // missing-view path.
      LinearLayout rootProviderLayout = (LinearLayout) rootView;

      // The badge is checked last. A layout missing only the badge still fails, after the other
      // twelve lookups have succeeded.
      id = AppResources.ViewIds.alleVoBadge;
      RequestLanvoLorView alleVoBadge = ViewBindings.findChildViewById(rootView, id);
      if (alleVoBadge == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rootProviderLayout, which is why
      // the two fields are identical.
      return new CarsDetailsProviderBinding((LinearLayout) rootView, bobScore, bookingButton,
          bookingButtonContainer, cancellationTerm, feesContainer, priceLayout,
          providerInfoContainer, providerLogo, providerName, rating, ratingLink,
          ratingSentiment, rootProviderLayout, alleVoBadge);
    }
    // Only reachable through a break, so id is always the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
