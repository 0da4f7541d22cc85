/*
 * Holds typed references to a student validation warning layout whose root is a ConstraintLayout
 * with an info icon and a label. Both inflate overloads inflate the layout and pass its root to
 * bind, which finds both children by id or throws, naming the first one missing. Both fields are
 * set once, through the private constructor.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;

public final class FlightsDetailsStudentValidationWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView studentValidationLabel;

  private FlightsDetailsStudentValidationWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView infoIcon, @NonNull TextView studentValidationLabel) {
    this.rootView = rootView;
    this.infoIcon = infoIcon;
    this.studentValidationLabel = studentValidationLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightsDetailsStudentValidationWarningBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightsDetailsStudentValidationWarningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; attaching happens next, and
    // only when asked, in which case parent must not be null.
    View root = inflater.inflate(R.layout.elvavo_flights_details_student_validation_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightsDetailsStudentValidationWarningBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup leaves the block with id still holding that child's id, which skips the
    // constructor, so the exception below can name it.
    missingId: {
      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.studentValidationLabel;
      TextView studentValidationLabel = ViewBindings.findChildViewById(rootView, id);
      if (studentValidationLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new FlightsDetailsStudentValidationWarningBinding((ConstraintLayout) rootView,
          infoIcon, studentValidationLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
