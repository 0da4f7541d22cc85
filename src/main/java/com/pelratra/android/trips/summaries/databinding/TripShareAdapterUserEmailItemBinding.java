/*
 * Gives callers typed references to the views of the trip_share_adapter_user_email_item layout, so
 * each row needs only one set of id lookups. The inflate overloads inflate that layout, optionally
 * attach it to a parent, and pass the root to bind. bind looks up every required child and builds
 * the holder through the private constructor. If any child is absent it throws instead of
 * returning a partial holder, so an instance never has a null public field.
 */
package com.pelratra.android.trips.summaries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.trips.summaries.R;

public final class TripShareAdapterUserEmailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat canEditSwitch;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView permissionStatusTextView;

  @NonNull
  public final ImageView removeUser;

  @NonNull
  public final FitTextView userEmail;

  /**
   * Private, so instances come only from bind, after all five views and the root were found.
   */
  private TripShareAdapterUserEmailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat canEditSwitch, @NonNull View divider,
      @NonNull TextView permissionStatusTextView, @NonNull ImageView removeUser,
      @NonNull FitTextView userEmail) {
    this.rootView = rootView;
    this.canEditSwitch = canEditSwitch;
    this.divider = divider;
    this.permissionStatusTextView = permissionStatusTextView;
    this.removeUser = removeUser;
    this.userEmail = userEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripShareAdapterUserEmailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripShareAdapterUserEmailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because an attaching inflate would return the parent, not the row
    // root that bind needs. Here the parent only supplies layout params.
    View root = inflater.inflate(R.layout.trip_share_adapter_user_email_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripShareAdapterUserEmailItemBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.canEditSwitch;
      // Lookups run in field order and stop at the first absent view, so the error names that one
      // only.
      SwitchCompat canEditSwitch = ViewBindings.findChildViewById(rootView, id);
      if (canEditSwitch == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.permissionStatusTextView;
      TextView permissionStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (permissionStatusTextView == null) {
        break missingId;
      }

      id = R.id.removeUser;
      ImageView removeUser = ViewBindings.findChildViewById(rootView, id);
      if (removeUser == null) {
        break missingId;
      }

      id = R.id.userEmail;
      FitTextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout. Any other root type fails here with a
      // ClassCastException.
      return new TripShareAdapterUserEmailItemBinding((ConstraintLayout) rootView, canEditSwitch,
          divider, permissionStatusTextView, removeUser, userEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
