/*
 * Binds the car-sharing banner layout. The inflate overloads inflate the layout without attaching
 * it, add it to the parent afterwards only when asked, and hand the root to bind. bind looks up
 * the count text, the icon and the description by ID and wraps them with the root in a holder
 * whose fields never change. bind also works alone on a view that is already inflated. The root
 * must be a ConstraintLayout because bind casts it, and a missing child makes bind throw a
 * NullPointerException that names that child's resource ID.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;

public final class CarSharingBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView carSharingCount;

  @NonNull
  public final AppCompatImageView carSharingIcon;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public static CarSharingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarSharingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView separately makes inflate return the
    // layout root itself rather than the parent; a true flag with a null parent throws at addView.
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_cars_result_listitem_car_sharing_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private CarSharingBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView carSharingCount, @NonNull AppCompatImageView carSharingIcon,
      @NonNull MaterialTextView description) {
    this.rootView = rootView;
    this.carSharingCount = carSharingCount;
    this.carSharingIcon = carSharingIcon;
    this.description = description;
  }

  @NonNull
  public static CarSharingBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // holding the first missing child, which the message below reports.
    missingId: {
      id = AppResources.ViewIds.carSharingCount;
      MaterialTextView carSharingCount = ViewBindings.findChildViewById(rootView, id);
      if (carSharingCount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.carSharingIcon;
      AppCompatImageView carSharingIcon = ViewBindings.findChildViewById(rootView, id);
      if (carSharingIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new CarSharingBannerBinding((ConstraintLayout) rootView, carSharingCount,
          carSharingIcon, description);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
