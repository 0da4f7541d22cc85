/*
 * Finds the views of a trip display-message list item by id and keeps them in final fields under a
 * FrameLayout root, with no view model and nothing observed. inflate builds the view tree and
 * passes it on to bind. bind resolves all seven children in a fixed order and fails fast with the
 * resource name of the first one it cannot find.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;

public final class TripsDisplayMessageListItemBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView alertBottom;

  @NonNull
  public final ImageView alertMiddle;

  @NonNull
  public final ImageView alertTop;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Barrier listBarrier;

  @NonNull
  public final RecyclerView messages;

  @NonNull
  public final MaterialTextView title;

  private TripsDisplayMessageListItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView alertBottom, @NonNull ImageView alertMiddle, @NonNull ImageView alertTop,
      @NonNull ImageView icon, @NonNull Barrier listBarrier, @NonNull RecyclerView messages,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.alertBottom = alertBottom;
    this.alertMiddle = alertMiddle;
    this.alertTop = alertTop;
    this.icon = icon;
    this.listBarrier = listBarrier;
    this.messages = messages;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripsDisplayMessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripsDisplayMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout params and never attaches, because attaching
    // there would return parent instead of the new root. The view is added by hand so bind still
    // gets the item root, which means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutIds.trips_display_message_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripsDisplayMessageListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    // Each break leaves id holding the id that failed, which the error path after the block reads;
    // when every lookup succeeds the method returns from inside the block and never reaches that
    // path.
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

      id = AppResources.ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.listBarrier;
      Barrier listBarrier = ViewBindings.findChildViewById(rootView, id);
      if (listBarrier == null) {
        break missingId;
      }

      id = AppResources.ViewIds.messages;
      RecyclerView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; a root of any other type fails here with a
      // ClassCastException even when all the children were found.
      return new TripsDisplayMessageListItemBinding((FrameLayout) rootView, alertBottom, alertMiddle,
          alertTop, icon, listBarrier, messages, title);
    }
    // Example: if only messages is absent, the first five lookups succeed, id is left at the
    // messages id, and the thrown message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
