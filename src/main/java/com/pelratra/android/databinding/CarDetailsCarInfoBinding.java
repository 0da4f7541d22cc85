/*
 * Holds typed references to the eleven views of a car-details info layout, found once so callers
 * avoid repeated lookups. inflate adds the layout's views straight into the given parent and then
 * calls bind on that parent, so the parent becomes the binding's root. bind looks the views up by
 * id in a fixed order and stops at the first one missing, throwing a NullPointerException that
 * names that id's resource, so a partly filled binding is never returned.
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
import androidx.compose.ui.platform.ComposeView;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.k4b.LanvoLorStatusView;
import com.pelratra.android.elvavo.results.details.common.PreviouslyBookedLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CarDetailsCarInfoBinding implements ViewBinding {
  /**
   * The view bind was given; after inflate this is the caller's parent, not a new view, because
   * the layout's children are added to it directly.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ComposeView carFeaturesComposeView;

  @NonNull
  public final TextView carSubtitle;

  @NonNull
  public final FitTextView carTitle;

  @NonNull
  public final FitTextView dates;

  @NonNull
  public final ImageView externalPhoto;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final FrameLayout photoBackground;

  @NonNull
  public final PreviouslyBookedLayout previouslyBooked;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View progressIndicator;

  @NonNull
  public final LanvoLorStatusView lanvoLorStatus;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private CarDetailsCarInfoBinding(@NonNull View rootView,
      @NonNull ComposeView carFeaturesComposeView, @NonNull TextView carSubtitle,
      @NonNull FitTextView carTitle, @NonNull FitTextView dates, @NonNull ImageView externalPhoto,
      @NonNull LinearLayout headerLayout, @NonNull ImageView photo,
      @NonNull FrameLayout photoBackground, @NonNull PreviouslyBookedLayout previouslyBooked,
      @NonNull View progressIndicator, @NonNull LanvoLorStatusView lanvoLorStatus) {
    this.rootView = rootView;
    this.carFeaturesComposeView = carFeaturesComposeView;
    this.carSubtitle = carSubtitle;
    this.carTitle = carTitle;
    this.dates = dates;
    this.externalPhoto = externalPhoto;
    this.headerLayout = headerLayout;
    this.photo = photo;
    this.photoBackground = photoBackground;
    this.previouslyBooked = previouslyBooked;
    this.progressIndicator = progressIndicator;
    this.lanvoLorStatus = lanvoLorStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CarDetailsCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here with the message
    // "parent" before anything is inflated; bind needs a real view to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, LayoutInflater attaches the inflated views to
    // parent, which is why the next line binds parent rather than a returned view.
    inflater.inflate(AppResources.LayoutIds.elvavo_cars_details_carinfo, parent);
    return bind(parent);
  }

  @NonNull
  public static CarDetailsCarInfoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the error below with id still holding the id that failed; for example, if carTitle is
    // absent, carFeaturesComposeView and carSubtitle were found and id is carTitle's id.
    missingId: {
      id = AppResources.ViewIds.carFeaturesComposeView;
      ComposeView carFeaturesComposeView = ViewBindings.findChildViewById(rootView, id);
      if (carFeaturesComposeView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.carSubtitle;
      TextView carSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (carSubtitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.carTitle;
      FitTextView carTitle = ViewBindings.findChildViewById(rootView, id);
      if (carTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dates;
      FitTextView dates = ViewBindings.findChildViewById(rootView, id);
      if (dates == null) {
        break missingId;
      }

      id = AppResources.ViewIds.externalPhoto;
      ImageView externalPhoto = ViewBindings.findChildViewById(rootView, id);
      if (externalPhoto == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.photoBackground;
      FrameLayout photoBackground = ViewBindings.findChildViewById(rootView, id);
      if (photoBackground == null) {
        break missingId;
      }

      id = AppResources.ViewIds.previouslyBooked;
      PreviouslyBookedLayout previouslyBooked = ViewBindings.findChildViewById(rootView, id);
      if (previouslyBooked == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressIndicator;
      View progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lanvoLorStatus;
      LanvoLorStatusView lanvoLorStatus = ViewBindings.findChildViewById(rootView, id);
      if (lanvoLorStatus == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new CarDetailsCarInfoBinding(rootView, carFeaturesComposeView, carSubtitle, carTitle,
          dates, externalPhoto, headerLayout, photo, photoBackground, previouslyBooked,
          progressIndicator, lanvoLorStatus);
    }
    // getResourceName turns the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
