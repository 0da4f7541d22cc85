/*
 * Gives callers typed references to the card-rooted views of the trips_adapter_signin_banner_item
 * layout: three alert images, an alert icon, a header and a link. Both inflate overloads inflate
 * the layout detached, optionally add it to a parent, and call bind. bind resolves all six
 * children by id before constructing anything. A single absent child makes bind throw, so a
 * returned holder always has every field set.
 */
package com.pelratra.android.trips.summaries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.trips.summaries.R;

public final class TripsAdapterSigninBannerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView alertBottom;

  @NonNull
  public final ImageView alertMiddle;

  @NonNull
  public final ImageView alertTop;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView icAlert;

  @NonNull
  public final TextView link;

  /**
   * Private, so the only route to an instance is bind, which has already checked each argument.
   */
  private TripsAdapterSigninBannerItemBinding(@NonNull CardView rootView,
      @NonNull ImageView alertBottom, @NonNull ImageView alertMiddle, @NonNull ImageView alertTop,
      @NonNull TextView header, @NonNull ImageView icAlert, @NonNull TextView link) {
    this.rootView = rootView;
    this.alertBottom = alertBottom;
    this.alertMiddle = alertMiddle;
    this.alertTop = alertTop;
    this.header = header;
    this.icAlert = icAlert;
    this.link = link;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TripsAdapterSigninBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the card gets no parent layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripsAdapterSigninBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because attaching would make it return the parent instead
    // of the card. The parent is used only for layout params.
    View root = inflater.inflate(R.layout.trips_adapter_signin_banner_item, parent, false);
    // This path calls addView on parent directly, so parent cannot be null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripsAdapterSigninBannerItemBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.alertBottom;
      // The six lookups run in field order. The first one that returns null ends the block and
      // leaves its id in id.
      ImageView alertBottom = ViewBindings.findChildViewById(rootView, id);
      if (alertBottom == null) {
        break missingId;
      }

      id = R.id.alertMiddle;
      ImageView alertMiddle = ViewBindings.findChildViewById(rootView, id);
      if (alertMiddle == null) {
        break missingId;
      }

      id = R.id.alertTop;
      ImageView alertTop = ViewBindings.findChildViewById(rootView, id);
      if (alertTop == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icAlert;
      ImageView icAlert = ViewBindings.findChildViewById(rootView, id);
      if (icAlert == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      // The layout's root must be a CardView. Any other root type fails at this cast with a
      // ClassCastException.
      return new TripsAdapterSigninBannerItemBinding((CardView) rootView, alertBottom, alertMiddle,
          alertTop, header, icAlert, link);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
