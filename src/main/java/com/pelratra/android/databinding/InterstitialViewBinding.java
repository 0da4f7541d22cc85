/*
 * Wraps the interstitial_view layout, whose root is a RevealFrameLayout, and exposes its seven
 * child views as final fields. inflate builds the view tree and hands it to bind. bind looks up
 * each child by id and only then calls the constructor, so no instance is made while a required
 * view is missing. Nothing is observed or rebound; the fields are plain view references.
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
import com.pelratra.android.elvavo.results.list.common.branded.CircleOverlayView;
import com.nvanbenschoten.motion.ParallaxImageView;

import io.codetail.widget.RevealFrameLayout;

public final class InterstitialViewBinding implements ViewBinding {
  @NonNull
  private final RevealFrameLayout rootView;

  @NonNull
  public final CircleOverlayView backgroundCircleOverlay;

  @NonNull
  public final View circularRevealView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final ParallaxImageView parallaxBackground;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView titleTextView;

  private InterstitialViewBinding(@NonNull RevealFrameLayout rootView,
      @NonNull CircleOverlayView backgroundCircleOverlay, @NonNull View circularRevealView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView loadingImage,
      @NonNull ParallaxImageView parallaxBackground, @NonNull TextView subTitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backgroundCircleOverlay = backgroundCircleOverlay;
    this.circularRevealView = circularRevealView;
    this.contentLayout = contentLayout;
    this.loadingImage = loadingImage;
    this.parallaxBackground = parallaxBackground;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RevealFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterstitialViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached and no parent is used for its layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterstitialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflate with true would return
    // the parent rather than the new root. The root is added by hand so that bind receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.interstitial_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterstitialViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error can name the missing view.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the error below;
    // the success path returns from inside the block.
    missingId: {
      id = R.id.backgroundCircleOverlay;
      // Lookups run in a fixed order, so when several views are missing, only the first in this
      // order is named in the exception.
      CircleOverlayView backgroundCircleOverlay = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCircleOverlay == null) {
        break missingId;
      }

      id = R.id.circularRevealView;
      View circularRevealView = ViewBindings.findChildViewById(rootView, id);
      if (circularRevealView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.loadingImage;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.parallaxBackground;
      ParallaxImageView parallaxBackground = ViewBindings.findChildViewById(rootView, id);
      if (parallaxBackground == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RevealFrameLayout.
      return new InterstitialViewBinding((RevealFrameLayout) rootView, backgroundCircleOverlay,
          circularRevealView, contentLayout, loadingImage, parallaxBackground, subTitleTextView,
          titleTextView);
    }
    // Turns the numeric id into its resource name for the message. For example, a missing title
    // view is reported by a name ending in titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
