/*
 * Binds the inline car search layout to typed view references. inflate loads the layout without
 * attaching it, optionally adds it to the given parent, and passes the root to bind. bind finds
 * the close image, the scroll view, the form contents view and the overlay, and keeps them with
 * the FrameLayout root. Callers then reach those views through public final fields that bind never
 * leaves null.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.params.inline.view.InlineCarSearchFormView;

public final class InlineSearchCarsBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind casts the root to FrameLayout, so a root of
   * any other type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final NestedScrollView inlineFormScrollView;

  @NonNull
  public final InlineCarSearchFormView inlineSearchFormContents;

  @NonNull
  public final View inlineSearchFormOverlay;

  private InlineSearchCarsBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull NestedScrollView inlineFormScrollView,
      @NonNull InlineCarSearchFormView inlineSearchFormContents,
      @NonNull View inlineSearchFormOverlay) {
    this.rootView = rootView;
    this.close = close;
    this.inlineFormScrollView = inlineFormScrollView;
    this.inlineSearchFormContents = inlineSearchFormContents;
    this.inlineSearchFormOverlay = inlineSearchFormOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InlineSearchCarsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InlineSearchCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params, and the returned view stays
    // the layout root rather than the parent. Attaching is done afterwards, so with attachToParent
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.elvavo_inlinesearch_cars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InlineSearchCarsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported in the exception.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.inline_form_scroll_view;
      NestedScrollView inlineFormScrollView = ViewBindings.findChildViewById(rootView, id);
      if (inlineFormScrollView == null) {
        break missingId;
      }

      id = R.id.inline_search_form_contents;
      InlineCarSearchFormView inlineSearchFormContents = ViewBindings.findChildViewById(rootView, id);
      if (inlineSearchFormContents == null) {
        break missingId;
      }

      id = R.id.inline_search_form_overlay;
      View inlineSearchFormOverlay = ViewBindings.findChildViewById(rootView, id);
      if (inlineSearchFormOverlay == null) {
        break missingId;
      }

      return new InlineSearchCarsBinding((FrameLayout) rootView, close, inlineFormScrollView,
          inlineSearchFormContents, inlineSearchFormOverlay);
    }
    // Reached only through a break, so id still holds the lookup that returned null. Its resource
    // name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
