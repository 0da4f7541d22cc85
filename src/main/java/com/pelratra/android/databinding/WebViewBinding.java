/*
 * Binds the webview layout, an R9ToolbarFrameLayout root with a ProgressBar and a WebView, to
 * typed fields. bind looks up progressbar first, then webview, and throws with the resource name
 * of the first absent one. inflate creates and optionally attaches the root before calling bind.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebViewBinding implements ViewBinding {
  private final R9ToolbarFrameLayout rootView;

  public final ProgressBar progressbar;

  public final WebView webview;

  public static WebViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is returned unattached so bind receives it; a true attachToParent with a null
    // parent throws in addView.
    View root = inflater.inflate(AppResources.LayoutIds.webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public R9ToolbarFrameLayout getRoot() {
    return rootView;
  }

  private WebViewBinding(R9ToolbarFrameLayout rootView, ProgressBar progressbar, WebView webview) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.webview = webview;
  }

  public static WebViewBinding bind(View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = AppResources.ViewIds.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an R9ToolbarFrameLayout.
      return new WebViewBinding((R9ToolbarFrameLayout) rootView, progressbar, webview);
    }
    // Only reached by a break. If both views are missing, id still names progressbar, because the
    // block stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
