/*
 * Gives the wishlist header row typed access to its two text views, one labelled action and one
 * labelled text, under a FlexboxLayout root. inflate produces the detached layout, adds it to the
 * parent only on request, and delegates to bind. bind finds both children or throws naming the
 * first absent one.
 */
package com.pelratra.android.trips.summaries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.pelratra.android.trips.summaries.R;

/**
 * Header view inside the wishlist list.
 *
 */
public final class TripsAdapterWishlistHeaderItemBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView text;

  private TripsAdapterWishlistHeaderItemBinding(@NonNull FlexboxLayout rootView,
      @NonNull TextView action, @NonNull TextView text) {
    this.rootView = rootView;
    this.action = action;
    this.text = text;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripsAdapterWishlistHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent, so it has no parent layout params until it is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripsAdapterWishlistHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so bind receives the header root and
    // not the parent.
    View root = inflater.inflate(R.layout.trips_adapter_wishlist_header_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripsAdapterWishlistHeaderItemBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the error.
    int id;
    missingId: {
      // action is looked up before text, so if both are absent the error names action.
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a FlexboxLayout, otherwise this cast throws a ClassCastException.
      return new TripsAdapterWishlistHeaderItemBinding((FlexboxLayout) rootView, action, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
