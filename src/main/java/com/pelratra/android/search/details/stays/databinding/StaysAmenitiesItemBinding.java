/*
 * Holds typed references to one amenity row: a ConstraintLayout root with an icon ImageView and a
 * MaterialTextView label. inflate creates the row from its layout and passes it to bind, which
 * finds the icon first and then the label, and throws naming the first id it cannot find.
 */
package com.pelratra.android.search.details.stays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.search.details.stays.R;
import androidx.viewbinding.ViewBindings;

public final class StaysAmenitiesItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView amenityIcon;

  @NonNull
  public final MaterialTextView amenityText;

  private StaysAmenitiesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView amenityIcon, @NonNull MaterialTextView amenityText) {
    this.rootView = rootView;
    this.amenityIcon = amenityIcon;
    this.amenityText = amenityText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaysAmenitiesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaysAmenitiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and the view is added to it by hand when
    // attachToParent is true.
    View root = inflater.inflate(R.Layout2.stays_details_amenities_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaysAmenitiesItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that the code after the block, reached only by break,
    // can name the missing view. For example, with the icon present and the text absent, the
    // exception names R.Id.amenityText.
    missingId: {
      id = R.Id.amenityIcon;
      ImageView amenityIcon = ViewBindings.findChildViewById(rootView, id);
      if (amenityIcon == null) {
        break missingId;
      }

      id = R.Id.amenityText;
      MaterialTextView amenityText = ViewBindings.findChildViewById(rootView, id);
      if (amenityText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new StaysAmenitiesItemBinding((ConstraintLayout) rootView, amenityIcon, amenityText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
