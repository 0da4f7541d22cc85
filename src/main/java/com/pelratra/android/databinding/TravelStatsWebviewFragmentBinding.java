/*
 * Binds the travel stats layout, a ConstraintLayout holding a LoadingLayout and a WebView. inflate
 * loads the layout detached and optionally adds it to the parent. bind then looks up both children
 * and returns them with the root. Lookups run in order, loading view first, so when both are
 * absent the reported ID is the loading view's.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;
import com.pelratra.android.appbase.views.LoadingLayout;

public final class TravelStatsWebviewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingLayout loadingProgress;

  @NonNull
  public final WebView statsWebView;

  private TravelStatsWebviewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingLayout loadingProgress, @NonNull WebView statsWebView) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.statsWebView = statsWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelStatsWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelStatsWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. Attaching happens afterwards, so the inflated root,
    // not the parent, reaches bind, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.travel_stats_webview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelStatsWebviewFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported in the exception.
    int id;
    missingId: {
      id = R.id.loadingProgress;
      LoadingLayout loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.statsWebView;
      WebView statsWebView = ViewBindings.findChildViewById(rootView, id);
      if (statsWebView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or a ClassCastException is thrown.
      return new TravelStatsWebviewFragmentBinding((ConstraintLayout) rootView, loadingProgress,
          statsWebView);
    }
    // id holds whichever lookup broke out. For example, it is the web view's ID when only the web
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
