/*
 * Wraps one display message item in the trips list: a CardView root with three alert images, a
 * header, a link and body text. inflate creates the card detached from the parent, attaches it
 * only when asked, and returns bind's result for the card root. bind looks up the six children in
 * a fixed order and stops at the first absent one, throwing a NullPointerException that names its
 * resource. All six are required, so a returned binding has no null field.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;

public final class TripsDisplayMessageItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView alertBottom;

  @NonNull
  public final ImageView alertMiddle;

  @NonNull
  public final ImageView alertTop;

  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final MaterialTextView link;

  @NonNull
  public final MaterialTextView text;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private TripsDisplayMessageItemBinding(@NonNull CardView rootView, @NonNull ImageView alertBottom,
      @NonNull ImageView alertMiddle, @NonNull ImageView alertTop, @NonNull MaterialTextView header,
      @NonNull MaterialTextView link, @NonNull MaterialTextView text) {
    this.rootView = rootView;
    this.alertBottom = alertBottom;
    this.alertMiddle = alertMiddle;
    this.alertTop = alertTop;
    this.header = header;
    this.link = link;
    this.text = text;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TripsDisplayMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither parent nor attach, so the card gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripsDisplayMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the card itself; the parent, if given, only supplies layout
    // params.
    View root = inflater.inflate(AppResources.LayoutIds.trips_adapter_display_message_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripsDisplayMessageItemBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds that view's id
    int id;
    // The order of the checks decides which id is reported when several views are missing:
    // alertBottom is checked first and text last.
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

      id = AppResources.ViewIds.header;
      MaterialTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = AppResources.ViewIds.link;
      MaterialTextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = AppResources.ViewIds.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a CardView; any other root throws ClassCastException here.
      return new TripsDisplayMessageItemBinding((CardView) rootView, alertBottom, alertMiddle,
          alertTop, header, link, text);
    }
    // Builds the message from the resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
