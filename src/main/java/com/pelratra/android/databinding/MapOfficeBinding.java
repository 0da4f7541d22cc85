/*
 * Inflates elvavo_map_office and exposes its bottom tip image and container. inflate returns the
 * inflated root and adds it to parent only when attachToParent is true. bind finds both children
 * before casting the root to LinearLayout. A missing child stops bind with a NullPointerException
 * naming its resource; bottomTip is checked before container.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

/**
 * Binds bottomTip and container inside the LinearLayout root of elvavo_map_office.
 */
public final class MapOfficeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomTip;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public static MapOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself, which bind casts to LinearLayout; the
    // addView below needs parent non-null.
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_map_office, parent, false);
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

  private MapOfficeBinding(@NonNull LinearLayout rootView, @NonNull ImageView bottomTip,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.bottomTip = bottomTip;
    this.container = container;
  }

  @NonNull
  public static MapOfficeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.bottomTip;
      ImageView bottomTip = ViewBindings.findChildViewById(rootView, id);
      if (bottomTip == null) {
        break missingId;
      }

      id = AppResources.ViewIds.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new MapOfficeBinding((LinearLayout) rootView, bottomTip, container);
    }
    // Reached only through a break; id holds bottomTip or container, whichever lookup returned
    // null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
