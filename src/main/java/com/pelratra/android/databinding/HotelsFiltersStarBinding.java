/*
 * Binds the hotel star filter layout into an existing parent. inflate adds the layout's views
 * directly under parent and then binds the parent itself. The parent therefore becomes the binding
 * root, and the icon and title are looked up among its descendants.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;

public final class HotelsFiltersStarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView title;

  private HotelsFiltersStarBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelsFiltersStarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the inflated views have no root of their own to return; a null
    // parent fails immediately with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent; its return value is not used because
    // bind works on parent.
    inflater.inflate(AppResources.LayoutIds.elvavo_hotels_filters_star_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static HotelsFiltersStarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so bind accepts any container that holds
      // both child IDs.
      return new HotelsFiltersStarBinding(rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
