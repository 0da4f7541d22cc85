/*
 * Binds a link loading state: a description text, a progress bar and a preview image under a
 * ConstraintLayout root. inflate creates the root, adds it to a parent if asked, and passes it to
 * bind. bind finds the three children by id and throws a NullPointerException naming the first one
 * missing.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;

public final class TripNoteLinkLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tripNoteLinkDescription;

  @NonNull
  public final ProgressBar tripNoteLinkLoadingProgress;

  @NonNull
  public final ImageView tripNoteLinkPreviewImageView;

  @NonNull
  public static TripNoteLinkLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripNoteLinkLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false. attachToParent true needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.trip_details_note_link_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private TripNoteLinkLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tripNoteLinkDescription,
      @NonNull ProgressBar tripNoteLinkLoadingProgress,
      @NonNull ImageView tripNoteLinkPreviewImageView) {
    this.rootView = rootView;
    this.tripNoteLinkDescription = tripNoteLinkDescription;
    this.tripNoteLinkLoadingProgress = tripNoteLinkLoadingProgress;
    this.tripNoteLinkPreviewImageView = tripNoteLinkPreviewImageView;
  }

  @NonNull
  public static TripNoteLinkLoadingBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // Checks run description, progress, preview image, so a layout missing both the progress bar
    // and the image reports the progress bar.
    missingId: {
      id = R.id.tripNoteLinkDescription;
      // The description must be a MaterialTextView. A plain TextView with this id fails with
      // ClassCastException rather than the missing-view message.
      MaterialTextView tripNoteLinkDescription = ViewBindings.findChildViewById(rootView, id);
      if (tripNoteLinkDescription == null) {
        break missingId;
      }

      id = R.id.tripNoteLinkLoadingProgress;
      ProgressBar tripNoteLinkLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (tripNoteLinkLoadingProgress == null) {
        break missingId;
      }

      id = R.id.tripNoteLinkPreviewImageView;
      ImageView tripNoteLinkPreviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (tripNoteLinkPreviewImageView == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout.
      return new TripNoteLinkLoadingBinding((ConstraintLayout) rootView, tripNoteLinkDescription,
          tripNoteLinkLoadingProgress, tripNoteLinkPreviewImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
