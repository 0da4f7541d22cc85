/*
 * Wraps the filters options title layout, whose root is a single TextView, so the binding exposes
 * only that root.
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

public final class FiltersOptionsTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FiltersOptionsTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltersOptionsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltersOptionsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind receives the new root the
    // same way in both cases.
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_filters_optionstitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltersOptionsTitleBinding bind(@NonNull View rootView) {
    // Explicit null check with the parameter name as the message, since the annotation alone does
    // not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView; any other root type fails this cast.
    return new FiltersOptionsTitleBinding((TextView) rootView);
  }
}
