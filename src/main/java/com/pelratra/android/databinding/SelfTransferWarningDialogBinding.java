/*
 * Holds typed references to every child view of the self-transfer warning dialog layout, under a
 * ConstraintLayout root. These are three bullet texts with their three images, a close image, body
 * text, a divider, a primary button and a title. Callers either inflate through this class or pass
 * an already inflated root to bind. bind resolves all eleven children in one pass and builds the
 * binding only once every lookup has succeeded, so no field is ever null. A layout change that
 * removes or renames any of these ids makes bind throw at runtime rather than leave a field unset.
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

public final class SelfTransferWarningDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bulletOne;

  @NonNull
  public final TextView bulletThree;

  @NonNull
  public final TextView bulletTwo;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView dialogBodyText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final TextView primaryButton;

  @NonNull
  public final TextView title;

  private SelfTransferWarningDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bulletOne, @NonNull TextView bulletThree, @NonNull TextView bulletTwo,
      @NonNull ImageView close, @NonNull TextView dialogBodyText, @NonNull View divider,
      @NonNull ImageView imageOne, @NonNull ImageView imageThree, @NonNull ImageView imageTwo,
      @NonNull TextView primaryButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.bulletOne = bulletOne;
    this.bulletThree = bulletThree;
    this.bulletTwo = bulletTwo;
    this.close = close;
    this.dialogBodyText = dialogBodyText;
    this.divider = divider;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.primaryButton = primaryButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfTransferWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfTransferWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the dialog's root, not the parent,
    // so bind receives the ConstraintLayout it casts to.
    View root = inflater.inflate(R.layout.self_transfer_warning_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfTransferWarningDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in the field order, so if several views are missing, only the first one in this
    // sequence is named in the exception. For example, with both close and title absent, the
    // message names close.
    missingId: {
      id = R.id.bulletOne;
      TextView bulletOne = ViewBindings.findChildViewById(rootView, id);
      if (bulletOne == null) {
        break missingId;
      }

      id = R.id.bulletThree;
      TextView bulletThree = ViewBindings.findChildViewById(rootView, id);
      if (bulletThree == null) {
        break missingId;
      }

      id = R.id.bulletTwo;
      TextView bulletTwo = ViewBindings.findChildViewById(rootView, id);
      if (bulletTwo == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dialogBodyText;
      TextView dialogBodyText = ViewBindings.findChildViewById(rootView, id);
      if (dialogBodyText == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is bound as a plain View, so any view type carrying this id satisfies the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageOne;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.imageThree;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.imageTwo;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      TextView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, even after all
      // eleven lookups have succeeded.
      return new SelfTransferWarningDialogBinding((ConstraintLayout) rootView, bulletOne,
          bulletThree, bulletTwo, close, dialogBodyText, divider, imageOne, imageThree, imageTwo,
          primaryButton, title);
    }
    // id still holds the id of the lookup that returned null, because each step assigns id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
