/*
 * Binds the search option selectable button layout, giving typed access to its image and label
 * views. inflate adds the layout's content straight into the required parent and then binds on
 * that parent. As a result, image and label are found as descendants of the parent, and getRoot
 * returns the parent itself.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;
import com.pelratra.android.core.uicomponents.FitTextView;

public final class SearchOptionSelectableButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FitTextView label;

  private SearchOptionSelectableButtonBinding(@NonNull View rootView, @NonNull ImageView image,
      @NonNull FitTextView label) {
    this.rootView = rootView;
    this.image = image;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchOptionSelectableButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A parent is mandatory because the inflated views are attached to it and looked up from it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.search_option_selectable_button, parent);
    return bind(parent);
  }

  @NonNull
  public static SearchOptionSelectableButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each id is checked in turn. The first one not found leaves the block, and its resource name
    // goes into the exception message.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label;
      FitTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The binding is built only when both views were found.
      return new SearchOptionSelectableButtonBinding((View) rootView, image, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
