/*
 * Wraps the booking hint layout. Its root is itself the single TextView, so there are no child
 * views to look up.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratra.android.AppResources;

public final class HackerfaresBookingHintBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private HackerfaresBookingHintBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HackerfaresBookingHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HackerfaresBookingHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true, the root is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_details_providers_hackerfares_booking_hint_revamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HackerfaresBookingHintBinding bind(@NonNull View rootView) {
    // A null root fails at once with a NullPointerException naming the argument. A root that is
    // not a TextView fails on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HackerfaresBookingHintBinding((TextView) rootView);
  }
}
