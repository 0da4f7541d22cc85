/*
 * Gives typed access to four views: the reset button, the title FitTextView, and the titleReset
 * and yourFilterOptions LinearLayouts. inflate adds the layout's views directly into a required
 * parent and then binds that parent, so getRoot returns the caller's group. bind checks the four
 * ids in order and throws on the first one it cannot find.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;

/**
 * Holds the views of the elvavo_filters_your_filters layout. Each field is looked up once
 * in bind and is never null afterward.
 */
public final class YourFiltersBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button reset;

  @NonNull
  public final FitTextView title;

  @NonNull
  public final LinearLayout titleReset;

  @NonNull
  public final LinearLayout yourFilterOptions;

  private YourFiltersBinding(@NonNull View rootView, @NonNull Button reset,
      @NonNull FitTextView title, @NonNull LinearLayout titleReset,
      @NonNull LinearLayout yourFilterOptions) {
    this.rootView = rootView;
    this.reset = reset;
    this.title = title;
    this.titleReset = titleReset;
    this.yourFilterOptions = yourFilterOptions;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YourFiltersBinding bind(@NonNull View rootView) {
    // After a break, id still holds the first id that was not found, since later lookups are
    // skipped. For example, if title is absent, the message names title and titleReset is never
    // checked.
    int id;
    missingId: {
      id = AppResources.ViewIds.reset;
      Button reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title;
      FitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleReset;
      LinearLayout titleReset = ViewBindings.findChildViewById(rootView, id);
      if (titleReset == null) {
        break missingId;
      }

      id = AppResources.ViewIds.yourFilterOptions;
      LinearLayout yourFilterOptions = ViewBindings.findChildViewById(rootView, id);
      if (yourFilterOptions == null) {
        break missingId;
      }

      return new YourFiltersBinding(rootView, reset, title, titleReset, yourFilterOptions);
    }
    // Converts the id to its resource name, so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static YourFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Checked up front because the views are attached to parent and parent becomes the binding
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent; its return value is not needed
    // because bind searches parent.
    inflater.inflate(AppResources.LayoutIds.elvavo_filters_your_filters, parent);
    return bind(parent);
  }
}
