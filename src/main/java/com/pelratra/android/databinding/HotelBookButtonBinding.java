/*
 * Binds the hotel booking button, whose layout is inflated straight into a caller-supplied parent.
 * After inflation the parent itself becomes the binding's root, and bind only has to find the
 * FitTextView for the button text inside it.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;

/**
 * Layout presented in the cell representing a hotel booking button.
 */
public final class HotelBookButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FitTextView bookingButtonText;

  /**
   * rootView is a plain View because it is whatever parent the content was inflated into, not a
   * root declared in the layout.
   */
  private HotelBookButtonBinding(@NonNull View rootView, @NonNull FitTextView bookingButtonText) {
    this.rootView = rootView;
    this.bookingButtonText = bookingButtonText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelBookButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone enforces nothing at runtime, so a null parent is rejected here by name
    // before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to the parent. That is why bind below
    // is given the parent, not the return value.
    inflater.inflate(AppResources.LayoutIds.elvavo_details_providers_book_button_hotels, parent);
    return bind(parent);
  }

  @NonNull
  public static HotelBookButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.bookingButtonText;
      FitTextView bookingButtonText = ViewBindings.findChildViewById(rootView, id);
      if (bookingButtonText == null) {
        break missingId;
      }

      // No cast is applied to the root, so any view containing a child with this id can be bound.
      return new HotelBookButtonBinding(rootView, bookingButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
