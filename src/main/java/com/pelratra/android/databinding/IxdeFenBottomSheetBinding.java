/*
 * Binds the connect-your-inbox bottom sheet, a ConstraintLayout with a close button, image, title,
 * message, disclaimer and requirements text. It also holds a Guideline plus Google and Outlook
 * connect labels, each with a LinearLayout container. bind looks up all eleven child views by
 * resource ID in a fixed order and builds the holder only after every checked lookup succeeds. The
 * first null ends the search, and its ID is named in the thrown exception. The guideline is the
 * only lookup without a null check. inflate always inflates detached, delegates to bind and, when
 * asked, adds the tree to the parent by hand.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;

public final class IxdeFenBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialTextView connectGoogle;

  @NonNull
  public final LinearLayout connectGoogleContainer;

  @NonNull
  public final MaterialTextView connectOutlook;

  @NonNull
  public final LinearLayout connectOutlookContainer;

  @NonNull
  public final MaterialTextView disclaimer;

  @NonNull
  public final MaterialTextView googleUseRequirements;

  /**
   * bind does not check this lookup, so the field holds null if no view with the guideline ID is
   * found under the root.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialTextView title;

  /**
   * Parameter order matches both the field order and the order in which bind passes the found
   * views.
   */
  private IxdeFenBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull MaterialTextView connectGoogle,
      @NonNull LinearLayout connectGoogleContainer, @NonNull MaterialTextView connectOutlook,
      @NonNull LinearLayout connectOutlookContainer, @NonNull MaterialTextView disclaimer,
      @NonNull MaterialTextView googleUseRequirements, @NonNull Guideline guideline,
      @NonNull ImageView image, @NonNull MaterialTextView message,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.connectGoogle = connectGoogle;
    this.connectGoogleContainer = connectGoogleContainer;
    this.connectOutlook = connectOutlook;
    this.connectOutlookContainer = connectOutlookContainer;
    this.disclaimer = disclaimer;
    this.googleUseRequirements = googleUseRequirements;
    this.guideline = guideline;
    this.image = image;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IxdeFenBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and nothing attached, so the caller must place getRoot in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IxdeFenBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so that bind receives the layout's own root rather
    // than the parent; attaching then goes through addView, which needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutIds.trips_connect_your_inbox_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxdeFenBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each checked lookup first writes its ID into id, so a break leaves id pointing at the view
    // that was not found.
    missingId: {
      id = AppResources.ViewIds.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.connectGoogle;
      MaterialTextView connectGoogle = ViewBindings.findChildViewById(rootView, id);
      if (connectGoogle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.connectGoogleContainer;
      LinearLayout connectGoogleContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectGoogleContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.connectOutlook;
      MaterialTextView connectOutlook = ViewBindings.findChildViewById(rootView, id);
      if (connectOutlook == null) {
        break missingId;
      }

      id = AppResources.ViewIds.connectOutlookContainer;
      LinearLayout connectOutlookContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectOutlookContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.disclaimer;
      MaterialTextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.googleUseRequirements;
      MaterialTextView googleUseRequirements = ViewBindings.findChildViewById(rootView, id);
      if (googleUseRequirements == null) {
        break missingId;
      }

      // The ID is passed inline and id is not updated, so a missing guideline neither breaks out
      // nor changes the error message.
      Guideline guideline = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.guideline);

      id = AppResources.ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = AppResources.ViewIds.message;
      MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten checked lookups returned non-null; the cast requires the root to
      // be a ConstraintLayout.
      return new IxdeFenBottomSheetBinding((ConstraintLayout) rootView, closeButton,
          connectGoogle, connectGoogleContainer, connectOutlook, connectOutlookContainer, disclaimer,
          googleUseRequirements, guideline, image, message, title);
    }
    // The message uses the resource name of the first missing ID; for example, a missing close
    // button reports the closeButton entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
