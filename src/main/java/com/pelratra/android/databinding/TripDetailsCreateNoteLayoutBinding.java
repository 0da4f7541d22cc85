/*
 * A view binding for a trip note creation card: a MaterialCardView root that holds a divider, a
 * text view, a create button and a pin image. inflate builds the view tree and hands it to bind.
 * bind looks up each child by id and either returns a binding that holds all four or throws,
 * naming the first id it could not find. There is no observable state; every field is set once in
 * the constructor.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;

public final class TripDetailsCreateNoteLayoutBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final View tripNoteAddDivider;

  public final MaterialTextView tripNoteAddTextView;

  public final MaterialButton tripNoteCreateButton;

  public final ImageView tripNoteGeoPin;

  private TripDetailsCreateNoteLayoutBinding(MaterialCardView rootView,
      View tripNoteAddDivider, MaterialTextView tripNoteAddTextView,
      MaterialButton tripNoteCreateButton, ImageView tripNoteGeoPin) {
    this.rootView = rootView;
    this.tripNoteAddDivider = tripNoteAddDivider;
    this.tripNoteAddTextView = tripNoteAddTextView;
    this.tripNoteCreateButton = tripNoteCreateButton;
    this.tripNoteGeoPin = tripNoteGeoPin;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Gives a detached result: no parent is passed, so nothing is added and the root gets no layout
   * parameters.
   */
  public static TripDetailsCreateNoteLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TripDetailsCreateNoteLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent,
    // which is what bind needs, while parent still supplies layout parameters. Adding the view
    // afterwards attaches it in the same way.
    View root = inflater.inflate(R.layout.trip_details_create_note_layout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TripDetailsCreateNoteLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id is reassigned before every lookup, so after a break it holds the child that was missing.
    // For example, if tripNoteCreateButton is absent, the first two lookups succeed, id is
    // R.id.tripNoteCreateButton, the message carries that name, and tripNoteGeoPin is never
    // checked.
    missingId: {
      id = R.id.tripNoteAddDivider;
      View tripNoteAddDivider = ViewBindings.findChildViewById(rootView, id);
      if (tripNoteAddDivider == null) {
        break missingId;
      }

      id = R.id.tripNoteAddTextView;
      // Assigning the found view to a MaterialTextView casts it, so a view of another class under
      // this id throws ClassCastException instead of reaching the null check.
      MaterialTextView tripNoteAddTextView = ViewBindings.findChildViewById(rootView, id);
      if (tripNoteAddTextView == null) {
        break missingId;
      }

      id = R.id.tripNoteCreateButton;
      MaterialButton tripNoteCreateButton = ViewBindings.findChildViewById(rootView, id);
      if (tripNoteCreateButton == null) {
        break missingId;
      }

      id = R.id.tripNoteGeoPin;
      ImageView tripNoteGeoPin = ViewBindings.findChildViewById(rootView, id);
      if (tripNoteGeoPin == null) {
        break missingId;
      }

      // The root must itself be a MaterialCardView. Any other root type fails this cast even when
      // all four children were found.
      return new TripDetailsCreateNoteLayoutBinding((MaterialCardView) rootView,
          tripNoteAddDivider, tripNoteAddTextView, tripNoteCreateButton, tripNoteGeoPin);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
