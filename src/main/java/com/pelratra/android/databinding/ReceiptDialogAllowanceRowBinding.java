/*
 * Wraps a receipt-dialog allowance row rooted in a LinearLayout with two TextViews. inflate always
 * ends in bind, which finds both children by id. If either is absent, bind throws and names the
 * first one missing.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.AppResources;
import androidx.viewbinding.ViewBindings;

public final class ReceiptDialogAllowanceRowBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView airlineLinkText;

  @NonNull
  public final TextView allowanceText;

  @NonNull
  public static ReceiptDialogAllowanceRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptDialogAllowanceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView below attaches, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutIds.receipt_dialog_allowance_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ReceiptDialogAllowanceRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView airlineLinkText, @NonNull TextView allowanceText) {
    this.rootView = rootView;
    this.airlineLinkText = airlineLinkText;
    this.allowanceText = allowanceText;
  }

  @NonNull
  public static ReceiptDialogAllowanceRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // airlineLinkText is checked before allowanceText, so when both are missing the message
      // names airlineLinkText.
      id = AppResources.ViewIds.airlineLinkText;
      TextView airlineLinkText = ViewBindings.findChildViewById(rootView, id);
      if (airlineLinkText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.allowanceText;
      TextView allowanceText = ViewBindings.findChildViewById(rootView, id);
      if (allowanceText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ReceiptDialogAllowanceRowBinding((LinearLayout) rootView, airlineLinkText,
          allowanceText);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
