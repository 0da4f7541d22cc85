/*
 * Holds the two views of the trip-share shared-with row, a divider and a text view, under a
 * LinearLayout root. inflate creates the row and calls bind, which requires both views and
 * otherwise throws with the name of the first missing id.
 */
package com.pelratra.android.trips.summaries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.trips.summaries.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TripShareSharedWithBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same divider id as TripShareLetSomeoneEditBinding and is likewise checked only for
   * presence.
   */
  @NonNull
  public final View divider;

  /**
   * sharedWith is the only text view here, and the binding sets nothing on it.
   */
  @NonNull
  public final TextView sharedWith;

  private TripShareSharedWithBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView sharedWith) {
    this.rootView = rootView;
    this.divider = divider;
    this.sharedWith = sharedWith;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripShareSharedWithBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripShareSharedWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true and parent is null, the NullPointerException comes from addView,
    // not from the inflater.
    View root = inflater.inflate(LayoutIds.Layout2.trip_share_adapter_shared_with_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripShareSharedWithBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = LayoutIds.Id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = LayoutIds.Id.sharedWith;
      TextView sharedWith = ViewBindings.findChildViewById(rootView, id);
      if (sharedWith == null) {
        break missingId;
      }

      // Both lookups succeeded, so the binding holds two non-null views plus the cast root.
      return new TripShareSharedWithBinding((LinearLayout) rootView, divider, sharedWith);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
