/*
 * View binding for the saved-into-trip layout, exposing a text view and a separator view. inflate
 * puts the layout's views straight into the given parent and then binds against that parent, so
 * getRoot returns the parent itself and not a separate inflated root.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;

public final class SavedIntoTripBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView savedInto;

  @NonNull
  public final View savedIntoSeparator;

  private SavedIntoTripBinding(@NonNull View rootView, @NonNull TextView savedInto,
      @NonNull View savedIntoSeparator) {
    this.rootView = rootView;
    this.savedInto = savedInto;
    this.savedIntoSeparator = savedIntoSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedIntoTripBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the inflated views are attached to parent; a null parent fails
    // here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root makes the inflated views children of parent, and bind then
    // searches parent for them by id.
    inflater.inflate(R.layout.sfl_saved_into_trip_textview, parent);
    return bind(parent);
  }

  @NonNull
  public static SavedIntoTripBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.savedInto;
      TextView savedInto = ViewBindings.findChildViewById(rootView, id);
      if (savedInto == null) {
        break missingId;
      }

      id = R.id.savedIntoSeparator;
      View savedIntoSeparator = ViewBindings.findChildViewById(rootView, id);
      if (savedIntoSeparator == null) {
        break missingId;
      }

      // The root is kept as a plain View, so any view type can act as the root.
      return new SavedIntoTripBinding((View) rootView, savedInto, savedIntoSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
