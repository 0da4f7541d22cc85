/*
 * Wraps the generic basic economy warning layout, whose root is a single TextView with no child
 * views to look up, so the binding holds only that root.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class BasicEconomyWarningBinding implements ViewBinding {

  @NonNull
  private final TextView rootView;

  private BasicEconomyWarningBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicEconomyWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicEconomyWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the view is attached separately when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(com.pelratra.android.AppResources.LayoutIds.elvavo_flights_details_basic_economy_warning_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicEconomyWarningBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails this cast with ClassCastException.
    return new BasicEconomyWarningBinding((TextView) rootView);
  }
}
