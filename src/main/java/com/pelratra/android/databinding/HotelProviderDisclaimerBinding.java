/*
 * Gives typed access to a provider-disclaimer layout rooted in a ConstraintLayout: three
 * FitTextViews and two ImageViews. Both inflate overloads end in bind. bind looks up the five
 * children in a fixed order and either builds the binding or throws, naming the first missing id.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;
import androidx.viewbinding.ViewBindings;

public final class HotelProviderDisclaimerBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FitTextView breakfast;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FitTextView legal;

  @NonNull
  public final FitTextView roomName;

  @NonNull
  public final ImageView sep;

  @NonNull
  public static HotelProviderDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelProviderDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; addView below does the attaching, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_details_providers_v2_hotel_provider_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so every instance comes through bind with all five views found.
   */
  private HotelProviderDisclaimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FitTextView breakfast, @NonNull ImageView icon, @NonNull FitTextView legal,
      @NonNull FitTextView roomName, @NonNull ImageView sep) {
    this.rootView = rootView;
    this.breakfast = breakfast;
    this.icon = icon;
    this.legal = legal;
    this.roomName = roomName;
    this.sep = sep;
  }

  @NonNull
  public static HotelProviderDisclaimerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order is breakfast, icon, legal, roomName, sep. When several views are missing,
      // the exception names the earliest in that order.
      id = AppResources.ViewIds.breakfast;
      FitTextView breakfast = ViewBindings.findChildViewById(rootView, id);
      if (breakfast == null) {
        break missingId;
      }

      id = AppResources.ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.legal;
      FitTextView legal = ViewBindings.findChildViewById(rootView, id);
      if (legal == null) {
        break missingId;
      }

      id = AppResources.ViewIds.roomName;
      FitTextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sep;
      ImageView sep = ViewBindings.findChildViewById(rootView, id);
      if (sep == null) {
        break missingId;
      }

      // Throws ClassCastException before construction if the root view is not a ConstraintLayout.
      return new HotelProviderDisclaimerBinding((ConstraintLayout) rootView, breakfast, icon, legal,
          roomName, sep);
    }
    // Reached only after a break. id then holds the failed lookup's id, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
