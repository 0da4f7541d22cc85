/*
 * View binding for the search_loading_indicator layout, holding its root and four required child
 * views. bind looks up each child by id under the given root and throws if any is absent. inflate
 * adds the layout's views to a required parent and then binds that parent, so the parent itself
 * becomes the binding's root.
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

public final class SearchLoadingIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView searchCompleteLabel;

  @NonNull
  public final TextView searchRunningLabel;

  @NonNull
  public final ImageView shade;

  @NonNull
  public final LinearLayout slider;

  private SearchLoadingIndicatorBinding(@NonNull View rootView,
      @NonNull TextView searchCompleteLabel, @NonNull TextView searchRunningLabel,
      @NonNull ImageView shade, @NonNull LinearLayout slider) {
    this.rootView = rootView;
    this.searchCompleteLabel = searchCompleteLabel;
    this.searchRunningLabel = searchRunningLabel;
    this.shade = shade;
    this.slider = slider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLoadingIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the id that was not found.
    missingId: {
      id = AppResources.ViewIds.searchCompleteLabel;
      TextView searchCompleteLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchCompleteLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.searchRunningLabel;
      TextView searchRunningLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchRunningLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.shade;
      ImageView shade = ViewBindings.findChildViewById(rootView, id);
      if (shade == null) {
        break missingId;
      }

      id = AppResources.ViewIds.slider;
      LinearLayout slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      return new SearchLoadingIndicatorBinding(rootView, searchCompleteLabel, searchRunningLabel,
          shade, slider);
    }
    // Turning the missing id into its resource name makes the message name the absent view; for
    // example, if only slider is missing, the message names slider's entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SearchLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A parent is required because the layout is inflated into it and bind then searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate call attaches the inflated views to parent and its return value is ignored, so
    // bind runs on parent and getRoot returns parent.
    inflater.inflate(AppResources.LayoutIds.search_loading_indicator, parent);
    return bind(parent);
  }
}
