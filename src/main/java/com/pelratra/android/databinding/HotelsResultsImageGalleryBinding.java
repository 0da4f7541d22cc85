/*
 * Binds an image-gallery layout whose children are inflated directly into a caller-supplied
 * parent, which then becomes this binding's root. inflate needs a parent, adds the layout's
 * children to it and binds against that parent, so getRoot returns the caller's view rather than a
 * new one. bind requires the bubbles, pager and guideline children and throws naming the first one
 * missing.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import com.pelratra.android.R;
import com.pelratra.android.appbase.ui.component.ImageGalleryBubblesView;
import com.pelratra.android.common.ui.widget.KayakViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HotelsResultsImageGalleryBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the caller passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageGalleryBubblesView bubbles;

  @NonNull
  public final KayakViewPager galleryPager;

  @NonNull
  public final Guideline guideline;

  private HotelsResultsImageGalleryBinding(@NonNull View rootView,
      @NonNull ImageGalleryBubblesView bubbles, @NonNull KayakViewPager galleryPager,
      @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.bubbles = bubbles;
    this.galleryPager = galleryPager;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No no-parent overload exists, since the layout's children need a parent to be added to.
   */
  @NonNull
  public static HotelsResultsImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check so a null parent fails right away with a clear message instead of deep
    // inside inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so calling addView again afterward
    // is not needed.
    inflater.inflate(R.layout.elvavo_hotels_results_listitem_image_gallery, parent);
    // Binds the parent rather than the inflated result, so child lookups search the caller's
    // container.
    return bind(parent);
  }

  @NonNull
  public static HotelsResultsImageGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bubbles;
      ImageGalleryBubblesView bubbles = ViewBindings.findChildViewById(rootView, id);
      if (bubbles == null) {
        break missingId;
      }

      id = R.id.galleryPager;
      KayakViewPager galleryPager = ViewBindings.findChildViewById(rootView, id);
      if (galleryPager == null) {
        break missingId;
      }

      // The guideline is still required, even though it only positions other views, so bind throws
      // if it is missing.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      return new HotelsResultsImageGalleryBinding(rootView, bubbles, galleryPager, guideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
