/*
 * Holds the views of the trip-share auto-share row, which are a switch, a share button and an
 * email field, under a LinearLayout root. bind finds the three by id in the order switch, button,
 * field and builds the binding once all are present. A missing view raises a NullPointerException
 * that names its id.
 */
package com.pelratra.android.trips.summaries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.pelratra.android.trips.summaries.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TripShareAutoShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The type is AppCompat's SwitchCompat, so the layout must use that class or a subclass for this
   * id; the framework Switch does not pass the cast.
   */
  @NonNull
  public final SwitchCompat canEditSwitch;

  @NonNull
  public final Button shareButton;

  /**
   * The binding only exposes the email field; it neither reads nor checks the field's text.
   */
  @NonNull
  public final EditText userEmail;

  private TripShareAutoShareBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat canEditSwitch, @NonNull Button shareButton,
      @NonNull EditText userEmail) {
    this.rootView = rootView;
    this.canEditSwitch = canEditSwitch;
    this.shareButton = shareButton;
    this.userEmail = userEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripShareAutoShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripShareAutoShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachment happens only through the addView
    // below.
    View root = inflater.inflate(LayoutIds.Layout2.trip_share_adapter_auto_share_trips_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripShareAutoShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = LayoutIds.Id.canEditSwitch;
      SwitchCompat canEditSwitch = ViewBindings.findChildViewById(rootView, id);
      if (canEditSwitch == null) {
        break missingId;
      }

      id = LayoutIds.Id.shareButton;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = LayoutIds.Id.userEmail;
      EditText userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new TripShareAutoShareBinding((LinearLayout) rootView, canEditSwitch, shareButton,
          userEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
