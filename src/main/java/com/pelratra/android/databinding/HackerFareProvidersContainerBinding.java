/*
 * Binds the hackerFareBookingWrapper LinearLayout and the RequestLanvoLorView inside the
 * LinearLayout root of elvavo_flights_details_providers_hackerfare_providerscontainer. inflate
 * inflates with attachToRoot false, adds the root to parent itself when asked, and passes the root
 * to bind. bind looks up both children in that order and throws NullPointerException naming the
 * first one missing. The root is then cast to LinearLayout, so any other root type fails with
 * ClassCastException.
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

import com.pelratra.android.AppResources;
import com.pelratra.android.k4b.RequestLanvoLorView;

public final class HackerFareProvidersContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout hackerFareBookingWrapper;

  @NonNull
  public final RequestLanvoLorView requestLanvoLor;

  @NonNull
  public static HackerFareProvidersContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HackerFareProvidersContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root instead of parent, with parent only lending layout params;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_flights_details_providers_hackerfare_providerscontainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private HackerFareProvidersContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout hackerFareBookingWrapper,
      @NonNull RequestLanvoLorView requestLanvoLor) {
    this.rootView = rootView;
    this.hackerFareBookingWrapper = hackerFareBookingWrapper;
    this.requestLanvoLor = requestLanvoLor;
  }

  @NonNull
  public static HackerFareProvidersContainerBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed, and the message after the block names that
    // view.
    missingId: {
      id = AppResources.ViewIds.hackerFareBookingWrapper;
      LinearLayout hackerFareBookingWrapper = ViewBindings.findChildViewById(rootView, id);
      if (hackerFareBookingWrapper == null) {
        break missingId;
      }

      id = AppResources.ViewIds.requestLanvoLor;
      RequestLanvoLorView requestLanvoLor = ViewBindings.findChildViewById(rootView, id);
      if (requestLanvoLor == null) {
        break missingId;
      }

      return new HackerFareProvidersContainerBinding((LinearLayout) rootView,
          hackerFareBookingWrapper, requestLanvoLor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
