/*
 * Binds a LinearLayout prompt that holds one EditText for a confirmation number: inflate builds
 * the view, and bind finds the required child by id and throws if it is absent.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

public final class ConfirmationNumberPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText confirmationNumber;

  private ConfirmationNumberPromptBinding(@NonNull LinearLayout rootView,
      @NonNull EditText confirmationNumber) {
    this.rootView = rootView;
    this.confirmationNumber = confirmationNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationNumberPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationNumberPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind always receives the inflated
    // root itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutIds.sfl_confirmation_number_prompt_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationNumberPromptBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a missing view break out to the code after it, which reports the id
    // by its resource name.
    missingId: {
      id = AppResources.ViewIds.confirmationNumber;
      EditText confirmationNumber = ViewBindings.findChildViewById(rootView, id);
      if (confirmationNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ConfirmationNumberPromptBinding((LinearLayout) rootView, confirmationNumber);
    }
    // getResourceName turns the numeric id into its resource name so the exception message says
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
