/*
 * Binds a layout that exposes no child views. inflate adds it into a required parent and returns a
 * binding whose root is that parent, while bind only checks that the root is non-null before
 * wrapping it.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelratra.android.AppResources;

public final class InlineSearchHotelsFormBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private InlineSearchHotelsFormBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InlineSearchHotelsFormBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored because the two-argument inflate attaches the content to parent,
    // which becomes the root.
    inflater.inflate(AppResources.LayoutIds.elvavo_inlinesearch_hotels_form, parent);
    return bind(parent);
  }

  @NonNull
  public static InlineSearchHotelsFormBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InlineSearchHotelsFormBinding(rootView);
  }
}
