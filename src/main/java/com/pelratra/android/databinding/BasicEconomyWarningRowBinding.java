/*
 * Holds a basic economy warning row: its ConstraintLayout root plus the warning icon and message
 * views inside it. Inflation always goes through bind, which finds both children by id in a fixed
 * order. bind throws on the first child it cannot find, so a returned binding always has all three
 * views set.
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

import com.pelratra.android.AppResources;

public final class BasicEconomyWarningRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView warningIcon;

  @NonNull
  public final TextView warningMessage;

  private BasicEconomyWarningRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView warningIcon, @NonNull TextView warningMessage) {
    this.rootView = rootView;
    this.warningIcon = warningIcon;
    this.warningMessage = warningMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicEconomyWarningRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicEconomyWarningRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so the root keeps the parent's layout
    // parameters. It is added to the parent by hand only when attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_flights_details_basic_economy_warning_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicEconomyWarningRowBinding bind(@NonNull View rootView) {
    int id;
    // The icon is searched before the message. If both are absent, the exception reports the
    // icon's id, because the block is left at the first failure.
    missingId: {
      id = AppResources.ViewIds.warningIcon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.warningMessage;
      TextView warningMessage = ViewBindings.findChildViewById(rootView, id);
      if (warningMessage == null) {
        break missingId;
      }

      // The cast assumes the bound view is the layout's ConstraintLayout root. Any other root type
      // fails here with a ClassCastException, not the missing-view exception.
      return new BasicEconomyWarningRowBinding((ConstraintLayout) rootView, warningIcon,
          warningMessage);
    }
    // This point is reached only by a break, and at that point id holds the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
