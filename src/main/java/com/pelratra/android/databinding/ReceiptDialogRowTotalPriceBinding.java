/*
 * Binds the total price row of a receipt dialog, giving typed access to its icon, name and value
 * views under a LinearLayout root. The inflate methods inflate the layout, optionally attach it,
 * and hand the root to bind. bind looks up the three children in order and throws on the first one
 * it cannot find, so a holder exists only when all three are present.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

public final class ReceiptDialogRowTotalPriceBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;


  @NonNull
  public final ImageView receiptIcon;


  @NonNull
  public final TextView receiptName;


  @NonNull
  public final TextView receiptValue;

  private ReceiptDialogRowTotalPriceBinding(@NonNull LinearLayout rootView,
                                             @NonNull ImageView receiptIcon,
                                             @NonNull TextView receiptName,
                                             @NonNull TextView receiptValue) {
    this.rootView = rootView;
    this.receiptIcon = receiptIcon;
    this.receiptName = receiptName;
    this.receiptValue = receiptValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static ReceiptDialogRowTotalPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }


  @NonNull
  public static ReceiptDialogRowTotalPriceBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
    // Inflated unattached; it is added below only when attachToParent is true, which then requires
    // a non-null parent.
    View root = inflater.inflate(AppResources.LayoutIds.receipt_dialog_row_total_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  @NonNull
  public static ReceiptDialogRowTotalPriceBinding bind(
                                                                   @NonNull View rootView) {

    // Updated before each lookup so the thrown message names the failing child.
    int id;
    // Each missing child breaks to the error path below; for example, with the icon and name
    // present but no value view, id ends up as the receiptValue id.
    missingId: {
        id = AppResources.ViewIds.receiptIcon;
      ImageView receiptIcon = ViewBindings.findChildViewById(rootView, id);
      if (receiptIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.receiptName;
      TextView receiptName = ViewBindings.findChildViewById(rootView, id);
      if (receiptName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.receiptValue;
      TextView receiptValue = ViewBindings.findChildViewById(rootView, id);
      if (receiptValue == null) {
        break missingId;
      }

      // The root cast fails if the layout's top view is not a LinearLayout.
      return new ReceiptDialogRowTotalPriceBinding((LinearLayout) rootView, receiptIcon, receiptName,
          receiptValue);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
