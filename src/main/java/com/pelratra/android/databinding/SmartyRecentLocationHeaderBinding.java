/*
 * Binds the recent locations header layout by finding the clear text, divider and title text under
 * a ConstraintLayout root. If any of them is absent, it fails at once with the missing view's
 * resource name. The root also serves as the header layout field, so rootView and
 * smartyHeaderLayout are the same object.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

public final class SmartyRecentLocationHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clear;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView recentLocationsText;

  @NonNull
  public final ConstraintLayout smartyHeaderLayout;

  private SmartyRecentLocationHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clear, @NonNull View divider, @NonNull TextView recentLocationsText,
      @NonNull ConstraintLayout smartyHeaderLayout) {
    this.rootView = rootView;
    this.clear = clear;
    this.divider = divider;
    this.recentLocationsText = recentLocationsText;
    this.smartyHeaderLayout = smartyHeaderLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartyRecentLocationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartyRecentLocationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so bind always receives the new root whether or not
    // it is attached.
    View root = inflater.inflate(AppResources.LayoutIds.smarty_recent_location_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartyRecentLocationHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so breaking out of this block leaves id naming
    // the first view not found. Views are checked in the order clear, divider,
    // recentLocationsText.
    missingId: {
      id = AppResources.ViewIds.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.recentLocationsText;
      TextView recentLocationsText = ViewBindings.findChildViewById(rootView, id);
      if (recentLocationsText == null) {
        break missingId;
      }

      // the root view doubles as the header layout
      ConstraintLayout smartyHeaderLayout = (ConstraintLayout) rootView;

      // Reached only when all three child views were found; the root must be a ConstraintLayout or
      // this cast fails.
      return new SmartyRecentLocationHeaderBinding((ConstraintLayout) rootView, clear, divider,
          recentLocationsText, smartyHeaderLayout);
    }
    // Turns the recorded id into its resource name so the exception says which required view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
