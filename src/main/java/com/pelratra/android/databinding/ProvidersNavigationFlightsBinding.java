/*
 * Wraps the flights navigation header of the providers details screen: a LinearLayout root with a
 * FitTextView title and a plain spacer View, both required. inflate always inflates unattached,
 * adds the root to the parent if asked and passes it to bind. bind resolves the two children or
 * throws, naming the first missing id.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.core.uicomponents.FitTextView;

public final class ProvidersNavigationFlightsBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FitTextView navigationTitle;

  /**
   * Typed as plain View, so a view of any kind under this id satisfies the lookup.
   */
  @NonNull
  public final View topSpace;

  private ProvidersNavigationFlightsBinding(@NonNull LinearLayout rootView,
      @NonNull FitTextView navigationTitle, @NonNull View topSpace) {
    this.rootView = rootView;
    this.navigationTitle = navigationTitle;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProvidersNavigationFlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProvidersNavigationFlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(com.pelratra.android.AppResources.LayoutIds.elvavo_details_providers_v2_navigation_flights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProvidersNavigationFlightsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id ends the block.
    int id;
    missingId: {
      id = com.pelratra.android.AppResources.ViewIds.navigationTitle;
      FitTextView navigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (navigationTitle == null) {
        break missingId;
      }

      id = com.pelratra.android.AppResources.ViewIds.topSpace;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ProvidersNavigationFlightsBinding((LinearLayout) rootView, navigationTitle,
          topSpace);
    }
    // If both children are missing, id was last set to navigationTitle, so only that name appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
