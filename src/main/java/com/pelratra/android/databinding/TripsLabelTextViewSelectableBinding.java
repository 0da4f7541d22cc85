/*
 * Gives typed access to the icon, content text, divider, label and container views of the
 * trips_label_text_view_selectable layout. inflate adds the layout's views straight into the given
 * parent and then binds that parent, so the parent itself becomes the binding's root. bind looks
 * up all five children by id and builds the binding only when every one is found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;

public final class TripsLabelTextViewSelectableBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView content;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout tripsLabelTextContainer;

  private TripsLabelTextViewSelectableBinding(@NonNull View rootView, @NonNull ImageView actionIcon,
      @NonNull TextView content, @NonNull View divider, @NonNull TextView label,
      @NonNull LinearLayout tripsLabelTextContainer) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.content = content;
    this.divider = divider;
    this.label = label;
    this.tripsLabelTextContainer = tripsLabelTextContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TripsLabelTextViewSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the inflated views are attached to it and it becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.trips_label_text_view_selectable, parent);
    return bind(parent);
  }

  @NonNull
  public static TripsLabelTextViewSelectableBinding bind(@NonNull View rootView) {
    // Each step stores its id before searching, so breaking out of the labeled block leaves id set
    // to the view that was missing. For example, if content is absent, id still holds R.id.content
    // when the message is built.
    int id;
    missingId: {
      id = R.id.actionIcon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.trips_label_text_container;
      LinearLayout tripsLabelTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (tripsLabelTextContainer == null) {
        break missingId;
      }

      return new TripsLabelTextViewSelectableBinding(rootView, actionIcon, content, divider, label,
          tripsLabelTextContainer);
    }
    // getResourceName turns the numeric id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
