/*
 * Holds typed references to the inline flight search overlay: a close button, a scroll view, the
 * search form and an overlay view, all under a FrameLayout root. inflate builds the layout and
 * passes its root to bind. bind requires each of the four ids in turn and throws, naming the first
 * one that is missing.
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
import com.pelratra.android.elvavo.params.inline.view.InlineFlightSearchFormView;

/**
 * Typed references to the views of elvavo_inlinesearch_flights. All four child views are
 * required, and the root must be a FrameLayout.
 */
public final class InlineFlightSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final NestedScrollView inlineFormScrollView;

  @NonNull
  public final InlineFlightSearchFormView inlineSearchFormContents;

  /**
   * This field is typed as a plain View, so any view class at this id is accepted.
   */
  @NonNull
  public final View inlineSearchFormOverlay;

  private InlineFlightSearchBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull NestedScrollView inlineFormScrollView,
      @NonNull InlineFlightSearchFormView inlineSearchFormContents,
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
  public static InlineFlightSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InlineFlightSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so it returns the layout's own root for bind while
    // parent still supplies layout params. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.elvavo_inlinesearch_flights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InlineFlightSearchBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so a break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Snake-case layout ids map to camel-case fields; for example, inline_form_scroll_view
      // becomes inlineFormScrollView.
      id = R.id.inline_form_scroll_view;
      NestedScrollView inlineFormScrollView = ViewBindings.findChildViewById(rootView, id);
      if (inlineFormScrollView == null) {
        break missingId;
      }

      id = R.id.inline_search_form_contents;
      InlineFlightSearchFormView inlineSearchFormContents = ViewBindings.findChildViewById(rootView, id);
      if (inlineSearchFormContents == null) {
        break missingId;
      }

      id = R.id.inline_search_form_overlay;
      View inlineSearchFormOverlay = ViewBindings.findChildViewById(rootView, id);
      if (inlineSearchFormOverlay == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other type throws ClassCastException even after
      // all four children were found.
      return new InlineFlightSearchBinding((FrameLayout) rootView, close, inlineFormScrollView,
          inlineSearchFormContents, inlineSearchFormOverlay);
    }
    // This line is reached only through a break; the resource name makes the message identify the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
