/*
 * Wraps the car details providers error layout, whose root FrameLayout is the only view this
 * binding holds.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ProvidersErrorBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  private ProvidersErrorBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProvidersErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProvidersErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent contributes layout params only; addView then attaches
    // the view when asked, which needs a non-null parent.
    View root = inflater.inflate(com.pelratra.android.AppResources.LayoutIds.elvavo_cars_details_providers_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProvidersErrorBinding bind(@NonNull View rootView) {
    // The explicit check reports a null root by name instead of failing at the cast; a root that
    // is not a FrameLayout fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ProvidersErrorBinding((FrameLayout) rootView);
  }
}
