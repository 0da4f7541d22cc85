/*
 * Binds a book button layout whose views are inflated straight into a parent supplied by the
 * caller. inflate attaches the layout to parent and then binds parent itself, so getRoot returns
 * that parent rather than a view of its own. bind throws a NullPointerException naming the id if
 * bookingButtonText is missing.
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

public final class PriteNorDetailsProvidersBookButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FitTextView bookingButtonText;

  private PriteNorDetailsProvidersBookButtonBinding(@NonNull View rootView,
      @NonNull FitTextView bookingButtonText) {
    this.rootView = rootView;
    this.bookingButtonText = bookingButtonText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PriteNorDetailsProvidersBookButtonBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is checked at run time despite its @NonNull annotation, because the layout is added
    // directly to it; a null parent fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(AppResources.LayoutIds.save_to_trips_details_providers_book_button, parent);
    // The binding's root is parent, since inflate with a parent and no attach flag adds the
    // layout's views to it.
    return bind(parent);
  }

  @NonNull
  public static PriteNorDetailsProvidersBookButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.bookingButtonText;
      FitTextView bookingButtonText = ViewBindings.findChildViewById(rootView, id);
      if (bookingButtonText == null) {
        break missingId;
      }

      return new PriteNorDetailsProvidersBookButtonBinding(rootView, bookingButtonText);
    }
    // Reached only when bookingButtonText was not found; getResourceName gives the full resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
