/*
 * Binds the trips_google_map_activity layout, an R9ToolbarFrameLayout root holding one required
 * FrameLayout, googleMapFrame. inflate creates the tree, optionally adds it to parent, and passes
 * it to bind, which finds the frame or throws naming its id.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TripsGoogleMapBinding implements ViewBinding {
  private final R9ToolbarFrameLayout rootView;

  public final FrameLayout googleMapFrame;

  public static TripsGoogleMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TripsGoogleMapBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the call returns the root. The explicit addView then throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(AppResources.LayoutIds.trips_google_map_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public R9ToolbarFrameLayout getRoot() {
    return rootView;
  }

  private TripsGoogleMapBinding(R9ToolbarFrameLayout rootView, FrameLayout googleMapFrame) {
    this.rootView = rootView;
    this.googleMapFrame = googleMapFrame;
  }

  public static TripsGoogleMapBinding bind(View rootView) {
    int id = AppResources.ViewIds.google_map_frame;
    FrameLayout googleMapFrame = ViewBindings.findChildViewById(rootView, id);
    if (googleMapFrame == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast fails with ClassCastException for a root of another type.
    return new TripsGoogleMapBinding((R9ToolbarFrameLayout) rootView, googleMapFrame);
  }
}
