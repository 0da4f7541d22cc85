/*
 * Wraps a layout whose root is itself a MaterialTextView, so there are no child views to look up.
 * Both inflate overloads inflate the layout and pass the root to bind, which checks it and casts
 * it.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;

public final class TripDetailsCreateNoteTitleBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  private TripDetailsCreateNoteTitleBinding(@NonNull MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TripDetailsCreateNoteTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripDetailsCreateNoteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; attaching happens next, and
    // only when asked.
    View root = inflater.inflate(R.layout.trip_details_create_note_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripDetailsCreateNoteTitleBinding bind(@NonNull View rootView) {
    // An explicit check makes a null root fail here with an exception named "rootView", before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated root to be a MaterialTextView, otherwise it throws
    // ClassCastException.
    return new TripDetailsCreateNoteTitleBinding((MaterialTextView) rootView);
  }
}
