/*
 * Binds the current-location row: a LinearLayout root with a required icon and a FitTextView. Both
 * inflate overloads inflate the row without attaching it, add it to the parent only when asked,
 * and pass the row's root to bind. bind looks up both children in a fixed order and throws, naming
 * the first one missing.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;

public final class SmartyCurrentLocationRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView currentLocationIcon;

  @NonNull
  public final FitTextView smartyCurrentLocationTextView;

  @NonNull
  public static SmartyCurrentLocationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartyCurrentLocationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the row's root rather than the parent, which is
    // what bind expects.
    final View root = inflater.inflate(AppResources.LayoutIds.smarty_current_location_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private SmartyCurrentLocationRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView currentLocationIcon, @NonNull FitTextView smartyCurrentLocationTextView) {
    this.rootView = rootView;
    this.currentLocationIcon = currentLocationIcon;
    this.smartyCurrentLocationTextView = smartyCurrentLocationTextView;
  }

  @NonNull
  public static SmartyCurrentLocationRowBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that after a break it identifies the absent view. The
    // icon is checked first, so if both views are missing, the icon is the one reported.
    missingId: {
      id = AppResources.ViewIds.current_location_icon;
      ImageView currentLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.smarty_current_location_text_view;
      FitTextView smartyCurrentLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (smartyCurrentLocationTextView == null) {
        break missingId;
      }

      // The cast assumes the row root is a LinearLayout; any other root throws ClassCastException
      // even when both children were found.
      return new SmartyCurrentLocationRowBinding((LinearLayout) rootView, currentLocationIcon,
          smartyCurrentLocationTextView);
    }
    // getResourceName turns the integer id into its resource name for the message, and itself
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
