/*
 * View binding for the trips header layout. inflate creates the layout, bind finds its two text
 * views, action and text, by id, and the resulting object exposes them with the root layout. A
 * missing view stops binding with an error naming its resource.
 */
package com.pelratra.android.tripsbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import com.pelratra.android.tripsbase.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TripsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView action;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public static TripsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, and attached through addView below; parent must be non-null
    // whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_trips_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private TripsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView action, @NonNull MaterialTextView text) {
    this.rootView = rootView;
    this.action = action;
    this.text = text;
  }

  @NonNull
  public static TripsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the shared error path; id keeps the last
    // id tried, so the message names the first missing view.
    missingId: {
      id = R.id.action;
      MaterialTextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new TripsHeaderBinding((ConstraintLayout) rootView, action, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
