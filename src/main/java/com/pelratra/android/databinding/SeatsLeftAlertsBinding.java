/*
 * Looks up the five required child views of the seats-left alerts layout and holds them together
 * with the view they were found under. inflate adds the layout's content straight into parent and
 * then binds against parent itself, so getRoot returns the parent rather than a new view. bind
 * fails fast with a NullPointerException that names the first child id it cannot find.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

public final class SeatsLeftAlertsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView alertBottom;

  @NonNull
  public final ImageView alertMiddle;

  @NonNull
  public final ImageView alertTop;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final ImageView messageIcon;

  private SeatsLeftAlertsBinding(@NonNull View rootView, @NonNull ImageView alertBottom,
      @NonNull ImageView alertMiddle, @NonNull ImageView alertTop, @NonNull TextView disclaimer,
      @NonNull ImageView messageIcon) {
    this.rootView = rootView;
    this.alertBottom = alertBottom;
    this.alertMiddle = alertMiddle;
    this.alertTop = alertTop;
    this.disclaimer = disclaimer;
    this.messageIcon = messageIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatsLeftAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check gives a named error; parent is required because the layout is inflated
    // into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the inflated views to parent, so its returned view is not
    // kept.
    inflater.inflate(AppResources.LayoutIds.elvavo_flights_details_seatsleft, parent);
    return bind(parent);
  }

  @NonNull
  public static SeatsLeftAlertsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block and skips the return; id then still holds the id
    // that failed, so a missing alertTop leaves id at ViewIds.alertTop.
    missingId: {
      id = AppResources.ViewIds.alertBottom;
      ImageView alertBottom = ViewBindings.findChildViewById(rootView, id);
      if (alertBottom == null) {
        break missingId;
      }

      id = AppResources.ViewIds.alertMiddle;
      ImageView alertMiddle = ViewBindings.findChildViewById(rootView, id);
      if (alertMiddle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.alertTop;
      ImageView alertTop = ViewBindings.findChildViewById(rootView, id);
      if (alertTop == null) {
        break missingId;
      }

      id = AppResources.ViewIds.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.messageIcon;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      return new SeatsLeftAlertsBinding(rootView, alertBottom, alertMiddle, alertTop, disclaimer,
          messageIcon);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
