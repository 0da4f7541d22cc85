/*
 * Wraps a row layout whose root is itself a MaterialTextView: inflate builds it from
 * elvavo_inlinesearch_fare_type_dropdown_row and bind casts that root, so rootView and
 * fareTypeText are one and the same view.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;

/**
 * Represents a layout displaying a fare type display name.
 */
public final class FareTypeDropdownRowBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  /**
   * The fare type display name.
   */
  @NonNull
  public final MaterialTextView fareTypeText;

  @NonNull
  public static FareTypeDropdownRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FareTypeDropdownRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent only supplying layout params, then added by hand;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_inlinesearch_fare_type_dropdown_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private FareTypeDropdownRowBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView fareTypeText) {
    this.rootView = rootView;
    this.fareTypeText = fareTypeText;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FareTypeDropdownRowBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, hence the explicit check; a root of any
    // other type fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialTextView fareTypeText = (MaterialTextView) rootView;

    return new FareTypeDropdownRowBinding((MaterialTextView) rootView, fareTypeText);
  }
}
