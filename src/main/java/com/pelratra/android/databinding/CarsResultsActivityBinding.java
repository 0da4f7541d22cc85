/*
 * Holds the views of the elvavo_cars_results_activity layout, each found once in bind. inflate
 * inflates the layout, optionally adds it to a parent, and hands the new root to bind. bind
 * requires the content frame and searchResultsFrame but accepts a missing dividerGuideline,
 * progressIndicatorNew or toolbar as null. A toolbar that is present is wrapped in its own
 * ToolbarBinding.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.list.common.SearchLoadingIndicator;

public final class CarsResultsActivityBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout content;

  @Nullable
  public final View dividerGuideline;

  @Nullable
  public final SearchLoadingIndicator progressIndicatorNew;

  @NonNull
  public final ConstraintLayout searchResultsFrame;

  @Nullable
  public final ToolbarBinding toolbar;

  @NonNull
  public static CarsResultsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsResultsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, which is the view bind needs, while parent still supplies layout params. Attaching
    // is done by hand below, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_cars_results_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private CarsResultsActivityBinding(@NonNull View rootView, @NonNull FrameLayout content,
      @Nullable View dividerGuideline, @Nullable SearchLoadingIndicator progressIndicatorNew,
      @NonNull ConstraintLayout searchResultsFrame, @Nullable ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.dividerGuideline = dividerGuideline;
    this.progressIndicatorNew = progressIndicatorNew;
    this.searchResultsFrame = searchResultsFrame;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CarsResultsActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each required lookup, so after a break it holds the id of the view
    // that was missing and the error can name it.
    missingId: {
      id = AppResources.ViewIds.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // optional views, absent in some layout variants
      View dividerGuideline = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.dividerGuideline);

      SearchLoadingIndicator progressIndicatorNew = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.progressIndicatorNew);

      id = AppResources.ViewIds.searchResultsFrame;
      ConstraintLayout searchResultsFrame = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsFrame == null) {
        break missingId;
      }

      // An absent toolbar leaves toolbarBinding null instead of failing the bind.
      View toolbar = ViewBindings.findChildViewById(rootView, AppResources.ViewIds.toolbar);
      ToolbarBinding toolbarBinding = null;
      if (toolbar != null) {
        toolbarBinding = ToolbarBinding.bind(toolbar);
      }

      return new CarsResultsActivityBinding(rootView, content, dividerGuideline,
          progressIndicatorNew, searchResultsFrame, toolbarBinding);
    }
    // getResourceName gives the full package:type/entry name. If content and searchResultsFrame
    // are both missing, only content is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
