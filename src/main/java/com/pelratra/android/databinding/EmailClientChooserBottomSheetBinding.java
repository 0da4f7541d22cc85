/*
 * Holds references to the close icon, title, subtitle and email-client list of the email client
 * chooser bottom sheet. inflate builds the layout and hands off to bind, which finds each child by
 * id and throws if one is not present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;

public final class EmailClientChooserBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView emailClientsList;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private EmailClientChooserBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull RecyclerView emailClientsList, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.emailClientsList = emailClientsList;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailClientChooserBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailClientChooserBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is done by the addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.trips_email_client_chooser_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailClientChooserBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id set to the first child that was not found, and that id
    // is used in the exception below.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.emailClientsList;
      RecyclerView emailClientsList = ViewBindings.findChildViewById(rootView, id);
      if (emailClientsList == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes the layout's top-level view is a LinearLayout;
      // any other root fails here with a ClassCastException.
      return new EmailClientChooserBottomSheetBinding((LinearLayout) rootView, close,
          emailClientsList, subtitle, title);
    }
    // Turns the id into its resource name so the NullPointerException message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
