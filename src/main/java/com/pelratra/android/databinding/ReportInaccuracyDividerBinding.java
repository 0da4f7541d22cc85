/*
 * A view binding for a layout that has no referenced child views, so it only wraps the inflated
 * root view. inflate creates the view, optionally adds it to the parent, and then hands it to
 * bind, which rejects a null root.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratra.android.AppResources;

public final class ReportInaccuracyDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ReportInaccuracyDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportInaccuracyDividerBinding bind(@NonNull View rootView) {
    // Checked explicitly so a null view fails here with the name "rootView" rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ReportInaccuracyDividerBinding(rootView);
  }

  @NonNull
  public static ReportInaccuracyDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportInaccuracyDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and then added by hand, so the parent still supplies
    // layout params when attaching.
    View root = inflater.inflate(AppResources.LayoutIds.report_inaccuracy_divider_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
