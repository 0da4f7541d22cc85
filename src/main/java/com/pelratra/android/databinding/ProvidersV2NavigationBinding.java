/*
 * Holds the navigation header of the providers details layout: a LinearLayout root and its
 * FitTextView title. Inflation goes through bind, which resolves the title by id. It either
 * returns the holder or throws, naming the missing resource.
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
import com.pelratra.android.core.uicomponents.FitTextView;

public final class ProvidersV2NavigationBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;


  @NonNull
  public final FitTextView navigationTitle;

  private ProvidersV2NavigationBinding(@NonNull LinearLayout rootView,
                                        @NonNull FitTextView navigationTitle) {
    this.rootView = rootView;
    this.navigationTitle = navigationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static ProvidersV2NavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }


  @NonNull
  public static ProvidersV2NavigationBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
    // Inflating with attach set to false returns the root itself; the optional attach happens
    // below, where a null parent combined with attachToParent true would throw.
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_details_providers_v2_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  @NonNull
  public static ProvidersV2NavigationBinding bind(@NonNull View rootView) {

    int id;
    // Breaking out of this block skips the return and falls through to the exception, with id
    // still holding the title id.
    missingId: {
        id = AppResources.ViewIds.navigationTitle;
      FitTextView navigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (navigationTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ProvidersV2NavigationBinding((LinearLayout) rootView, navigationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
