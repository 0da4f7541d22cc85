/*
 * View binding for the select_trip_approver_activity layout, whose root FrameLayout is its only
 * exposed view. inflate creates the layout, optionally adds it to a parent, and bind wraps the
 * root after a null check.
 */
package com.pelratra.android.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelratra.android.appbase.AppResources;

import androidx.viewbinding.ViewBinding;

public final class SelectTripApproverActivityBinding implements ViewBinding {
  private final FrameLayout rootView;

  public static SelectTripApproverActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SelectTripApproverActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root itself when attachToParent is true. A null
    // parent in that case fails at addView.
    View root = inflater.inflate(AppResources.LayoutIds.select_trip_approver_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private SelectTripApproverActivityBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  public static SelectTripApproverActivityBinding bind(View rootView) {
    // Rejects a null root with the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new SelectTripApproverActivityBinding((FrameLayout) rootView);
  }
}
