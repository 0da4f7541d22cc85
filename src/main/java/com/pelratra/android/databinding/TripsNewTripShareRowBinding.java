/*
 * Holds typed references to the views of the trips_new_trip_share_row layout: a RelativeLayout
 * root with a canEdit switch and delete and email text views. inflate builds the layout and hands
 * its root to bind, which finds each child by id in order and throws, naming the first missing
 * view, if any is absent.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;

public final class TripsNewTripShareRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat canEdit;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView email;

  @NonNull
  public static TripsNewTripShareRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's XML layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripsNewTripShareRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives this layout's root rather than the parent;
    // attaching is done by hand instead.
    View root = inflater.inflate(R.layout.trips_new_trip_share_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private TripsNewTripShareRowBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat canEdit, @NonNull TextView delete, @NonNull TextView email) {
    this.rootView = rootView;
    this.canEdit = canEdit;
    this.delete = delete;
    this.email = email;
  }

  @NonNull
  public static TripsNewTripShareRowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.canEdit;
      SwitchCompat canEdit = ViewBindings.findChildViewById(rootView, id);
      if (canEdit == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new TripsNewTripShareRowBinding((RelativeLayout) rootView, canEdit, delete, email);
    }
    // The id is converted to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
