/*
 * Holds the views of one passkey list item: a ConstraintLayout root with description, last-used
 * and revoke text views. inflate builds the layout unattached, and bind looks up the three
 * children by ID and fails fast if any is absent.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;

public final class PasskeysAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvLastUsed;

  @NonNull
  public final MaterialTextView tvRevokeKey;

  private PasskeysAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvDescription, @NonNull MaterialTextView tvLastUsed,
      @NonNull MaterialTextView tvRevokeKey) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvLastUsed = tvLastUsed;
    this.tvRevokeKey = tvRevokeKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasskeysAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasskeysAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent gives layout parameters only; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(AppResources.LayoutIds.passkeys_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasskeysAdapterItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block is left with break as soon as a lookup returns null, so id keeps the ID
    // that failed. The block returns only when all three views are found.
    missingId: {
      id = AppResources.ViewIds.tvDescription;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvLastUsed;
      MaterialTextView tvLastUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUsed == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvRevokeKey;
      MaterialTextView tvRevokeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvRevokeKey == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new PasskeysAdapterItemBinding((ConstraintLayout) rootView, tvDescription, tvLastUsed,
          tvRevokeKey);
    }
    // Turns the failed ID into its resource name; for example, a missing revoke view gives a
    // message ending in id/tvRevokeKey.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
