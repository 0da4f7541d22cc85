/*
 * Holds typed references to the email sign-up layout: a ConstraintLayout root and eight required
 * children (a button, five text views, an input layout and an image). inflate builds the tree and
 * delegates to bind, which looks the children up one by one in a fixed order. At the first one
 * missing, bind leaves the labeled block and throws an exception naming that id. The root is
 * exposed twice, as rootView through getRoot and as the public emailSignUpContainer field.
 */
package com.pelratra.android.search.details.stays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.appbase.ui.component.KayakTextInputLayout;
import com.pelratra.android.search.details.stays.R;
import androidx.viewbinding.ViewBindings;

public final class StaysEmailSignUpBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root view, because bind casts rootView itself rather than
   * searching for a child. It therefore can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout emailSignUpContainer;

  @NonNull
  public final Button stayEmailSignUpButton;

  @NonNull
  public final MaterialTextView stayEmailSignUpDescription;

  @NonNull
  public final MaterialTextView stayEmailSignUpDisclaimer;

  @NonNull
  public final KayakTextInputLayout stayEmailSignUpEmail;

  @NonNull
  public final MaterialTextView stayEmailSignUpError;

  @NonNull
  public final MaterialTextView stayEmailSignUpFormText;

  @NonNull
  public final MaterialTextView stayEmailSignUpTitle;

  @NonNull
  public final ImageView stayEmailSignedUpImage;

  private StaysEmailSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emailSignUpContainer, @NonNull Button stayEmailSignUpButton,
      @NonNull MaterialTextView stayEmailSignUpDescription,
      @NonNull MaterialTextView stayEmailSignUpDisclaimer,
      @NonNull KayakTextInputLayout stayEmailSignUpEmail,
      @NonNull MaterialTextView stayEmailSignUpError,
      @NonNull MaterialTextView stayEmailSignUpFormText,
      @NonNull MaterialTextView stayEmailSignUpTitle, @NonNull ImageView stayEmailSignedUpImage) {
    this.rootView = rootView;
    this.emailSignUpContainer = emailSignUpContainer;
    this.stayEmailSignUpButton = stayEmailSignUpButton;
    this.stayEmailSignUpDescription = stayEmailSignUpDescription;
    this.stayEmailSignUpDisclaimer = stayEmailSignUpDisclaimer;
    this.stayEmailSignUpEmail = stayEmailSignUpEmail;
    this.stayEmailSignUpError = stayEmailSignUpError;
    this.stayEmailSignUpFormText = stayEmailSignUpFormText;
    this.stayEmailSignUpTitle = stayEmailSignUpTitle;
    this.stayEmailSignedUpImage = stayEmailSignedUpImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaysEmailSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaysEmailSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the view is added to it by hand when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.Layout2.stays_details_email_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaysEmailSignUpBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order button, description, disclaimer, email input, error, form text,
    // title, image. If only the title and image are missing, the exception names
    // R.Id.stayEmailSignUpTitle, because the image is never checked.
    missingId: {
      // This needs no lookup and no id. A root that is not a ConstraintLayout fails here with
      // ClassCastException before any child is checked.
      ConstraintLayout emailSignUpContainer = (ConstraintLayout) rootView;

      id = R.Id.stayEmailSignUpButton;
      Button stayEmailSignUpButton = ViewBindings.findChildViewById(rootView, id);
      if (stayEmailSignUpButton == null) {
        break missingId;
      }

      id = R.Id.stayEmailSignUpDescription;
      MaterialTextView stayEmailSignUpDescription = ViewBindings.findChildViewById(rootView, id);
      if (stayEmailSignUpDescription == null) {
        break missingId;
      }

      id = R.Id.stayEmailSignUpDisclaimer;
      MaterialTextView stayEmailSignUpDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (stayEmailSignUpDisclaimer == null) {
        break missingId;
      }

      id = R.Id.stayEmailSignUpEmail;
      // A view with this id but of another type fails with ClassCastException at this assignment,
      // not with the missing-id error.
      KayakTextInputLayout stayEmailSignUpEmail = ViewBindings.findChildViewById(rootView, id);
      if (stayEmailSignUpEmail == null) {
        break missingId;
      }

      id = R.Id.stayEmailSignUpError;
      MaterialTextView stayEmailSignUpError = ViewBindings.findChildViewById(rootView, id);
      if (stayEmailSignUpError == null) {
        break missingId;
      }

      id = R.Id.stayEmailSignUpFormText;
      MaterialTextView stayEmailSignUpFormText = ViewBindings.findChildViewById(rootView, id);
      if (stayEmailSignUpFormText == null) {
        break missingId;
      }

      id = R.Id.stayEmailSignUpTitle;
      MaterialTextView stayEmailSignUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (stayEmailSignUpTitle == null) {
        break missingId;
      }

      id = R.Id.stayEmailSignedUpImage;
      ImageView stayEmailSignedUpImage = ViewBindings.findChildViewById(rootView, id);
      if (stayEmailSignedUpImage == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as emailSignUpContainer, so both
      // fields refer to the same view.
      return new StaysEmailSignUpBinding((ConstraintLayout) rootView, emailSignUpContainer,
          stayEmailSignUpButton, stayEmailSignUpDescription, stayEmailSignUpDisclaimer,
          stayEmailSignUpEmail, stayEmailSignUpError, stayEmailSignUpFormText, stayEmailSignUpTitle,
          stayEmailSignedUpImage);
    }
    // This is reached only through a break, so id holds the lookup that failed, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
