/*
 * View binding for a layout whose root is a ComposeView. inflate builds the view without attaching
 * it, adds it to the parent when asked, then hands it to bind, which wraps it.
 */
package com.pelratra.android.search.hotels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.pelratra.android.search.hotels.HotelResources;

/**
 * View binding for search_stays_inline_sort. The root of that layout is itself the ComposeView.
 */
public final class StayInlineHeaderBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView content;

  /**
   * rootView and content are the same object, because bind passes one view for both.
   */
  private StayInlineHeaderBinding(@NonNull ComposeView rootView, @NonNull ComposeView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static StayInlineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the ComposeView itself rather than
    // the parent, and bind depends on that for its cast.
    View root = inflater.inflate(HotelResources.LayoutIds.search_stays_inline_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StayInlineHeaderBinding bind(@NonNull View rootView) {
    // There is no child lookup: the root is cast directly, and a root of any other type throws
    // ClassCastException.
    ComposeView content = (ComposeView) rootView;
    return new StayInlineHeaderBinding((ComposeView) rootView, content);
  }
}
