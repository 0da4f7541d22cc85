/*
 * Gives typed access to the check-in and check-out labels and values, the middle guideline and the
 * root ConstraintLayout of the stays policies layout. Both inflate overloads create the layout and
 * pass it to bind. bind looks up each child by id and builds the holder only when all of them are
 * present; otherwise it throws with the name of the missing id. A caller therefore gets either a
 * fully populated instance or an exception, never a holder with null views.
 */
package com.pelratra.android.search.details.stays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.search.details.stays.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

 /**
  * The private constructor is called only from bind, so every instance has all its view fields
  * filled.
  */
 @SuppressWarnings("unused")
public final class PoliciesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView checkInLabel;

  @NonNull
  public final MaterialTextView checkInText;

  @NonNull
  public final MaterialTextView checkoutLabel;

  @NonNull
  public final MaterialTextView checkoutText;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout policiesContent;

  @NonNull
  public final Guideline policiesMiddleDivider;

  private PoliciesBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView checkInLabel,
      @NonNull MaterialTextView checkInText, @NonNull MaterialTextView checkoutLabel,
      @NonNull MaterialTextView checkoutText, @NonNull ConstraintLayout policiesContent,
      @NonNull Guideline policiesMiddleDivider) {
    this.rootView = rootView;
    this.checkInLabel = checkInLabel;
    this.checkInText = checkInText;
    this.checkoutLabel = checkoutLabel;
    this.checkoutText = checkoutText;
    this.policiesContent = policiesContent;
    this.policiesMiddleDivider = policiesMiddleDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoliciesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root takes layout params from it without
    // being added yet; the view is added below only when asked.
    View root = inflater.inflate(R.Layout2.stays_details_policies, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent here, despite the @Nullable on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoliciesBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Each step stores its id before the lookup, so after a break the id variable holds the first
    // child that was not found.
    missingId: {
      id = R.Id.checkInLabel;
      MaterialTextView checkInLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkInLabel == null) {
        break missingId;
      }

      id = R.Id.checkInText;
      MaterialTextView checkInText = ViewBindings.findChildViewById(rootView, id);
      if (checkInText == null) {
        break missingId;
      }

      id = R.Id.checkoutLabel;
      MaterialTextView checkoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLabel == null) {
        break missingId;
      }

      id = R.Id.checkoutText;
      MaterialTextView checkoutText = ViewBindings.findChildViewById(rootView, id);
      if (checkoutText == null) {
        break missingId;
      }

      // The root itself serves as policiesContent. This cast, and the one in the constructor call,
      // throw ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout policiesContent = (ConstraintLayout) rootView;

      id = R.Id.policiesMiddleDivider;
      Guideline policiesMiddleDivider = ViewBindings.findChildViewById(rootView, id);
      if (policiesMiddleDivider == null) {
        break missingId;
      }

      // Reached only when all four text views and the guideline were found.
      return new PoliciesBinding((ConstraintLayout) rootView, checkInLabel, checkInText,
          checkoutLabel, checkoutText, policiesContent, policiesMiddleDivider);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
