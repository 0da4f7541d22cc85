/*
 * Wraps the smarty_other_result_header layout, whose root is itself a TextView. bind checks the
 * root for null and casts it. The same object becomes both rootView and smartyOtherHeaderText, so
 * text set through either field appears in the one view.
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

public final class SmartyOtherResultHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView smartyOtherHeaderText;

  @NonNull
  public static SmartyOtherResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartyOtherResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the TextView root that bind requires; adding it to parent
    // afterwards needs parent non-null.
    View root = inflater.inflate(AppResources.LayoutIds.smarty_other_result_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  private SmartyOtherResultHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView smartyOtherHeaderText) {
    this.rootView = rootView;
    this.smartyOtherHeaderText = smartyOtherHeaderText;
  }

  @NonNull
  public static SmartyOtherResultHeaderBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with message rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView smartyOtherHeaderText = (TextView) rootView;

    return new SmartyOtherResultHeaderBinding((TextView) rootView, smartyOtherHeaderText);
  }
}
